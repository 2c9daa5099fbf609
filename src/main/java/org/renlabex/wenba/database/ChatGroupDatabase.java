/*
 * Stores one row per conversation (a group chat or a system-message entry) per local user in the
 * chatgroup table of ChatGroup.db, and keeps the messages of each conversation in
 * GroupMessageDatabase. Reads build ChatObject values by reading the thirteen columns by position,
 * then attach the messages that GroupMessageDatabase holds for the same id and user. Writes go
 * through insert or insertObject: a new (id, userId) pair adds a row, while an existing one gets
 * its unread count increased and its other columns overwritten. Methods that touch the table open
 * a handle, run their statement and close it before returning, so no connection is held between
 * calls.
 */
package org.renlabex.wenba.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.entitys.ChatObject;

/**
 * SQLite helper for the chatgroup table; the table has no key, so the one-row-per-(id, userId)
 * rule is kept only by the isExists checks in insert and insertObject.
 */
public final class ChatGroupDatabase extends SQLiteOpenHelper {

    /**
     * Kept so that reads, inserts and deletes can reach GroupMessageDatabase, which holds the
     * messages of each conversation.
     */
    private Context context;

    private ChatGroupDatabase(Context context, String dbName) {

        // Schema version 2; raising it makes SQLiteOpenHelper call onUpgrade, which drops every
        // stored conversation.
        super(context, dbName, null, 2);
        this.context = context;

    }

    /**
     * Returns a new helper on every call and caches nothing, so instances share only the database
     * file on disk.
     */
    public static ChatGroupDatabase getInstance(Context context) {
        String dbName = "ChatGroup.db";
        return new ChatGroupDatabase(context, dbName);
    }

