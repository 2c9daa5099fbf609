/*
 * Stores group chat messages in the message table of GroupMessage.db, one row per message and
 * local user, with the conversation identified by groupId. ChatGroupDatabase depends on it: its
 * reads call getMessageList, its insert calls insertAll, and its delete calls deleteAll with the
 * conversation id as groupId. Inserts write all fifteen columns by position in table order inside
 * a transaction, and there is no duplicate check, so the same message inserted twice gives two
 * rows. Reads return a conversation's messages oldest first.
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
 * SQLite helper for group messages; getInstance returns a new helper on every call.
 */
public final class GroupMessageDatabase extends SQLiteOpenHelper {

    private Context context;

    private GroupMessageDatabase(Context context, String dbName) {

        // Schema version 2; raising it runs onUpgrade and drops all stored group messages.
        super(context, dbName, null, 2);
        this.context = context;

    }

    public static GroupMessageDatabase getInstance(Context context) {
        String dbName = "GroupMessage.db";
        return new GroupMessageDatabase(context, dbName);
    }

    /**
     * 查询群聊消息列表
     *
     * @param groupId   群聊id
     * @param currentId 当前用户id
     */
    public ArrayList<Message> getMessageList(String groupId, String currentId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Message> messages = new ArrayList<Message>();
        // Rows are sorted by sendDate as text, ascending, so dates must share one format for this
        // to match time order.
        Cursor cursor = db.rawQuery(
                "select * from message where groupId=? and userId=?  Order By sendDate",
                new String[]{groupId, currentId});
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            Message message = new Message();
            // Indexes follow onCreate's column order, which differs from FriendMessageDatabase:
            // here userId is at 8 and voiceRecordTime at 13.
            message.setId(cursor.getString(0));
            message.setSendDate(cursor.getString(1));
            message.setMsgType(cursor.getInt(2));
            message.setContentType(cursor.getInt(3));
            message.setContent(cursor.getString(4));
            message.setSendUserId(cursor.getString(5));
            message.setSendUserName(cursor.getString(6));
            message.setSendUserPic(cursor.getString(7));
            message.setUserId(cursor.getString(8));
            message.setMarking(cursor.getInt(9));
            message.setGroupId(cursor.getString(10));
            message.setGroupName(cursor.getString(11));
            message.setGroupPicUrl(cursor.getString(12));
            message.setVoiceRecordTime(cursor.getString(13));
            message.setIsIssueGroup(cursor.getString(14));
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
            // Fifteen placeholders, one for each column in onCreate; a null field is stored as the
            // text "null" by String.valueOf.
            db.execSQL("insert into message values (?, ?, ?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{String.valueOf(message.getId()), String.valueOf(message.getSendDate()),
                            String.valueOf(message.getMsgType()), String.valueOf(message.getContentType()),
                            String.valueOf(message.getContent()), String.valueOf(message.getSendUserId()),
                            String.valueOf(message.getSendUserName()), String.valueOf(message.getSendUserPic()),
                            String.valueOf(message.getUserId()), String.valueOf(message.getMarking()),
                            String.valueOf(message.getGroupId()), String.valueOf(message.getGroupName()),
                            String.valueOf(message.getGroupPicUrl()), String.valueOf(message.getVoiceRecordTime()),
                            String.valueOf(message.getIsIssueGroup())});
            // Skipped when execSQL throws, so endTransaction rolls back; the exception is only
            // printed.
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
            // All messages share one transaction, so one failure discards the whole batch; an
            // empty list commits nothing.
            for (Message message : list) {
                db.execSQL("insert into message values (?, ?, ?,?,?,?,?,?,?,?,?,?,?,?,?)",
                        new Object[]{String.valueOf(message.getId()), String.valueOf(message.getSendDate()),
                                String.valueOf(message.getMsgType()), String.valueOf(message.getContentType()),
                                String.valueOf(message.getContent()), String.valueOf(message.getSendUserId()),
                                String.valueOf(message.getSendUserName()), String.valueOf(message.getSendUserPic()),
                                String.valueOf(message.getUserId()), String.valueOf(message.getMarking()),
                                String.valueOf(message.getGroupId()), String.valueOf(message.getGroupName()),
                                String.valueOf(message.getGroupPicUrl()), String.valueOf(message.getVoiceRecordTime()),
                                String.valueOf(message.getIsIssueGroup())});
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
        // Matches on message id only, so copies stored for other local users are also removed.
        db.execSQL("delete from message where id=?", new Object[]{String.valueOf(message.getId())});
        db.close();
    }

    /**
     * 删除群聊所有消息
     *
     * @param groupId   群聊id
     * @param currentId 当前用户id
     */
    public void deleteAll(String groupId, String currentId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Clears one user's messages for a group; ChatGroupDatabase.delete calls it after removing
        // the conversation row.
        db.execSQL("delete from message where groupId=? AND userId=?", new Object[]{groupId, currentId});
        db.close();
    }

    /**
     * 删除系统消息
     *
     * @param currentId 当前用户id
     */
    public void deleteSysMsg(String friendId, String currentId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The friendId argument is matched against groupId; only rows with msgType -2 are removed.
        db.execSQL("delete from message where groupId=? AND userId=? AND msgType=-2",
                new Object[]{friendId, currentId});
        db.close();
    }

    /**
     * 更新消息
     */
    public void updateMessage(Message message) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Updates content and msgType for every row with this id, whichever user it belongs to.
        db.execSQL("update message set content=?, msgType=? where id=?",
                new Object[]{String.valueOf(message.getContent()), String.valueOf(message.getMsgType()),
                        message.getId()});
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists message (id varchar,sendDate varchar," +
                "msgType int,contentType int,content varchar,sendUserId varchar," +
                "sendUserName varchar,sendUserPic varchar,userId varchar,marking int," +
                "groupId varchar,groupName varchar,groupPicUrl varchar,voiceRecordTime varchar," +
                "isIssueGroup varchar)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops all group messages on upgrade; the table is recreated empty.
        db.execSQL("DROP TABLE IF EXISTS message");
        onCreate(db);
    }

}
