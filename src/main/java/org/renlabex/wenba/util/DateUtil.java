/*
 * Stateless date and duration helpers: millisecond durations to mm:ss, whole-day gaps, parsing and
 * reformatting date strings through SimpleDateFormat, and second counts to minute and second
 * labels. dateFormat with a source format parses in the default time zone, then formats in the
 * "Hongkong" zone.
 */
package org.renlabex.wenba.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * <p> 
 * <li>日期相关工具类</li>
 */
public final class DateUtil {
	/**
	 * 根据传入的日期差，返回分秒
	 * @param time 日期差
	 */
	public static String showTimeCount(long time) {
		// 360000000 ms is 100 hours, so any duration of 100 hours or more returns "00:00".
		if(time >= 360000000){
			return "00:00";
		}
		String strTime = null;
		long hour = time / 3600000;
		String hourc = "0" + hour;
		hourc.substring(hourc.length() - 2, hourc.length());
		// Only minutes and seconds reach the result, after the hour part is subtracted: 3,725,000
		// ms (1 h 2 min 5 s) gives "02:05".
		long minute = (time - hour * 3600000) / 60000;
		String minuec = "0" + minute;
		// Prefixing "0" and keeping the last two characters pads to two digits, so 7 becomes "07"
		// and 12 stays "12".
		minuec = minuec.substring(minuec.length() - 2, minuec.length());
		String secc = "0"
				+ (time - hour * 3600000 - minute * 60000)
				/ 1000;
		secc = secc.substring(secc.length() - 2, secc.length());
		strTime = minuec + ":" + secc;
		return strTime;
	}
	
	/**
	 * 日期间隔
	 */
	public static int daysBetween(Date updateTime, Date dateAndTime) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(updateTime);
		long timeStart = cal.getTimeInMillis();
		cal.setTime(dateAndTime);
		long timeEnd = cal.getTimeInMillis();
		// Integer division truncates toward zero, so a 36-hour gap counts as 1 day and -36 hours
		// as -1.
		long betweenDays = (timeEnd - timeStart) / (1000 * 3600 * 24);
		return Integer.parseInt(String.valueOf(betweenDays));
	}
	
	
	public static long getDateMillis(String date,String pattern){
		SimpleDateFormat s = new SimpleDateFormat(pattern);
		// Stays 0 when parsing fails, so callers get the epoch instead of an exception.
		long time=0;
		try {
			time=s.parse(date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * 获取当前日期
	 */
	public static String getCurrentDate(String format) {
		SimpleDateFormat s = new SimpleDateFormat(format);
		String date = s.format(new Date(System.currentTimeMillis()));
		return date;
	}

	public static String dateFormat(String date,String srcFormat,String dstFormat){
		return dateFormat(getDateMillis(date, srcFormat), dstFormat);
	}
	
	public static String dateFormat(long time,String pattern){
		SimpleDateFormat s = new SimpleDateFormat(pattern);
		// Output is in the "Hongkong" zone whatever the device zone is.
		s.setTimeZone(TimeZone.getTimeZone("Hongkong"));
		String date = s.format(new Date(time));
		return date;
	}
	
	/**
	 * 获得分钟/秒
	 */
	public static String getDateHour(int count) {
		// For example 125 gives "2分5秒", 120 gives "2分", and 45 or 0 give only seconds.
		int mi = count / 60;
		int ss = count % 60;
		if (mi == 0) {
			return ss + "秒";
		}
		if (ss == 0) {
			return mi + "分";
		}
		return mi + "分" + ss + "秒";

	}
}
