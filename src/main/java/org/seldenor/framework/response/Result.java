package org.seldenor.framework.response;

/**
 * 结果，如Response接口里的parse方法得到的结果
 */
public interface Result {

}
