/*
 * Collects static helpers for an Android app: calling and SMS intents, SIM and network checks,
 * soft-keyboard control, bitmap and view styling, list and array manipulation, Chinese numeral
 * formatting, pinyin-based recitation matching and external-storage folders. The calling and SMS
 * helpers each call isSIM first, and that check shows its own toast when no card is present. The
 * only shared state is the cached Toast used by showCustomTextToast, which is built on the first
 * call and reused afterwards. getFocus hands a KeyboardShowTask to a Timer, and
 * getAppSdcardDateFolder builds its path through getAppSdcardDateFolders.
 */
package org.renlabex.wenba.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.renlabex.wenba.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.Timer;

public final class DisplayUtils {
    
	/**
	 * Single Toast shared by every showCustomTextToast call. It is null until the first call
	 * creates it and is then reused, so a new message replaces the shown text instead of queuing
	 * another toast.
	 */
	private static Toast toast;
	
	/**
	 * 拨打电话
	 * @param context 上下文 
	 * @param phoneNum 电话号码
	 */
	public static void callPhone(Context context, String phoneNum){
		// isSIM shows its own "no SIM" toast when the card is absent, so here the intent is simply
		// skipped. ACTION_CALL places the call directly, unlike the dialer intent in
		// callPhoneActivity.
		if(isSIM(context)){
			Intent intent = new Intent(Intent.ACTION_CALL , Uri.parse("tel:"+phoneNum)); 
			context.startActivity(intent);
		}
	}
	
	/**
	 * 过渡拨打电话
	 * @param context 上下文 
	 * @param phoneNums 电话号码
	 */
	public static void callPhoneActivity(Context context, String phoneNums){
		if(isSIM(context)){
			// Only the part before the first colon is kept, e.g. "12345:ext" becomes "12345".
			if(phoneNums.contains(":")){
				phoneNums = phoneNums.split(":")[0];
			}
			
			if(phoneNums.contains(",")){
				String[] strs = phoneNums.split(",");
				if(strs.length >= 2){
					// The first two comma-separated parts are joined with a "p", e.g. "800,123,9"
					// becomes "800p123"; any parts after the second are dropped.
					phoneNums = strs[0] + "p" + strs[1];
				}
			}
			Intent intent = new Intent(Intent.ACTION_DIAL , Uri.parse("tel:"+phoneNums)); 
			// NEW_TASK lets the dialer start from a context that is not an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent); 
		}
	}
	
	/**
	 * 检测sim卡是否存在
	 * @param context  
	 * @return true表示sim卡存在,false反之
	 */
	public static boolean isSIM(Context context){
		boolean result = true;
		TelephonyManager temp = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Only SIM_STATE_ABSENT counts as missing; other states, such as locked or unknown, still
		// return true.
		if(temp.getSimState() == TelephonyManager.SIM_STATE_ABSENT){
			Toast.makeText(context, "没有插入sim卡", Toast.LENGTH_SHORT).show();
			result = false;
		}		
		return result;
	}
	
	
	
	/**
	 * 跳转短信界面
	 * @param context
	 * @param content 短信内容
	 */
	public static void sendMessageActivity(Context context, String content){
		if(isSIM(context)){
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// sms_body pre-fills the message text; no recipient is set, so the user picks one.
			intent.putExtra("sms_body", content); 
			intent.setType("vnd.android-dir/mms-sms");
			context.startActivity(intent);
		}
	}
	
	/** 
	 * 求两个数组的并集 
	 */  
	public final <E> Object[] getUnion(E[] x, E[] y) {  
	    Set set = new HashSet();  
	    // The HashSet drops duplicates across both arrays and gives no particular element order.
	    set.addAll(Arrays.asList(x));  
	    set.addAll(Arrays.asList(y));  
	    return set.toArray();  
	}  

	/** 
	 * 
	 * 求两个数组的交集 
	 *  
	 */  
	public final <E> Object[] getIntersection(E[] x, E[] y) {  
	    List X = new ArrayList(Arrays.asList(x));  
	    // retainAll keeps x's order and its duplicates: x = [a, a, b] and y = [a] yield [a, a].
	    X.retainAll(Arrays.asList(y));  
	    return X.toArray();  
	}  
	