    /**
     * 查询群聊或系统消息列表
     * 按发送时间降序排列
     *
     * @param currentId 当前用户id
     */
    public List<ChatObject> getGroupList(String currentId) {
        SQLiteDatabase db = this.getWritableDatabase();
        List<ChatObject> list = new ArrayList<>();
        // sendDate is stored as text, so Desc sorts by string order; this matches time order only
        // when every date is written in one fixed-width form with the largest unit first.
        Cursor cursor = db
                .rawQuery("select * from chatgroup where userId = ? Order By sendDate Desc",
                        new String[]{currentId});
        // The loop is bounded by getCount, so an empty result skips it and returns an empty list.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            ChatObject object = new ChatObject();
            // Column indexes follow the column order in onCreate; adding or reordering a column
            // means updating these reads, getGroup and both insert statements together.
            object.id = cursor.getString(0);
            object.name = cursor.getString(1);//群聊或者系统消息名称
            object.photo = cursor.getString(2);//群聊或者系统消息头像
            object.leaderId = cursor.getString(3);
            // unReadCount is a varchar column; getInt parses the stored text, such as "3", into 3.
            object.unReadCount = (cursor.getInt(4));//未读消息
            object.newMessage = cursor.getString(5);//最新的消息
            object.sendDate = cursor.getString(6);//最新消息时间
            object.userId = cursor.getString(7);//当前用户id
            object.isAuth = cursor.getString(8);
            object.textbookSemesterCode = cursor.getString(9);//学期
            object.textbookGradeCode = cursor.getString(10);//年纪
            object.textbookTypeCode = cursor.getString(11);//教材
            object.msgType = cursor.getString(12);//消息类型
            // Runs one extra query against GroupMessageDatabase for each conversation row,
            // matching messages by groupId equal to this row's id.
            object.messageList = GroupMessageDatabase.getInstance(context)
                    .getMessageList(object.id, currentId);
            list.add(object);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * 查询当前用户的未读消息总数
     *
     * @param currentId 当前用户id
     */
    public int getAllUnreadCount(String currentId) {
        // A null user id returns 0 without opening the database.
        if (currentId != null) {
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("select unReadCount from chatgroup where userId=?", new String[]{currentId});
            cursor.moveToFirst();
            int count = 0;
            // Adds the unread counts of all of the user's conversations; rows holding 3 and 5 give
            // 8.
            for (int i = 0; i < cursor.getCount(); i++) {
                count += cursor.getInt(0);
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            return count;
        }
        return 0;
    }

    /**
     * 根据群聊id查询具体信息
     *
     * @param id        群聊id
     * @param currentId 当前用户id
     */
    public ChatObject getGroup(String id, String currentId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ChatObject object = null;
        Cursor cursor = db.rawQuery("select * from chatgroup where id = ? and userId = ?",
                new String[]{id, currentId});
        // Returns null when no row matches; if duplicate rows exist, only the first one is read.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            object = new ChatObject();
            object.id = cursor.getString(0);
            object.name = cursor.getString(1);//群聊或者系统消息名称
            object.photo = cursor.getString(2);//群聊或者系统消息头像
            object.leaderId = cursor.getString(3);
            object.unReadCount = (cursor.getInt(4));//未读消息
            object.newMessage = cursor.getString(5);//最新的消息
            object.sendDate = cursor.getString(6);//最新消息时间
            object.userId = cursor.getString(7);//当前用户id
            object.isAuth = cursor.getString(8);
            object.textbookSemesterCode = cursor.getString(9);//学期
            object.textbookGradeCode = cursor.getString(10);//年纪
            object.textbookTypeCode = cursor.getString(11);//教材
            object.msgType = cursor.getString(12);
            object.messageList = GroupMessageDatabase.getInstance(context)
                    .getMessageList(id, currentId);
        }
        cursor.close();
        db.close();
        return object;
    }

    /**
     * 插入群聊
     */
    public void insert(ChatObject object) {
        // Existence is keyed on the (userId, id) pair, so the same conversation id can be stored
        // once for each local user.
        if (!isExists(object)) {
            SQLiteDatabase db = this.getWritableDatabase();
            // String.valueOf turns a null field into the text "null" rather than SQL NULL, and
            // turns the int unReadCount into its digits.
            db.execSQL("insert into chatgroup values (?, ?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{String.valueOf(object.id), String.valueOf(object.name),
                            String.valueOf(object.photo), String.valueOf(object.leaderId),
                            String.valueOf(object.unReadCount), String.valueOf(object.newMessage),
                            String.valueOf(object.sendDate), String.valueOf(object.userId),
                            String.valueOf(object.isAuth), String.valueOf(object.textbookSemesterCode),
                            String.valueOf(object.textbookGradeCode), String.valueOf(object.textbookTypeCode),
                            String.valueOf(object.msgType)});
            db.close();
        } else {
            // For an existing row the incoming unReadCount is added to the stored one rather than
            // replacing it, and the remaining columns are then overwritten by updateMessage.
            updateCount(object);
            updateMessage(object);
        }
        // Runs in both branches, so messageList must be non-null; its messages are added in one
        // transaction by GroupMessageDatabase.insertAll.
        GroupMessageDatabase.getInstance(context).insertAll(object.messageList);
    }

    /**
     * 插入所有群聊
     */
    public void insertAll(List<ChatObject> list) {
        for (ChatObject object : list) {
            insert(object);
        }
    }

