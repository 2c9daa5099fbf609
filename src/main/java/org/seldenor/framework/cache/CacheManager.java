package org.seldenor.framework.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.seldenor.framework.model.CacheRecord;

/**
 * The database cache of the responses: one row of table cache per url, request and user.
 */
public final class CacheManager {
	private final CacheHelper helper;

	public CacheManager(Context context) {
		helper = new CacheHelper(this, context, "cache.db", null, 1);
	}

	/**
	 * Returns null when nothing is stored for the request.
	 */
	public final synchronized CacheRecord getCache(String url, String request, String userId) {
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.query("cache", null, "url=? AND request=? AND userid=?",
				new String[] { url, request, userId }, null, null, "_id DESC", "1");
		try {
			if (!cursor.moveToFirst()) {
				return null;
			}
			CacheRecord record = new CacheRecord();
			record.id = cursor.getInt(cursor.getColumnIndex("_id"));
			record.url = cursor.getString(cursor.getColumnIndex("url"));
			record.request = cursor.getString(cursor.getColumnIndex("request"));
			record.createDate = cursor.getString(cursor.getColumnIndex("createDate"));
			byte[] response = cursor.getBlob(cursor.getColumnIndex("response"));
			record.response = response == null ? null : new String(response, "UTF-8");
			record.len = cursor.getInt(cursor.getColumnIndex("len"));
			record.userId = cursor.getString(cursor.getColumnIndex("userid"));
			return record;
		} catch (java.io.UnsupportedEncodingException e) {
			return null;
		} finally {
			cursor.close();
		}
	}

	public final synchronized void saveCache(String url, String request, String userId, String response, int len) {
		ContentValues values = new ContentValues();
		values.put("url", url);
		values.put("request", request);
		values.put("userid", userId);
		values.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
		try {
			values.put("response", response.getBytes("UTF-8"));
		} catch (java.io.UnsupportedEncodingException e) {
			return;
		}
		values.put("len", len);
		helper.getWritableDatabase().insert("cache", null, values);
	}

	public final synchronized void deleteCache(String url, String request, String userId) {
		helper.getWritableDatabase().delete("cache", "url=? AND request=? AND userid=?",
				new String[] { url, request, userId });
	}
}
