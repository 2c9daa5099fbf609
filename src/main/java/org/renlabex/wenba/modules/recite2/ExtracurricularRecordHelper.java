package org.renlabex.wenba.modules.recite2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.renlabex.wenba.entitys.ExtracurricularRecord;

/**
 * 课外积累录音记录库 ExtracurricularDB.db：每条课外知识最多一条录音（文件路径和时长）
 */
public final class ExtracurricularRecordHelper extends SQLiteOpenHelper {

	private ExtracurricularRecordHelper(Context context) {
		super(context, "ExtracurricularDB.db", null, 1);
	}

	public static ExtracurricularRecordHelper getInstance(Context context) {
		return new ExtracurricularRecordHelper(context);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table if not exists extracurricularrecord (extracurricularId integer primary key, "
				+ "recordAddress text, voiceRecordTime integer)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("drop table if exists extracurricularrecord");
		onCreate(db);
	}

	/**
	 * 保存录音记录，同一条课外知识的旧记录被替换
	 */
	public void save(ExtracurricularRecord record) {
		SQLiteDatabase db = getWritableDatabase();
		db.execSQL("insert or replace into extracurricularrecord values (?, ?, ?)",
				new Object[] { record.getExtracurricularid(), record.getRecordaddress(),
						record.getVoicerecordtime() });
		db.close();
	}

	/**
	 * 查询录音记录，没有时返回null
	 */
	public ExtracurricularRecord getExtracurricularRecord(String extracurricularId) {
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery("select extracurricularId, recordAddress, voiceRecordTime "
				+ "from extracurricularrecord where extracurricularId = ?", new String[] { extracurricularId });
		ExtracurricularRecord record = null;
		if (cursor.moveToFirst()) {
			record = new ExtracurricularRecord();
			record.setExtracurricularid(cursor.getInt(0));
			record.setRecordaddress(cursor.getString(1));
			record.setVoicerecordtime(cursor.getInt(2));
		}
		cursor.close();
		db.close();
		return record;
	}

	public void delete(String extracurricularId) {
		SQLiteDatabase db = getWritableDatabase();
		db.execSQL("delete from extracurricularrecord where extracurricularId = ?",
				new Object[] { extracurricularId });
		db.close();
	}
}