	/**
	 * 列表去重
	 */
	public static List removeSame(List list) {
		
        // LinkedHashSet keeps the first occurrence of each element in its original order, e.g. [b,
        // a, b] gives [b, a].
        Set set = new LinkedHashSet();
        for (Object object : list) {
			set.add(object);
		}
        
        // Arrays.asList returns a fixed-size list, so callers can't add to or remove from the
        // result.
        return Arrays.asList(set.toArray());
	}
	
	/**
	 * 倒序数组
	 * @param a
	 * @return 数组为null或为空时返回null
	 */
	public static String[] reversalArray(String[] a){
		if(a == null || a.length == 0)
			return null;
		String[] b = new String[a.length];
		for(int i = a.length - 1; i >= 0; i--){
			// The element at index i from the end lands at a.length-i-1. For ["x","y","z"], i=2
			// writes b[0]="z", giving ["z","y","x"].
			b[a.length-i-1] = a[i];
		}
		
		return b;
	}
	
	/**
	 * 将textView的字体设为粗体
	 * @param tv 字体为粗体的控件
	 */
	public static void setTextViewBold(TextView tv) {
		tv.getPaint().setFakeBoldText(true);
	}
	
	/**
	 * 将图片资源换为bitmap时修改大小
	 * 
	 * @param context
	 * @param id
	 *            图片资源ID
	 * @param scaleWidth
	 *            改变后图片宽度
	 * @param scaleHeight
	 *            改变后图片高度
	 * @return
	 */
	public static Bitmap scaleImage(Context context, int id, int scaleWidth, int scaleHeight) {
		Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), id);
		int w = bmp.getWidth();
		int h = bmp.getHeight();
		Matrix matrix = new Matrix();
		// The width and height factors are separate, so the aspect ratio is not kept: a 200x100
		// image scaled to 100x100 gives sw 0.5 and sh 1.0.
		float sw = ((float) scaleWidth / w);
		float sh = ((float) scaleHeight / h);
		// 设置图片缩放的倍数把图片进行缩放
		matrix.postScale(sw, sh);
		// The final true enables bitmap filtering for smoother scaling.
		return Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
	}
	
	/**
	 * 设置字的颜色
	 * 
	 * @param context
	 * @param tv
	 * @param id
	 */
	public static void setTextColor(Context context, TextView tv, int id) {
		ColorStateList textColor = context.getResources().getColorStateList(id);
		if (textColor != null) {
			tv.setTextColor(textColor);
		}
	}
	
	/**
	 * （网络状态）
	 * 
	 * @param context
	 * @return -1无网 0有网
	 */
	public static int netWorkStatus(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo = connectivity.getActiveNetworkInfo();
		boolean isAvailable = false;
		// When there is no active network, the result is null, which is treated as unavailable.
		if(networkinfo!=null){
			isAvailable = networkinfo.isAvailable();
		}
		if (!isAvailable) {
			return -1;
		} else {
			return 0;
		}
	}
	
	
	/**
	 * 延时弹出输入法
	 * @param editText
	 */
	public static void getFocus(EditText editText){
		// The keyboard request runs once, 668 ms later, on the new Timer's own thread rather than
		// on the caller's.
		new Timer().schedule(new KeyboardShowTask(editText), 668);
	}
	
	/**
	 * 去掉HTML标签，超过400字时截断
	 */
	public static String getTxtFromHtml(String html){
		String inputString = html.toString();
		// The character class is the union of '.' and [^<], so each span from '<' to '>' with no
		// '<' inside is removed: "<b>hi</b>" becomes "hi".
		inputString = inputString.replaceAll("<[.[^<]]*>", "");
		if(inputString.length() >400){
			// The result is at most 403 characters: the first 400 plus the ellipsis.
			inputString = inputString.substring(0, 400)+"...";
		}
		
		return inputString;
	}
	
	//dip转px
	public static int dipToPx(Context context,int n){
		DisplayMetrics dm = new DisplayMetrics();
		dm = context.getApplicationContext().getResources().getDisplayMetrics();
		// The cast truncates: 3 dp at density 1.5 gives 4.5, returned as 4.
		return (int)(n * dm.density);
	}
	
	/**
	 * 得到系统的最小滑动距离
	 * @param context
	 * @return
	 */
	public static int getTouchSlop(Context context) {
		return ViewConfiguration.get(context).getScaledTouchSlop();
	}
	
	/**
	 * 切换键盘显示状态
	 * @param context 上下文
	 */
	public static void softKeyboard(Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Toggles the keyboard, showing it when hidden and hiding it when shown; HIDE_NOT_ALWAYS
		// leaves it open if it was forced open.
		imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	/**
	 * 隐藏键盘
	 * @param context  上下文
	 * @param editText 显示键盘的焦点
	 */
	public static void hideSoftKeyboard(Context context, TextView editText){
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The window token ties the hide request to the window that holds the view, so the view
		// must be attached.
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);  
	}
	
	/**
	 * 弹出键盘
	 * @param context 上下文
	 * @param edittext 显示键盘的焦点
	 */
	public static void showSoftKeyboard(Context context, TextView edittext){
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(edittext, 0);
	}
	
	/**
	 * 删除集合中的重复值
	 * @param list
	 */
	public static void removeDuplicate(List list) {
		for ( int   i   =   0 ; i   <  list.size()   -   1 ; i ++ )   {
			   // Scanning j downward means each removal shifts only entries already checked, and
			   // the first occurrence at i survives: [a, b, a, a] becomes [a, b].
			   for ( int j = list.size() - 1; j   >   i; j -- )   {
			        if (list.get(j).equals(list.get(i)))   
			        {
			            list.remove(j);
			       }   
			     }   
		}
		System.out.println(list);
	}
	
	//	用Set 剔除重複元素
	public static void removeDuplicate1(List list) {   
        // Copying into a HashSet and back replaces the list's contents in place, but the original
        // order is lost.
        HashSet h = new HashSet(list);   
        list.clear();   
        list.addAll(h);   
        System.out.println(list);
	}
	
	/**
	 * 深复制
	 * @param object
	 * @return 复制失败或object为null时返回null
	 */
	public static Object deepClone(Object object) {
		Object objCopy = null;
		if (null != object) {
			ObjectOutputStream oos =null;
			ObjectInputStream ois =null;
			ByteArrayOutputStream bos =null;
			ByteArrayInputStream bis =null;
			try {
				bos = new ByteArrayOutputStream();
				// The object and everything it references must be Serializable; otherwise
				// writeObject throws, the exception is caught and null is returned.
				oos = new ObjectOutputStream(bos);
				oos.writeObject(object);
				oos.close();
				bis = new ByteArrayInputStream(bos.toByteArray());
				ois = new ObjectInputStream(bis);
				// Reading the bytes back builds a new object graph that shares no references with
				// the source.
				objCopy = ois.readObject();
				ois.close();
				bos.close();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			
		}
		return objCopy;
	}
	
	/**
	 * 判断是否是数字
	 * @param str
	 * @return
	 */
	public static boolean isDigit(String str){
		// An empty string skips the loop and returns true; Character.isDigit also accepts
		// non-ASCII digits.
		for(int i = 0; i < str.length(); i++) {
	        if(!Character.isDigit(str.charAt(i)))
	            return false;
	    }
	   return true;
	}
	
	/**
	 * null或"null"转为空字符串
	 * @param str
	 * @return
	 */
	public static String convertNull2Empty(String str) {
		return str == null || "null".equals(str) ? "" : str;
	}
	
	/**
	 * bitmap转化成drawable
	 * @param bm
	 * @return
	 */
	public static Drawable bitmap2Drawable(Bitmap bm) {  
        return new BitmapDrawable(bm);  
    }  
	
	
	/** 
	 * 比较两个日期是否相同 
	 * @param date1 
	 * @param date2 
	 * @return 大于0，小于0，等于0 
	 */  
	public static int compareDate(String date1, String date2) {  
	    int tag = 0;  
	    // Both strings must be in yyyy-MM-dd format; a parse failure is caught and 0 is returned,
	    // the same result as for equal dates.
	    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");  
	    try {  
	        Date dt1 = df.parse(date1);  
	        Date dt2 = df.parse(date2);  
	        // Returns 1, -1 or 0 rather than the raw time difference.
	        if (dt1.getTime() > dt2.getTime()) {  
	            tag = 1;  
	        } else if (dt1.getTime() < dt2.getTime()) {  
	            tag = -1;  
	        } else {  
	            tag = 0;  
	        }  
	    } catch (Exception exception) {  
	        exception.printStackTrace();  
	    }  
	    return tag;  
	}  
	
	/** 
	 *  中文数字单位及数字
	 */  
	static String[] chineseUnits = { "", "十", "百", "千", "万", "十万", "百万",  
	        "千万", "亿", "十亿", "百亿", "千亿", "万亿" }; 
	
	/**
	 * The index is the digit's value, while chineseUnits is indexed by place counted from the
	 * right, so chineseUnits[2] is 百.
	 */
	static char[] chineseDigits = { '零', '一', '二', '三', '四', '五', '六', '七',  
		        '八', '九' };
	
	/** 
	 * 将整数转换为中文数字
	 */  
	public static String foematInteger(int integer) {  
	    // Examples: 0 gives "零", 7 gives "七", 15 gives "十五", 20 gives "二十", 23 gives "二十三", 300
	    // gives "三百", 105 gives "一百零五", 115 gives "一百一十五". A leading '-' makes Integer.valueOf
	    // throw NumberFormatException.
	    char[] integers = String.valueOf(integer).toCharArray();  
	    // The digit count picks the branch and the unit: the digit at place i from the left uses
	    // chineseUnits[length-1-i].
	    int length = integers.length;  
	    StringBuilder result = new StringBuilder();  
	  
	    int i = 0;  
	    if (length > 1) {  
	        // When all later digits are 0, only the leading digit (omitted for the 1 of "十") and
	        // the unit for the whole length are written.
	        if (Integer.parseInt(String.valueOf(integers, 1, length - 1)) == 0) {  
	            int num = Integer.valueOf("" + integers[0]);  
	            if (num != 1 || length != 2)  
	                result.append(chineseDigits[num]);  
	            // i is still 0 here, so the unit is chineseUnits[length-1]: 300 gives 三 followed
	            // by 百.
	            result.append(chineseUnits[length - 1 + i]);  
	        } else {  
	            for (; i < length; i++) {  
	                int num = Integer.valueOf("" + integers[i]);  
	                boolean isZero = (num == 0);  
	                String unit = chineseUnits[length - 1 - i];  
	                if (isZero) {  
	                    // One 零 stands for a run of zeros before a nonzero digit, as in "一百零五";
	                    // trailing zeros are not written.
	                    if (i == length - 1 || '0' == integers[i + 1]) {  
	                        continue;  
	                    } else {  
	                        result.append(chineseDigits[num]);  
	                    }  
	                } else {  
	                    // A two-digit number with a leading 1 is written as the unit alone plus the
	                    // next digit, as in "十五".
	                    if (i == 0 && num == 1 && length == 2) {  
	                        result.append(unit);  
	                        int os = Integer.valueOf("" + integers[1]);  
	                        result.append(chineseDigits[os]);  
	                        break;  
	                    }  
	                    result.append(chineseDigits[num]);  
	                    result.append(unit);  
	                }  
	            }  
	        }  
	    } else {  
	        // A single digit gets the empty unit, so 7 yields 七 and 0 yields 零.
	        for (; i < length; i++) {  
	            int num = Integer.valueOf("" + integers[i]);  
	            boolean isZero = (num == 0);  
	            String unit = chineseUnits[length - 1 - i];  
	            if (isZero) {  
	                if (i > 0 && '0' == integers[i - 1]) {  
	                    continue;  
	                } else {  
	                    result.append(chineseDigits[num]);  
	                }  
	            } else {  
	                result.append(chineseDigits[num]);  
	                result.append(unit);  
	            }  
	        }  
	    }  
	    return result.toString();  
	}

	/**
	 * 产生一个随机字符串
	 * 
	 * @param length
	 *            要生成随机字符串的长度
	 * @return 返回一个随机字符串
	 */
	public static String genRandomNum(int length) {
		char[] chars = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j',
				'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
				'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7',
				'8', '9' };
		int index;
		int i = 0;
		StringBuffer rs = new StringBuffer("");
		Random rand = new Random();
		while (i < length) {
			// nextInt(36) returns 0 to 35, one index per entry of the 36-character table, so each
			// pass appends a character; a length of 0 or below gives "".
			index = Math.abs(rand.nextInt(36));
			if (index >= 0 && index < chars.length) {// 结果区间在0-35
				rs.append(chars[index]);
				i++;
			}
		}
		return rs.toString();
	}
	
	/**
	 * 设置圆角背景，半径为0时使用10
	 */
	public static void toCorner(View view, float raduis, String colorStr){
		// Only exactly 0 is replaced; a negative radius passes through unchanged.
		if(raduis==0){
			raduis = 10f;
		}
		GradientDrawable gradienDraw = new GradientDrawable();
		// Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
		// strings it doesn't recognise.
		gradienDraw.setColor(Color.parseColor(colorStr));
		// The eight values are the x and y radii of the four corners, so every corner gets the
		// same rounding.
		gradienDraw.setCornerRadii(new float[]{raduis,raduis,raduis,raduis,raduis,raduis,raduis,raduis});
		view.setBackgroundDrawable(gradienDraw);
	}
	
	/**
	 * 吐司
	 * @param con
	 * @param msg
	 */
	public static void showCustomTextToast(Context con, String msg) {
		showCustomTextToast(con, msg, false);
	}

	/**
	 * 吐司
	 * @param con
	 * @param msg
	 * @param isLongShow
	 */
	public static void showCustomTextToast(Context con, String msg, boolean isLongShow) {
		if(toast == null){
			// The toast is built only once. The layout, margin and duration from the first call
			// stay for all later calls, so isLongShow takes effect only on the call that creates
			// the toast; later calls just reset the text.
			toast = new Toast(con.getApplicationContext());
			TextView tv = (TextView) View.inflate(con, R.layout.toast_info_new, null);
			tv.setText(msg);
			toast.setView(tv);
			// A vertical margin of 0.1 lifts the toast by a tenth of the container height.
			toast.setMargin(0f, 0.1f);
			if (isLongShow) {
				toast.setDuration(Toast.LENGTH_LONG);
			} else {
				toast.setDuration(Toast.LENGTH_SHORT);
			}
		}
		((TextView)toast.getView()).setText(msg);
		toast.show();
	}
	
	/**
	 * 按拼音比对背诵内容与原文，将同音字替换为原文中的字
	 */
	public static String getReciteContent(String recite_content, String content){
		String result = recite_content, editString = "";
		// Only ASCII letters, digits and CJK ideographs are kept in both texts, so punctuation and
		// spaces don't shift character positions.
		content =  content.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		recite_content =  recite_content.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		
		List<String> contentList = new ArrayList<String>();
		List<String> contentChars = new ArrayList<String>();
		List<String> contentList2 = new ArrayList<String>();
		List<String> qContentList = new ArrayList<String>();
		List<String> rContentList = new ArrayList<String>();
		
		for(int i=0; i<content.toCharArray().length; i++){
			contentChars.add(content.toCharArray()[i] + "");
		}
		for(int i=0; i<recite_content.toCharArray().length; i++){
			qContentList.add(recite_content.toCharArray()[i] + "");
		}
		
		try {
			// Each recited character is paired with the comma-separated pinyin item at the same
			// index, as "char;pinyin".
			String[] strs = PinyinUtils.getPingYin(recite_content).split(",");
			for(int i=0; i<strs.length; i++){
				contentList2.add(qContentList.get(i) + ";" + strs[i]);
			}

			String[] rStr = PinyinUtils.getPingYin(content).split(",");
			// The loop bound is the recitation's length, capped by the original's, so only the
			// overlapping leading positions of the original are paired.
			for(int i=0; i<strs.length; i++){
				if(i < rStr.length){
					rContentList.add(rStr[i]);
					contentList.add(contentChars.get(i)+";"+rStr[i]);
				}
			}
			
			// Removing pairs that also appear in the original leaves the recited characters whose
			// character-and-pinyin pair is absent from the original.
			contentList2.removeAll(contentList);
			System.out.println("多背："+contentList2);
			for(int i = 0; i < rContentList.size(); i++){
				for(int j=0; j < contentList2.size(); j++){
					// Wrapping in ';' makes the pinyin match a whole field. With original 天 "tian"
					// and recited 田 "tian", the leftover "田;tian" matches, so 田 is replaced by 天.
					String ss = ";"+contentList2.get(j)+";";
					if(ss.contains(";"+rContentList.get(i)+";")){
						System.out.println("出现同音字："+contentList2.get(j));
						if(recite_content.contains(contentList2.get(j).split(";")[0])){
							if(!TextUtils.isEmpty(editString)){
								// Replacements accumulate in editString and are applied to the
								// unstripped recitation, so earlier substitutions are kept.
								editString = editString.replaceAll(contentList2.get(j).split(";")[0], contentChars.get(i));
							}else{
								editString = result.replaceAll(contentList2.get(j).split(";")[0], contentChars.get(i));
							}
						}
						result = editString;
					}
				}
			}
			
			
			
		} catch (Exception e) {
			// Any failure, such as an index past the end of one list, stops the matching, and the
			// substitutions made so far are returned.
			e.printStackTrace();
		}
		System.out.println(result);
		
		return result;
	}
	
	/**
	 * 得到SD卡剩余空间（MB）
	 * @return
	 */
	public static long getSDFreeSize() {
		File path = Environment.getExternalStorageDirectory();
		StatFs sf = new StatFs(path.getPath());
		long blockSize = sf.getBlockSize();
		long availableBlocks = sf.getAvailableBlocks();

		// Integer division floors to whole megabytes: 1000 blocks of 4096 bytes give 4,096,000
		// bytes, returned as 3.
		return (availableBlocks * blockSize) / 1024 / 1024;
	}
	
	/**
	 * SD卡是否存在
	 * @return
	 */
	public static boolean isSdcardExists() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}
	/**
	 * 创建应用名字文件夹
	 * 
	 * @return
	 */
	public static String getAppSdcardDateFolder(String filename) {
		String hkDirName = null;
		// The name is nested under a "wenba" folder inside the "Wenba" root, giving
		// external/Wenba/wenba/filename/.
		hkDirName = getAppSdcardDateFolders("wenba" + File.separator + filename);
		return hkDirName;
	}
	
	/**
	 * 创建SD卡根目录
	 * @param fileDir
	 * @return
	 */
	public static String getAppSdcardDateFolders(String fileDir) {
		String hkDirName = null;
		// Returns null when storage isn't mounted; otherwise the returned path ends with a
		// separator.
		if (isSdcardExists()) {
			// 应用根目录
			hkDirName = Environment.getExternalStorageDirectory()
					+ File.separator + "Wenba" + File.separator;
			File hkDir = new File(hkDirName);
			if (!hkDir.exists()) {
				hkDir.mkdirs();
			}
			// 子目录
			hkDirName = hkDirName + fileDir + File.separator;
			hkDir = new File(hkDirName);
			if (!hkDir.exists()) {
				hkDir.mkdirs();
			}
		}
		return hkDirName;

	}
	
	/**
	 * 求列表中的最小值（以第一个元素为初始值，忽略其后的0）
	 * @param list
	 * @return
	 */
	public static float getMinFloat(ArrayList<Float> list){
		float result = 0f;
		
		for(int i=0; i<list.size(); i++){
			float temp = list.get(i);
			// The first element seeds the result even when it is 0, and later zeros are skipped:
			// [5, 0, 2] gives 2, [0, 3, 2] gives 0, and an empty list gives 0.
			if(i==0){
				result=temp;
			}	
			if(temp!=0 && temp<result){
				result=temp;
			}
		}
		
		return result;
	}
	
	
}
