/*
 * Stores one-to-one chat messages in the message table of FriendMessage.db, one row per message
 * and local user, with the conversation identified by the friend id held in sendUserId.
 * getMessageList reads a conversation back oldest first; insert and insertAll write all eleven
 * columns by position in table order, inside a transaction. Deletes and updates target either one
 * message id or a whole conversation. There is no duplicate check, so inserting a message whose id
 * is already stored adds a second row.
 */
package org.renlabex.wenba.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.entitys.Message;

/**
 * SQLite helper for one-to-one messages; getInstance builds a new helper on every call.
 */
public final class FriendMessageDatabase extends SQLiteOpenHelper {

    private Context context;

    private FriendMessageDatabase(Context context, String dbName) {

        // Schema version 1; raising it runs onUpgrade, which drops every stored message.
        super(context, dbName, null, 1);
        this.context = context;

    }

    public static FriendMessageDatabase getInstance(Context context) {
        String dbName = "FriendMessage.db";
        return new FriendMessageDatabase(context, dbName);
    }

    /**
     * 查询好友的会话消息列表
     *
     * @param friendId  好友id
     * @param currentId 当前用户id
     */
    public ArrayList<Message> getMessageList(String friendId, String currentId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Message> messages = new ArrayList<Message>();
        // Only rows whose sendUserId equals friendId are returned, and they are sorted by sendDate
        // as text in ascending order.
        Cursor cursor = db.rawQuery(
                "select * from message where sendUserId=? and userId=?  Order By sendDate",
                new String[]{friendId, currentId});
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            Message message = new Message();
            // Indexes follow onCreate's column order; in this table voiceRecordTime sits at 8,
            // before userId, unlike the group message table.
            message.setId(cursor.getString(0));
            message.setSendDate(cursor.getString(1));
            // msgType and contentType are int columns; the inserts bind them as text such as "2",
            // which SQLite's integer affinity stores as numbers.
            message.setMsgType(cursor.getInt(2));
            message.setContentType(cursor.getInt(3));
            message.setContent(cursor.getString(4));
            message.setSendUserId(cursor.getString(5));
            message.setSendUserName(cursor.getString(6));
            message.setSendUserPic(cursor.getString(7));
            message.setVoiceRecordTime(cursor.getString(8));
            message.setUserId(cursor.getString(9));
            message.setMarking(cursor.getInt(10));
            messages.add(message);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return messages;
    }

    /**
     * 插入消息
     */
    public void insert(Message message) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            // String.valueOf stores a null field as the text "null", so a later read returns that
            // string rather than null.
            db.execSQL("insert into message values (?, ?, ?,?,?,?,?,?,?,?,?)",
                    new Object[]{String.valueOf(message.getId()), String.valueOf(message.getSendDate()),
                            String.valueOf(message.getMsgType()), String.valueOf(message.getContentType()),
                            String.valueOf(message.getContent()), String.valueOf(message.getSendUserId()),
                            String.valueOf(message.getSendUserName()), String.valueOf(message.getSendUserPic()),
                            String.valueOf(message.getVoiceRecordTime()), String.valueOf(message.getUserId()),
                            String.valueOf(message.getMarking())});
            // Only reached when the insert succeeds; otherwise endTransaction rolls back and the
            // exception is printed, not passed to the caller.
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }

    }

    /**
     * 插入添加消息列表
     */
    public void insertAll(List<Message> list) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            // The whole list runs in one transaction: one failing row rolls back every row, and an
            // empty list commits nothing.
            for (Message message : list) {
                db.execSQL("insert into message values (?, ?, ?,?,?,?,?,?,?,?,?)",
                        new Object[]{String.valueOf(message.getId()), String.valueOf(message.getSendDate()),
                                String.valueOf(message.getMsgType()), String.valueOf(message.getContentType()),
                                String.valueOf(message.getContent()), String.valueOf(message.getSendUserId()),
                                String.valueOf(message.getSendUserName()), String.valueOf(message.getSendUserPic()),
                                String.valueOf(message.getVoiceRecordTime()), String.valueOf(message.getUserId()),
                                String.valueOf(message.getMarking())});
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * 删除一条信息
     */
    public void delete(Message message) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes by message id for every local user, not just the current one.
        db.execSQL("delete from message where id=?", new Object[]{String.valueOf(message.getId())});
        db.close();
    }

    /**
     * 删除好友的会话所有消息
     *
     * @param currentId 当前用户id
     */
    public void deleteAll(String friendId, String currentId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from message where sendUserId=? AND userId=?", new Object[]{friendId, currentId});
        db.close();
    }

    /**
     * 删除系统消息
     *
     * @param currentId 当前用户id
     */
    public void deleteSysMsg(String friendId, String currentId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes only rows whose msgType is -2 and leaves the conversation's other messages in
        // place.
        db.execSQL("delete from message where sendUserId=? AND userId=? AND msgType=-2",
                new Object[]{friendId, currentId});
        db.close();
    }

    /**
     * 更新消息
     */
    public void updateMessage(Message message) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on id alone, so every stored copy of the message, for any user, gets the new
        // content and msgType.
        db.execSQL("update message set content=?, msgType=? where id=?",
                new Object[]{String.valueOf(message.getContent()), String.valueOf(message.getMsgType()),
                        message.getId()});
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists message (id varchar,sendDate varchar,msgType int," +
                "contentType int,content varchar,sendUserId varchar,sendUserName varchar," +
                "sendUserPic varchar,voiceRecordTime varchar,userId varchar,marking int)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops the table with its rows; onCreate then recreates it empty.
        db.execSQL("DROP TABLE IF EXISTS message");
        onCreate(db);
    }

}
