/*
 * Records visits as (userid, itemid, itemtype) triples in the uservisitinfo table of VisitDB.db.
 * insert and insertObject check isExists first, so a triple is stored once; getCount returns how
 * many triples a user has, and getUserVisitInfoInfo returns one triple or null. Each operation
 * opens its own handle and closes it before returning.
 */
package org.renlabex.wenba.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

import org.renlabex.wenba.entitys.UserVisitInfo;

public final class VisitDatabase extends SQLiteOpenHelper {

    private VisitDatabase(Context context, String dbName) {
        // Schema version 1; raising it makes onUpgrade drop all recorded visits.
        super(context, dbName, null, 1);
    }

    public static VisitDatabase getInstance(Context context) {
        String dbName = "VisitDB.db";
        return new VisitDatabase(context, dbName);
    }

    public void insert(UserVisitInfo object) {
        // Skips the insert when the exact triple is already stored, so repeated visits to one item
        // are counted once.
        if (!isExists(object)) {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("insert into uservisitinfo values (?, ?, ?)",
                    new Object[]{String.valueOf(object.getUserid()), String.valueOf(object.getItemid()),
                            String.valueOf(object.getItemtype())});
            db.close();
        }
    }
	public void insertObject(UserVisitInfo object){
		if(!isExists(object)){
			SQLiteDatabase db  = this.getWritableDatabase();
			db.execSQL("insert into uservisitinfo values (?, ?, ?)",
			new Object[]{String.valueOf(object.getUserid()),
			String.valueOf(object.getItemid()),
			String.valueOf(object.getItemtype())});
			db.close();
		}
	}


    public void delete(UserVisitInfo info) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from uservisitinfo where userid=? and itemid=? and itemtype=?",
                new Object[]{info.getUserid(), info.getItemid(), info.getItemtype()});
        db.close();
    }

    public void insertAll(List<UserVisitInfo> list) {
        // Each element opens and closes the database twice, once in isExists and once for the
        // insert, with no shared transaction.
        for (UserVisitInfo object : list) {
            insert(object);
        }
    }

    public int getCount(String currentId) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select userid from uservisitinfo where userid=?", new String[]{currentId});
        cursor.moveToFirst();
        // The number of rows is the user's count of distinct visited triples; three different
        // items give 3.
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    public boolean isExists(UserVisitInfo object) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from uservisitinfo where userid = ? and itemid = ? and itemtype = ?",
                new String[]{object.getUserid()+"", object.getItemid()+"", object.getItemtype()+""});
        boolean isExists = !(cursor.getCount() == 0);
        cursor.close();
        db.close();
        return isExists;
    }

    public org.renlabex.wenba.entitys.UserVisitInfo getUserVisitInfoInfo(String userid, String itemid, String itemtype) {
        SQLiteDatabase db = this.getWritableDatabase();
        org.renlabex.wenba.entitys.UserVisitInfo userVisitInfo = null;
        Cursor cursor = db.rawQuery("select * from uservisitinfo where userid = ? and itemid = ? and itemtype = ?",
                new String[]{userid, itemid, itemtype});
        // Returns null when the triple is absent; the values are read back by position as userid,
        // itemid, itemtype.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            userVisitInfo = new org.renlabex.wenba.entitys.UserVisitInfo();
            userVisitInfo.setUserid(cursor.getInt(0));
            userVisitInfo.setItemid(cursor.getInt(1));
            userVisitInfo.setItemtype(cursor.getInt(2));
        }
        cursor.close();
        db.close();
        return userVisitInfo;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No unique constraint is declared; duplicates are kept out only by the isExists checks
        // before inserts.
        db.execSQL("create table if not exists uservisitinfo (userid int," +
                "itemid int,itemtype int)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading deletes every recorded visit, so counts start again from zero.
        db.execSQL("DROP TABLE IF EXISTS uservisitinfo");
        onCreate(db);
    }

}
