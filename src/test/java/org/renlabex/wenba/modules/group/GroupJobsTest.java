package org.renlabex.wenba.modules.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.GridView;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TimerTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.util.ClickUtil;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.dialog.AddContingentMemberVerifyDialog;
import org.renlabex.wenba.modules.group.dialog.JoinContingentVerifyDialog;
import org.renlabex.wenba.modules.group.ui.AddGroupMemberActivity;
import org.renlabex.wenba.modules.group.ui.AddGroupMemberContactActivity;
import org.renlabex.wenba.modules.group.ui.ChooseTextBookActivity;
import org.renlabex.wenba.modules.group.ui.InviteGroupFriendsActivity;
import org.renlabex.wenba.modules.group.dialog.DismissContingentDialog;
import org.renlabex.wenba.modules.group.ui.CreateGroupActivity;
import org.renlabex.wenba.modules.group.ui.DeleteGroupUserDetailActivity;
import org.renlabex.wenba.modules.group.ui.GroupUserDetailActivity;
import org.renlabex.wenba.modules.cogradient.TextBookReciteContentActivity;
import org.renlabex.wenba.modules.im.ChatActivity;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;
import org.renlabex.wenba.modules.im.MessageActivity;
import org.renlabex.wenba.modules.im.WebDetailActivity;
import org.renlabex.wenba.modules.piazza.ui.BigPictureActivity;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.message.VoiceUploadRequest;
import org.renlabex.wenba.modules.base.dialog.UpSelectPicDialog;
import org.renlabex.wenba.modules.group.ui.MineGroupActivity;
import org.renlabex.wenba.modules.init.CityListActivity;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.request.CreateGroupRequest;
import org.renlabex.wenba.protocol.request.GetGroupSubItemRequest;
import org.renlabex.wenba.protocol.request.GetGroupUserInfoRequest;
import org.renlabex.wenba.protocol.request.GetGroupUserRequest;
import org.renlabex.wenba.protocol.request.ModuleUserTypeRequest;
import org.renlabex.wenba.service.AlarmManagerBroadcastReceiver;
import org.renlabex.wenba.stub.StubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.renlabex.wenba.database.ChatGroupDatabase;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Study groups and their chat, two users on the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
    }

    /** A registered user with enough trophies, logged in again so that the app has them. */
    private User leader(String nickName) throws Exception {
        User user = Session.login(nickName);
        server.state.user(user.getId()).put("trophyNumber", 3000);
        return Session.relogin(user.getPhone(), "secret1");
    }

    /** The leader's new group, made through the app's request; the groups are newest first. */
    private JSONObject newGroup(String name) throws Exception {
        assertNull(StubBackend.send(new CreateGroupRequest("110100", null, "110000", "实验小学",
                "11", "1103", "110301", "人教版  三年级  上学期", name, "一起背课文")).error);
        return server.state.groups.get(0);
    }

    /** The user's polling as the alarm runs it, without its ten-second wait. */
    private static void poll() throws Exception {
        AlarmManagerBroadcastReceiver receiver = new AlarmManagerBroadcastReceiver();
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent());
        java.lang.reflect.Field task = AlarmManagerBroadcastReceiver.class.getDeclaredField("timerTask");
        task.setAccessible(true);
        ((TimerTask) task.get(receiver)).run();
    }

    private static void okOf(Activity activity) {
        ((TitleNavBarView) activity.findViewById(R.id.titlenavbar)).okButtonLayout.performClick();
    }

    private static ListView list(Activity activity, int id) {
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    /** A tap a second after the last one (the app drops faster taps). */
    private static void tap(View view) {
        ClickUtil.setLastClickTime();
        view.performClick();
    }

    private static void click(ListView list, int position) {
        ClickUtil.setLastClickTime();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void hubFromTheHomeTileCreatesAGroup() throws Exception {
        leader("组长甲");
        MainActivity main = Session.start(MainActivity.class, null);
        main.findViewById(R.id.home_second_entry_layout_2).performClick();
        Intent hub = Session.nextStarted();
        assertEquals(MineGroupActivity.class.getName(), hub.getComponent().getClassName());
        MineGroupActivity groups = Session.start(MineGroupActivity.class, hub);
        okOf(groups);
        Intent create = Session.nextStarted();
        assertEquals(CreateGroupActivity.class.getName(), create.getComponent().getClassName());

        CreateGroupActivity form = Session.start(CreateGroupActivity.class, create);
        form.findViewById(R.id.areaText).performClick();
        Intent city = Session.nextStarted();
        assertEquals(CityListActivity.class.getName(), city.getComponent().getClassName());
        shadowOf(form).receiveResult(city, Activity.RESULT_OK, new Intent().putExtra("provinceCode", "110000")
                .putExtra("cityCode", "110100").putExtra("provinceName", "北京").putExtra("cityName", "北京市"));
        form.findViewById(R.id.textBookText).performClick();
        Intent textbook = Session.nextStarted();
        assertEquals(ChooseTextBookActivity.class.getName(), textbook.getComponent().getClassName());
        ChooseTextBookActivity chooser = Session.start(ChooseTextBookActivity.class, textbook);
        for (int step : new int[] {R.id.titleView, R.id.gradeView, R.id.semesterView}) {
            ShadowDialog.reset();
            chooser.findViewById(step).performClick();
            Session.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content) != null, 5000);
            ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(0).performClick();
        }
        chooser.findViewById(R.id.rightButton).performClick();
        Session.waitFor(chooser::isFinishing, 5000);
        shadowOf(form).receiveResult(textbook, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("人教版  三年级  上学期", ((TextView) form.findViewById(R.id.textBookText)).getText().toString());
        ((EditText) form.findViewById(R.id.schoolNameInput)).setText("实验小学");
        ((EditText) form.findViewById(R.id.groupNameInput)).setText("背诗小组");
        ((EditText) form.findViewById(R.id.introInput)).setText("每天背一首");
        form.findViewById(R.id.submitButton).performClick();
        Session.waitFor(form::isFinishing, 5000);
        assertEquals("背诗小组", server.state.groups.get(0).getString("groupName"));
        assertEquals("110301", server.state.groups.get(0).getString("textbookSemesterCode"));

        Intent mine = Session.nextStarted();
        assertEquals(1, mine.getIntExtra("mViewFlowPosition", 0));
        MineGroupActivity after = Session.start(MineGroupActivity.class, mine);
        ListView list = list(after, R.id.search_listview);
        Session.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(row.toString(), find(row, "背诗小组"));
    }

    @Test
    public void tooFewTrophiesSaysSo() throws Exception {
        Session.login("新手");
        MineGroupActivity groups = Session.start(MineGroupActivity.class, null);
        okOf(groups);
        Session.run(100);
        assertNull(Session.nextStarted());
        assertEquals("您的分数还不够3000，不能创建小组哦！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondUserAsksToJoinAndTheLeaderAccepts() throws Exception {
        User lead = leader("组长乙");
        JSONObject group = newGroup("古诗研究会");
        User member = Session.login("组员乙");
        MineGroupActivity groups = Session.start(MineGroupActivity.class, null);
        groups.findViewById(R.id.group_search_tab).performClick();
        ListView results = list(groups, R.id.search_listview);
        // the tab lists every group first; the user searches once it has loaded
        Session.waitFor(() -> results.getAdapter() != null && results.getAdapter().getCount() > 0, 5000);
        ((EditText) groups.findViewById(R.id.asearch_autoedittext)).setText("古诗研究");
        groups.findViewById(R.id.asearch_search).performClick();
        Session.waitFor(() -> results.getAdapter() != null && results.getAdapter().getCount() == 1, 5000);
        click(results, 0);
        Dialog join = shown(JoinContingentVerifyDialog.class);
        ((EditText) join.findViewById(R.id.encrypt_validate)).setText("我是三班的组员乙");
        join.findViewById(R.id.ok).performClick();
        Session.waitFor(() -> "申请成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000);

        Session.relogin(lead.getPhone(), "secret1");
        poll();
        MineGroupActivity inbox = Session.start(MineGroupActivity.class, null);
        ListView chats = inbox.findViewById(R.id.chat_list);
        Session.waitFor(() -> chats.getAdapter() != null && chats.getAdapter().getCount() == 1, 5000);
        click(chats, 0);
        Dialog verify = shown(AddContingentMemberVerifyDialog.class);
        assertEquals("我是三班的组员乙", ((TextView) verify.findViewById(R.id.message)).getText().toString());
        verify.findViewById(R.id.cancelButton).performClick();
        Session.waitFor(() -> server.state.members(group.getString("id")).contains(member.getId()), 5000);

        inbox.findViewById(R.id.group_mine_tab).performClick();
        ListView mine = list(inbox, R.id.search_listview);
        Session.waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getCount() == 1, 5000);
        click(mine, 0);
        ChatActivity chat = Session.start(ChatActivity.class, Session.nextStarted());
        View members = menu(chat).findViewById(R.id.menu_item_first);
        members.performClick();
        Intent detail = next(GroupUserDetailActivity.class);
        assertEquals(2, ((java.util.List<?>) detail.getSerializableExtra("userList")).size());
        GroupUserDetailActivity people = Session.start(GroupUserDetailActivity.class, detail);
        ListView rows = list(people, R.id.message_listView);
        assertTrue(find(rows.getAdapter().getView(1, null, rows), "组员乙"));
    }

    @Test
    public void theLeaderInvitesAMemberAndFromTheAddressBook() throws Exception {
        User invited = Session.login("组员丙");
        User friend = Session.login("通讯录里的同学");
        User lead = leader("组长丙");
        JSONObject group = newGroup("作文互评组");
        ChatActivity chat = openChat();
        menu(chat).findViewById(R.id.menu_item_leader_second).performClick();
        AddGroupMemberActivity add = Session.start(AddGroupMemberActivity.class, next(AddGroupMemberActivity.class));
        ((EditText) add.findViewById(R.id.input_search_key)).setText("组员丙");
        add.findViewById(R.id.search).performClick();
        ListView users = list(add, R.id.lv);
        Session.waitFor(() -> users.getAdapter().getCount() == 1, 5000);
        click(users, 0);
        Dialog invite = shown(JoinContingentVerifyDialog.class);
        ((EditText) invite.findViewById(R.id.encrypt_validate)).setText("来一起写作文吧");
        invite.findViewById(R.id.ok).performClick();
        Session.waitFor(() -> "邀请成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000);

        Contacts.rows = new String[][] {{"1", "通讯录里的同学", friend.getPhone()}, {"2", "王老师", "13900000001"}};
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        add.findViewById(R.id.contact_invite).performClick();
        Intent found = next(AddGroupMemberContactActivity.class);
        AddGroupMemberContactActivity contacts = Session.start(AddGroupMemberContactActivity.class, found);
        ListView rows = list(contacts, R.id.lv);
        assertEquals(2, rows.getAdapter().getCount());
        tap(rows.getAdapter().getView(1, null, rows));
        InviteGroupFriendsActivity sms = Session.start(InviteGroupFriendsActivity.class, next(InviteGroupFriendsActivity.class));
        tap(sms.findViewById(R.id.sendSMSbutton));
        assertEquals("smsto:13900000001", Session.nextStarted().getData().toString());

        // the invited user accepts the invitation with its remark
        Session.relogin(invited.getPhone(), "secret1");
        poll();
        ListView chats = Session.start(MineGroupActivity.class, null).findViewById(R.id.chat_list);
        Session.waitFor(() -> chats.getAdapter() != null && chats.getAdapter().getCount() == 1, 5000);
        click(chats, 0);
        Dialog verify = shown(AddContingentMemberVerifyDialog.class);
        assertEquals("来一起写作文吧", ((TextView) verify.findViewById(R.id.message)).getText().toString());
        verify.findViewById(R.id.cancelButton).performClick();
        Session.waitFor(() -> server.state.members(group.getString("id")).contains(invited.getId()), 5000);
    }

    @Test
    public void theLeaderRemovesAMemberAMemberQuitsAndTheLeaderDisbands() throws Exception {
        User removed = Session.login("被移出的组员");
        User quitter = Session.login("要退出的组员");
        User lead = leader("组长丁");
        String groupId = newGroup("朗读小组").getString("id");
        server.state.members(groupId).add(removed.getId());
        server.state.members(groupId).add(quitter.getId());

        ChatActivity chat = openChat();
        menu(chat).findViewById(R.id.menu_item_leader_third).performClick();
        DeleteGroupUserDetailActivity remove = Session.start(DeleteGroupUserDetailActivity.class,
                next(DeleteGroupUserDetailActivity.class));
        ListView rows = list(remove, R.id.message_listView);
        assertEquals(2, rows.getAdapter().getCount());
        click(rows, 0);
        Dialog sure = shown(AddContingentMemberVerifyDialog.class);
        sure.findViewById(R.id.okButton).performClick();
        Session.waitFor(() -> !server.state.members(groupId).contains(removed.getId()), 5000);

        Session.relogin(quitter.getPhone(), "secret1");
        ChatActivity member = openChat();
        menu(member).findViewById(R.id.menu_item_member_second).performClick();
        next(MineGroupActivity.class);
        assertEquals(Arrays.asList(lead.getId()), server.state.members(groupId));

        Session.relogin(lead.getPhone(), "secret1");
        chat = openChat();
        menu(chat).findViewById(R.id.menu_item_leader_fourth).performClick();
        shown(DismissContingentDialog.class).findViewById(R.id.ok).performClick();
        next(MineGroupActivity.class);
        assertTrue(server.state.groups.stream().noneMatch(g -> g.getString("id").equals(groupId)));
    }

    @Test
    public void twoRemovalsConfirmedBeforeTheirRepliesRemoveThoseTwo() throws Exception {
        User first = Session.login("移出的甲");
        User second = Session.login("移出的乙");
        User third = Session.login("留下的丙");
        leader("组长己");
        String groupId = newGroup("默写小组").getString("id");
        server.state.members(groupId).addAll(Arrays.asList(first.getId(), second.getId(), third.getId()));

        ChatActivity chat = openChat();
        menu(chat).findViewById(R.id.menu_item_leader_third).performClick();
        DeleteGroupUserDetailActivity remove = Session.start(DeleteGroupUserDetailActivity.class,
                next(DeleteGroupUserDetailActivity.class));
        ListView rows = list(remove, R.id.message_listView);
        // the second is confirmed before the looper runs again, so the first removal has not landed
        for (int row = 0; row < 2; row++) {
            click(rows, row);
            ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        }
        Session.waitFor(() -> server.state.members(groupId).size() == 2, 5000);
        Session.waitFor(() -> rows.getAdapter().getCount() == 1, 5000);
        assertEquals(third.getId(), ((User) rows.getAdapter().getItem(0)).getId());
    }

    @Test
    public void onlyTheLeaderManagesTheGroup() throws Exception {
        User lead = leader("组长戊");
        String groupId = newGroup("识字小组").getString("id");
        User member = Session.login("组员戊");
        server.state.members(groupId).add(member.getId());
        ChatActivity chat = openChat();
        View menu = menu(chat);
        assertNull(menu.findViewById(R.id.menu_item_leader_third));
        assertEquals(111, StubBackend.send(new GetGroupUserRequest(member.getId(), groupId, lead.getId())).error.getErrorType());
        assertEquals(111, StubBackend.send(new GetGroupSubItemRequest(member.getId(), groupId)).error.getErrorType());
        assertEquals(111, StubBackend.send(new GetGroupUserInfoRequest(member.getId(), groupId)).error.getErrorType());
        assertTrue(server.state.members(groupId).contains(member.getId()));
    }

    @Test
    public void groupChatWithAnEmojiAPhotoAndAVoiceReachesTheOtherMember() throws Exception {
        User member = Session.login("聊天的组员");
        User lead = leader("聊天的组长");
        String groupId = newGroup("聊天小组").getString("id");
        server.state.members(groupId).add(member.getId());
        ChatActivity chat = openChat();
        ListView messages = chat.findViewById(R.id.chat_list);

        // an emoji picked in the panel, then text
        chat.findViewById(R.id.btn_face).performClick();
        Session.run(100);
        GridView faces = descendant(chat.findViewById(R.id.vp_contains), GridView.class);
        faces.performItemClick(null, 0, 0);
        EditText input = chat.findViewById(R.id.chat_input);
        input.append("早上好");
        chat.findViewById(R.id.btnSend).performClick();
        Session.waitFor(() -> messages.getAdapter().getCount() == 1, 5000);
        TextView sent = messages.getAdapter().getView(0, null, messages).findViewById(R.id.txtContentText);
        assertEquals("[微笑]早上好", sent.getText().toString());
        assertEquals(1, ((Spanned) sent.getText()).getSpans(0, 4, ImageSpan.class).length);

        // a photo from the gallery
        chat.findViewById(R.id.ib_photo).performClick();
        shown(UpSelectPicDialog.class).findViewById(R.id.dialog_select_pic_gallery).performClick();
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        shadowOf(chat).receiveResult(next(Intent.ACTION_PICK), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Session.waitFor(() -> messages.getAdapter().getCount() == 2, 5000);

        // a voice clip: hold the talk button over two seconds
        chat.findViewById(R.id.mode_toggle).performClick();
        View talk = chat.findViewById(R.id.voice_hint);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Session.run(3000);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));

        Session.waitFor(() -> messages.getAdapter().getCount() == 3, 5000);
        // a friend message in the same polling batch as the group's
        assertNull(StubBackend.send(new VoiceUploadRequest(lead.getId(), 1, member.getId(), 1, "私信", "", "", 0, null)).error);

        // the member's screen, open when the polling brings them
        Session.relogin(member.getPhone(), "secret1");
        ChatActivity other = openChat();
        poll();
        ListView received = other.findViewById(R.id.chat_list);
        Session.waitFor(() -> received.getAdapter() != null && received.getAdapter().getCount() == 3, 5000);
        assertTrue(find(received.getAdapter().getView(0, null, received), "早上好"));
        assertTrue(received.getAdapter().getView(1, null, received).findViewById(R.id.ivContentImage) != null);
        assertTrue(received.getAdapter().getView(2, null, received).findViewById(R.id.rightVoiceLayoutContent) != null);
    }

    @Test
    public void sharedResourcesTabListsWhatMembersShared() throws Exception {
        User member = Session.login("分享的组员");
        User lead = leader("看分享的组长");
        String groupId = newGroup("美文小组").getString("id");
        server.state.members(groupId).add(member.getId());
        JSONObject essay = new JSONObject();
        essay.put("title", "春");
        essay.put("description", "盼望着，盼望着");
        server.state.items.put("5:51", essay);
        Session.relogin(member.getPhone(), "secret1");
        assertNull(StubBackend.send(new ModuleUserTypeRequest(groupId, "51", "5", "2")).error);

        Session.relogin(lead.getPhone(), "secret1");
        ChatActivity chat = openChat();
        chat.findViewById(R.id.tabResource).performClick();
        ListView shared = list(chat, R.id.listView);
        Session.waitFor(() -> shared.getAdapter() != null && shared.getAdapter().getCount() == 1, 5000);
        View row = shared.getAdapter().getView(0, null, shared);
        assertEquals("【赏美文】春", ((TextView) row.findViewById(R.id.group_title)).getText().toString());
        assertEquals("分享的组员", ((TextView) row.findViewById(R.id.friend_nickname)).getText().toString());
    }

    @Test
    public void textbookTabListsTheGroupTextbooksSectionsWithTheUsersProgress() throws Exception {
        User lead = leader("背课文的组长");
        newGroup("课文小组");
        assertNull(StubBackend.send(new ReciteScoreRequest(lead.getId(), "3001", "静夜思", "2", "90", "", "1", "110301")).error);
        ChatActivity chat = openChat();
        chat.findViewById(R.id.tabTextbook).performClick();
        ListView sections = list(chat, R.id.listView);
        Session.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getCount() == 2, 5000);
        View row = sections.getAdapter().getView(0, null, sections);
        assertEquals("古诗两首：第一单元 古诗", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1/2", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
        click(sections, 0);
        Intent lessons = next(TextBookReciteContentActivity.class);
        assertEquals("110301", lessons.getStringExtra("semesterId"));
    }

    @Test
    public void conversationListShowsFriendsAndGroupsAndAPhotoOpensFullScreen() throws Exception {
        User reader = Session.login("读消息的人");
        User sender = leader("发消息的人");
        String groupId = newGroup("消息小组").getString("id");
        server.state.members(groupId).add(reader.getId());
        File photo = File.createTempFile("photo", ".jpg");
        assertNull(StubBackend.send(new VoiceUploadRequest(sender.getId(), 1, reader.getId(), 1, "你好呀", "", "", 0, null)).error);
        assertNull(StubBackend.send(new VoiceUploadRequest(sender.getId(), 2, groupId, 2, "", photo.getPath(), "", 0, null)).error);

        Session.relogin(reader.getPhone(), "secret1");
        poll();
        Session.waitFor(() -> ChatGroupDatabase.getInstance(RuntimeEnvironment.getApplication())
                .getGroupList(reader.getId()).size() == 1, 5000);
        MessageActivity conversations = Session.start(MessageActivity.class, null);
        ListView rows = conversations.findViewById(R.id.chat_list);
        assertEquals(2, rows.getAdapter().getCount());
        View friend = rows.getAdapter().getView(0, null, rows);
        assertEquals("你好呀", ((TextView) friend.findViewById(R.id.chat_message)).getText().toString());
        assertEquals("1", ((TextView) friend.findViewById(R.id.unread)).getText().toString());
        View group = rows.getAdapter().getView(1, null, rows);
        assertEquals("[图片]", ((TextView) group.findViewById(R.id.chat_message)).getText().toString());

        click(rows, 0);
        assertEquals(1, next(ChatActivity.class).getIntExtra("bisType", 0));
        click(rows, 1);
        ChatActivity chat = Session.start(ChatActivity.class, next(ChatActivity.class));
        ListView messages = chat.findViewById(R.id.chat_list);
        messages.getAdapter().getView(0, null, messages).findViewById(R.id.ivContentImage).performClick();
        BigPictureActivity big = Session.start(BigPictureActivity.class, next(BigPictureActivity.class));
        assertEquals("1/1", ((TextView) big.findViewById(R.id.image_index)).getText().toString());
    }

    @Test
    public void webDetailPageLoadsFromTheSystemMessageIntent() throws Exception {
        Session.login("看通知的人");
        String url = ApiUrls.getSystemMsgDetailUrl + "?msgId=7&sessionId=s&userId=1";
        WebDetailActivity page = Session.start(WebDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebDetailActivity.class).putExtra("title", "系统通知")
                        .putExtra("position", 0).putExtra("URL", url));
        WebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(find(page.findViewById(R.id.title_nav_bar), "系统通知"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tbjj://open"));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    /** The first view of the type under the view. */
    private static <T extends View> T descendant(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = descendant(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The address book: rows of contact id, name, phone. */
    public static class Contacts extends ContentProvider {
        static String[][] rows;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
            MatrixCursor cursor = new MatrixCursor(phones ? new String[] {"data1", "data2"}
                    : new String[] {"_id", "display_name", "has_phone_number"});
            for (String[] row : rows) {
                if (!phones) {
                    cursor.addRow(new Object[] {row[0], row[1], 1});
                } else if (row[0].equals(args[0])) {
                    cursor.addRow(new Object[] {row[2], "2"});
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The leader's first group opened from "my groups", as the list's tap opens it. */
    private static ChatActivity openChat() throws Exception {
        MineGroupActivity groups = Session.start(MineGroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineGroupActivity.class).putExtra("mViewFlowPosition", 1));
        ListView mine = list(groups, R.id.search_listview);
        Session.waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getCount() > 0, 5000);
        click(mine, 0);
        return Session.start(ChatActivity.class, next(ChatActivity.class));
    }

    /** The chat's options menu (the leader's or a member's), opened from the title's plus. */
    private static View menu(ChatActivity chat) {
        ((TitleNavBarView) chat.findViewById(R.id.title)).okButtonLayout.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The next started activity, which must be of the type. */
    private static Intent next(Class<?> type) throws Exception {
        Intent next = next(type.getName());
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The next started intent, which must be of the class or action. */
    private static Intent next(String classOrAction) throws Exception {
        Intent[] next = new Intent[1];
        Session.waitFor(() -> (next[0] = Session.nextStarted()) != null, 5000);
        assertTrue(next[0].toString(), classOrAction.equals(next[0].getAction())
                || next[0].getComponent() != null && classOrAction.equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** The dialog of the type that shows now (others, such as the loading one, may show too). */
    private static Dialog shown(Class<? extends Dialog> type) throws Exception {
        Dialog[] found = new Dialog[1];
        Session.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(dialog) && dialog.isShowing()) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    /** Whether some TextView under the view shows the text. */
    private static boolean find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
