/*
 * Converts Chinese text to Hanyu Pinyin through pinyin4j, either as one comma-separated reading
 * per character or as every combination of readings. getPinyin builds one array of candidate
 * readings per character, Exchange folds those arrays into their Cartesian product, and
 * makeStringByStringSet joins the resulting set. Only characters in U+4E00–U+9FA5 are converted.
 */
package org.renlabex.wenba.util;

import java.util.HashSet;
import java.util.Set;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 中文转换成拼音
 *
 */
public final class PinyinUtils {

	/**
	 * 全拼二维转一维数组
	 */
	public static String[] Exchange(String[][] strJaggedArray) {
	    
	    // Merges the first two rows into every concatenation of their entries and recurses; for
	    // [["a","b"],["c"],["d","e"]] the first pass gives ["ac","bc"] (2×1) and the next gives
	    // ["acd","ace","bcd","bce"] (2×2). The array needs at least one row.
	    String[][] TempArray = strJaggedArray;
	    if(TempArray.length >= 2) {
	        int len1 = TempArray[0].length;
	        int len2 = TempArray[1].length;
	        int newlen = len1 * len2;
	        String[] temp = new String[newlen];
	        int Index = 0;
	        
	        for (int i = 0; i < len1; i++) {
	           for (int j = 0; j < len2; j++) {
	               temp[Index] = TempArray[0][i] + TempArray[1][j];
	               Index++;
	           }
	        }
	    
	        // Slot 0 takes the merged row and rows 2 onward shift down by one, so each call
	        // shortens the array by one until a single row remains.
	        String[][] newArray = new String[TempArray.length - 1][];
	        for (int i = 2; i < TempArray.length; i++) {
	            newArray[i - 1] = TempArray[i];
	        }
	        newArray[0] = temp;
	    
	        return Exchange(newArray);
	    } else {
	        return TempArray[0];
	    }	    
	}
	
	/**
	 * 中文转换成拼音，各字之间以逗号分隔
	 */
	public static String getPingYin(String src) {
		// Null, empty or whitespace-only input returns null rather than an empty string.
		if (src == null || src.trim().equalsIgnoreCase("")) {
			return null;
		}
		
		char[] srcChar = null;
		srcChar = src.trim().toCharArray();

		// 汉语拼音格式化输出类
		HanyuPinyinOutputFormat hanYuPinOutputFormat = new HanyuPinyinOutputFormat();
		
		// 设置大小写格式
		hanYuPinOutputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		
		// 设置声调格式
		hanYuPinOutputFormat.setToneType(HanyuPinyinToneType.WITH_TONE_MARK);
		
		// 设置u:的输出格式
		hanYuPinOutputFormat.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);

		String[] temp;
		String pinYinStr = "";
		try {
			// 如果字符是中文，则将中文转为汉语拼音，并取第一个读音
			// 如果字符不是中文，则不转换
			for (int i = 0, len = srcChar.length; i < len; i++) {
				// 判断是否为汉字字符
				if (Character.toString(srcChar[i]).matches("[\\u4E00-\\u9FA5]+")) {
					temp = PinyinHelper.toHanyuPinyinStringArray(
							srcChar[i], hanYuPinOutputFormat);

					// Only the first reading of a character with several is kept, in lowercase
					// with tone marks.
					pinYinStr += temp[0] + ",";
				} else {
					pinYinStr += Character.toString(srcChar[i]) + ",";
				}
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			e.printStackTrace();
		}
		
		System.out.println(pinYinStr.substring(0, pinYinStr.length()-1));
		
		// Dropping the last character removes the trailing comma, so "中a" becomes the first
		// reading of 中, a comma, then "a".
		return pinYinStr.substring(0, pinYinStr.length()-1);
	}
	
	/**
	 * 中文转换成拼音的所有组合
	 */
	public static Set<String> getPinyin(String src) {
		if (src == null || src.trim().equalsIgnoreCase("")) {
			return null;
		}
		
		// Unlike getPingYin, the input is not trimmed, so surrounding spaces each add an empty row
		// that contributes nothing to the combinations.
		char[] srcChar = src.toCharArray();
		
		// 汉语拼音格式化输出类
		HanyuPinyinOutputFormat hanYuPinOutputFormat = new HanyuPinyinOutputFormat();

		// 设置大小写格式
		hanYuPinOutputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);

		// 设置声调格式
		hanYuPinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		
		// 设置u:的输出格式
		hanYuPinOutputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
		
		String[][] temt = new String[src.length()][];
		for (int i = 0; i < srcChar.length; i++) {
			char c = srcChar[i];
			// 是否是汉字
			String regex = "[\\u4E00-\\u9FA5]+";
			
			if (String.valueOf(c).matches(regex)) {
				try {
					temt[i] = PinyinHelper.toHanyuPinyinStringArray(
							srcChar[i], hanYuPinOutputFormat);
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					e.printStackTrace();
				}

				// 是否是英文
			} else if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
				temt[i] = new String[] { String.valueOf(srcChar[i]) };
			} else {
				// Characters that are neither letters nor Chinese become one empty reading, which
				// keeps the product's size unchanged while dropping them from the output.
				temt[i] = new String[] { "" };
			}
		}
		
		String[] pingyinArray = Exchange(temt);
		// The set merges combinations that come out equal, which can happen because tones are
		// removed.
		Set<String> pinyinSet = new HashSet<String>();
		for (int i = 0; i < pingyinArray.length; i++) {
			pinyinSet.add(pingyinArray[i]);
		}

		return pinyinSet;
	}
	
	public static void main(String[] args) {
		Set<String> set = getPinyin("单田芳");
		System.out.println(makeStringByStringSet(set));
	}
	
	/**
	 * 将set转成string
	 * */
	public static String makeStringByStringSet(Set<String> stringSet) {
		StringBuilder str = new StringBuilder();
		int i = 0;
		for (String s : stringSet) {
			// The last element is appended without a comma; an empty set yields an empty string.
			if (i == stringSet.size() - 1) {
				str.append(s);
			} else {
				str.append(s + ",");
			}
			i++;
		}
		return str.toString().toLowerCase();
	}
}
