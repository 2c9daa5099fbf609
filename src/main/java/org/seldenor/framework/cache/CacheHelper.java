/*
 * Opens the SQLite database behind the cache and creates a single cache table holding url, request
 * text, creation date, response blob, length and user id for each row. Any version upgrade drops
 * that table and recreates it empty, so every cached row is discarded. The owning CacheManager is
 * kept in a package-visible field for other classes of the package.
 */
package org.seldenor.framework.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Custom implementation of SQLiteOpenHelper.
 */
final class CacheHelper extends SQLiteOpenHelper{
	final CacheManager cacheManager;
	
	public CacheHelper(CacheManager cacheManager,
			Context context, 
			String name,
			SQLiteDatabase.CursorFactory factory,
			int version)
	{
		super(context, name, factory, version);
		this.cacheManager = cacheManager;
	}

	/** 
	 * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase) 
	 */
	@Override
	public final void onCreate(SQLiteDatabase db) 
	{
	  		db.execSQL("CREATE TABLE IF NOT EXISTS cache" +
	  				   "(_id integer primary key," +
	  				   "url varchar," +
	  				   "request varchar," +
	  				   "createDate varchar," +
	  				   "response blob," +
	  				   "len integer, "+
	  				   "userid varchar )");
	  		Log.e("Database","onCreate");
	}
	
	/** 
	 * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.SQLiteDatabase, int, int) 
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		db.execSQL("DROP TABLE IF EXISTS cache");
		onCreate(db);
		Log.e("Database","onUpgrade");
	}
	
	public final void updateColumn(SQLiteDatabase db, String old,String name,String type)
	{
		try {
			// Any failure of this statement is printed and swallowed, so the caller gets no sign
			// that the column stayed as it was.
			db.execSQL("ALTER TABLE cache CHANGE "+old+" "+name+" "+type);
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}
}