    /**
     * 插入群聊实体
     */
    public void insertObject(ChatObject object) {
        // Same insert-or-merge as insert, but leaves GroupMessageDatabase untouched, so the
        // object's messageList is ignored and may be null.
        if (!isExists(object)) {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("insert into chatgroup values (?, ?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{String.valueOf(object.id), String.valueOf(object.name),
                            String.valueOf(object.photo), String.valueOf(object.leaderId),
                            String.valueOf(object.unReadCount), String.valueOf(object.newMessage),
                            String.valueOf(object.sendDate), String.valueOf(object.userId),
                            String.valueOf(object.isAuth), String.valueOf(object.textbookSemesterCode),
                            String.valueOf(object.textbookGradeCode), String.valueOf(object.textbookTypeCode),
                            String.valueOf(object.msgType)});
            db.close();
        } else {
            updateCount(object);
            updateMessage(object);
        }
    }

    /**
     * 删除群聊
     */
    public void delete(ChatObject object) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes only the given user's row; the message delete below uses the same id as groupId
        // and the same userId.
        db.execSQL("delete from chatgroup where id=? and userId=?", new Object[]{object.id, object.userId});
        db.close();
        GroupMessageDatabase.getInstance(context).deleteAll(object.id, object.userId);
    }

    /**
     * 查询未读消息数
     *
     * @param id 群聊id
     */
    public int getUnreadCount(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Filters by conversation id alone, so the count is summed across every local user holding
        // that conversation; two users with 2 unread each give 4.
        Cursor cursor = db.rawQuery("select unReadCount from chatgroup where id =? ", new String[]{id});
        cursor.moveToFirst();
        int count = 0;
        for (int i = 0; i < cursor.getCount(); i++) {
            count += cursor.getInt(0);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return count;
    }

    /**
     * 查询未读消息数
     *
     * @param object 群聊对象
     */
    public int getCount(ChatObject object) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Scoped to one user and one conversation, so with the one-row rule the sum is that row's
        // stored count.
        Cursor cursor = db.rawQuery("select unReadCount from chatgroup where userId=? and id=?",
                new String[]{object.userId, object.id});
        cursor.moveToFirst();
        int count = 0;
        for (int i = 0; i < cursor.getCount(); i++) {
            count += cursor.getInt(0);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return count;
    }

    /**
     * 判断群聊记录是否存在
     */
    public boolean isExists(ChatObject object) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from chatgroup where userId=? and id=?", new String[]{object.userId, object.id});
        boolean isExists = !(cursor.getCount() == 0);
        cursor.close();
        db.close();
        return isExists;
    }

    /**
     * 更新未读消息数
     */
    public void updateCount(ChatObject object) {
        // Reads the stored count first and writes stored + incoming; a stored 3 plus an object
        // carrying 2 is saved as 5.
        int count = getCount(object);
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("update chatgroup set unReadCount=? where id=? and userId=?",
                new Object[]{String.valueOf(count + object.unReadCount), object.id, object.userId});
        db.close();
    }

    /**
     * 更新未读消息数
     */
    public void updateCountClear(String id, String currentId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Resets the count for one conversation of one user, leaving its other columns and
        // messages unchanged.
        db.execSQL("update chatgroup set unReadCount=0 where id=? and userId=?", new Object[]{id, currentId});
        db.close();
    }

    /**
     * 更新与某好友的会话
     */
    public void updateMessage(String friend, String currentId, String message, String sendDate) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Changes only the latest message and its time; the friend argument is matched against the
        // id column.
        db.execSQL("update chatgroup set newMessage=?, sendDate=? where id=? and userId=?",
                new Object[]{String.valueOf(message), String.valueOf(sendDate), friend, currentId});
        db.close();
    }

    /**
     * 更新与某好友的会话
     */
    public void updateMessage(ChatObject object) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Overwrites every column except id, userId and unReadCount; unread counts change only
        // through updateCount and updateCountClear.
        db.execSQL("update chatgroup set newMessage=?, " +
                "name=?, photo=?, " +
                "leaderId=?, sendDate=?, " +
                "isAuth=?, textbookSemesterCode=?, " +
                "textbookGradeCode=?, textbookTypeCode=?, " +
                "msgType=? where id=? and userId=?",
                new Object[]{String.valueOf(object.newMessage), String.valueOf(object.name),
                        String.valueOf(object.photo), String.valueOf(object.leaderId),
                        String.valueOf(object.sendDate), String.valueOf(object.isAuth),
                        String.valueOf(object.textbookSemesterCode), String.valueOf(object.textbookGradeCode),
                        String.valueOf(object.textbookTypeCode), String.valueOf(object.msgType),
                        object.id, object.userId});
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column, unReadCount included, is declared varchar, and there is no primary key or
        // unique constraint.
        db.execSQL("create table if not exists chatgroup (id varchar,name varchar,photo varchar," +
                "leaderId varchar,unReadCount varchar,newMessage varchar,sendDate varchar," +
                "userId varchar,isAuth varchar,textbookSemesterCode varchar,textbookGradeCode varchar," +
                "textbookTypeCode varchar,msgType varchar)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards all conversation rows instead of migrating them; the table is then
        // recreated empty.
        db.execSQL("DROP TABLE IF EXISTS chatgroup");
        onCreate(db);
    }

}
