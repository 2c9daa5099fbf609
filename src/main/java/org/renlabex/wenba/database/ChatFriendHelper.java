package org.renlabex.wenba.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.entitys.ChatObject;

/**
 * Helper for ChatFriend.db. Each chatfriend row is one conversation with a friend for one (id,
 * userId) pair; its messages live in FriendMessageDatabase.
 */
public final class ChatFriendHelper extends SQLiteOpenHelper {

    private Context context;

    private ChatFriendHelper(Context context, String dbName) {
        super(context, dbName, null, 1);
        this.context = context;
    }

    public static ChatFriendHelper getInstance(Context context) {
        return new ChatFriendHelper(context, "ChatFriend.db");
    }

    /**
     * 查询当前用户的好友会话列表，按发送时间降序排列
     *
     * @param currentId 当前用户id
     */
    public List<ChatObject> getFriendList(String currentId) {
        SQLiteDatabase db = this.getWritableDatabase();
        List<ChatObject> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from chatfriend where userId = ? Order By sendDate Desc",
                new String[]{currentId});
        while (cursor.moveToNext()) {
            list.add(readObject(cursor, currentId));
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * 根据好友id查询与其的会话，没有时为 null
     *
     * @param id        好友id
     * @param currentId 当前用户id
     */
    public ChatObject getFriend(String id, String currentId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ChatObject object = null;
        Cursor cursor = db.rawQuery("select * from chatfriend where id = ? and userId = ?",
                new String[]{id, currentId});
        if (cursor.moveToFirst()) {
            object = readObject(cursor, currentId);
        }
        cursor.close();
        db.close();
        return object;
    }

    /**
     * 读出游标当前行的会话及其消息
     */
    private ChatObject readObject(Cursor cursor, String currentId) {
        ChatObject object = new ChatObject();
        object.id = cursor.getString(0);
        object.name = cursor.getString(1);//好友名称
        object.photo = cursor.getString(2);//好友头像
        object.unReadCount = cursor.getInt(3);//未读消息
        object.newMessage = cursor.getString(4);//最新的消息
        object.sendDate = cursor.getString(5);//最新消息时间
        object.userId = cursor.getString(6);//当前用户id
        object.isAuth = cursor.getString(7);
        object.msgType = cursor.getString(8);
        object.messageList = FriendMessageDatabase.getInstance(context)
                .getMessageList(object.id, currentId);
        return object;
    }

    /**
     * 插入好友会话及其消息
     */
    public void insert(ChatObject object) {
        insertObject(object);
        FriendMessageDatabase.getInstance(context).insertAll(object.messageList);
    }

    /**
     * 插入所有好友会话
     */
    public void insertAll(List<ChatObject> list) {
        for (ChatObject object : list) {
            insert(object);
        }
    }

    /**
     * 插入好友会话实体，已有时累加未读数并更新其余各列
     */
    public void insertObject(ChatObject object) {
        if (!isExists(object)) {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("insert into chatfriend values (?,?,?,?,?,?,?,?,?)",
                    new Object[]{String.valueOf(object.id), String.valueOf(object.name),
                            String.valueOf(object.photo), String.valueOf(object.unReadCount),
                            String.valueOf(object.newMessage), String.valueOf(object.sendDate),
                            String.valueOf(object.userId), String.valueOf(object.isAuth),
                            String.valueOf(object.msgType)});
            db.close();
        } else {
            int count = getCount(object);
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("update chatfriend set name=?, photo=?, unReadCount=?, newMessage=?, "
                            + "sendDate=?, isAuth=?, msgType=? where id=? and userId=?",
                    new Object[]{String.valueOf(object.name), String.valueOf(object.photo),
                            String.valueOf(count + object.unReadCount), String.valueOf(object.newMessage),
                            String.valueOf(object.sendDate), String.valueOf(object.isAuth),
                            String.valueOf(object.msgType), object.id, object.userId});
            db.close();
        }
    }

    /**
     * 判断好友会话是否存在
     */
    public boolean isExists(ChatObject object) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from chatfriend where userId=? and id=?",
                new String[]{object.userId, object.id});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        db.close();
        return exists;
    }

    /**
     * 查询会话的未读消息数
     */
    public int getCount(ChatObject object) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select unReadCount from chatfriend where userId=? and id=?",
                new String[]{object.userId, object.id});
        int count = 0;
        while (cursor.moveToNext()) {
            count += cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return count;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists chatfriend (id varchar,name varchar,photo varchar,"
                + "unReadCount varchar,newMessage varchar,sendDate varchar,userId varchar,"
                + "isAuth varchar,msgType varchar)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS chatfriend");
        onCreate(db);
    }
}
