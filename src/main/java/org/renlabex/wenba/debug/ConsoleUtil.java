/*
 * Static helpers that pass a message, or a printf-style format with arguments, straight to
 * standard output.
 */
package org.renlabex.wenba.debug;

/**
 * 控制台输出工具类
 * 
 */
public final class ConsoleUtil {
	public static void println(Object msg){
	    System.out.println(msg);
	}

    public static void printf(String format, Object... args){
    	System.out.printf(format,args);
	}

}
