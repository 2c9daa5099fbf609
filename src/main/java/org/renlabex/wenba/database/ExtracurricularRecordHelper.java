package org.renlabex.wenba.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.renlabex.wenba.entitys.ExtracurricularRecord;

/**
 * Helper for ExtracurricularRecord.db: the recording kept for a piece of extracurricular
 * recitation, one row per knowledge id.
 */
public final class ExtracurricularRecordHelper extends SQLiteOpenHelper {

    private ExtracurricularRecordHelper(Context context, String dbName) {
        super(context, dbName, null, 1);
    }

    public static ExtracurricularRecordHelper getInstance(Context context) {
        return new ExtracurricularRecordHelper(context, "ExtracurricularRecord.db");
    }

    /**
     * 查询某篇课外背诵的录音，没有时返回 null
     */
    public ExtracurricularRecord getExtracurricularRecord(String knowledgeId) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select knowledgeId, recordAddress, voiceRecordTime from extracurricularrecord"
                + " where knowledgeId = ?", new String[]{knowledgeId});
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

    /**
     * 删除某篇课外背诵的录音记录
     */
    public void delete(String knowledgeId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from extracurricularrecord where knowledgeId = ?", new Object[]{knowledgeId});
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists extracurricularrecord (knowledgeId varchar,"
                + "recordAddress varchar,voiceRecordTime int)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS extracurricularrecord");
        onCreate(db);
    }
}
