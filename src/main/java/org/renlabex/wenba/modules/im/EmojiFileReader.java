/*
 * Reads the "face" asset as UTF-8 text and returns its lines in order, or returns null if opening
 * or reading it throws an IOException.
 */
package org.renlabex.wenba.modules.im;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/** 
 * 直接读取表情文件 
 */  
public final class EmojiFileReader {
	
	public static List<String> getEmojiFile(Context context) {  
		try {  
			List<String> list = new ArrayList<String>();  
			InputStream in = context.getResources().getAssets().open("face");  
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String str = null;  
			// readLine drops line terminators, so each entry holds one line's text and a blank
			// line becomes an empty string.
			while ((str = reader.readLine()) != null) {  
				list.add(str);  
			}  
			return list;  
		} catch (IOException e) {  
			e.printStackTrace();  
		}  
		return null;  
	}  
}
