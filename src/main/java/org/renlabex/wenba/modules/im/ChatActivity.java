/*
 * Hosts three tabs in one content container: a chat conversation, a paged list of resources shared
 * in a group, and a paged list of textbook recitation content. onCreate reads the starting tab
 * from the intent, paints the tab headers and calls switchTab, which inflates that tab's layout;
 * for the chat tab it also reads the conversation from the intent and registers this activity with
 * the application for new-message notices. Text, photo and voice messages all go through
 * sendMessage, which builds one upload request carrying a type code. The static helpers let the
 * separate listener and response-handler classes reach private state and start requests that
 * depend on the group read from the intent. While the chat tab is open the activity shares state
 * through application fields (current friend or group id, chat type, isChatting), and onDestroy
 * clears isChatting.
 */
package org.renlabex.wenba.modules.im;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.database.ChatFriendHelper;
import org.renlabex.wenba.database.ChatGroupDatabase;
import org.renlabex.wenba.entitys.ChatObject;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.entitys.GroupUserCollection;
import org.renlabex.wenba.entitys.Message;
import org.renlabex.wenba.entitys.TbkbReciteContent;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.base.recorder.AudioRecorder;
import org.renlabex.wenba.modules.base.recorder.BaseRecordActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.cogradient.adapter.TbkbReciteContentAdapter;
import org.renlabex.wenba.modules.group.adapter.GroupCollectionAdapter;
import org.renlabex.wenba.modules.group.dialog.DismissContingentDialog;
import org.renlabex.wenba.modules.group.ui.GroupUserDetailActivity;
import org.renlabex.wenba.photo.PhotoPicker;
import org.renlabex.wenba.protocol.message.VoiceUploadRequest;
import org.renlabex.wenba.protocol.request.GetGroupItemRequest;
import org.renlabex.wenba.protocol.request.GetGroupMemberRequest;
import org.renlabex.wenba.protocol.request.GetGroupSubItemRequest;
import org.renlabex.wenba.protocol.request.GetGroupUserInfoRequest;
import org.renlabex.wenba.protocol.request.GetListByTypeRequest;
import org.renlabex.wenba.protocol.request.GroupUserListRequest;
import org.renlabex.wenba.protocol.textbook.TbkbReciteContentRequest;
import org.renlabex.wenba.service.NewMessageListener;
import org.renlabex.wenba.util.DisplayUtils;
import org.seldenor.framework.cookie.RequestManager;

public class ChatActivity extends BaseRecordActivity implements View.OnClickListener, NewMessageListener {
    /**
     * The values 1 to 3 serve twice: as tab kinds for switchTab and as message kinds for
     * sendMessage, where 1 sends text and 2 sends a photo; 3 is only used as a tab kind here.
     */
    private static final int TYPE_CHAT = 1;
    private static final int TYPE_GROUP = 2;
    private static final int TYPE_TEXTBOOK = 3;
    private static final String BUNDLE_CHATOBJECT = "ChatObject";
    private static final String BUNDLE_BISTYPE = "bisType";
    private static final String BUNDLE_BISID = "bisId";
    /**
     * Read from the intent when the chat tab opens and sent with every outgoing message.
     */
    private String bisId;
    ChatObject chatObject;
    /**
     * The type last passed to switchTab; onKeyDown and the listener wiring at the end of switchTab
     * read it.
     */
    private int currentType = 1;
    DismissContingentDialog confirmDialog;
    EditText inputText;
    GroupCollectionAdapter groupService;
    ImageView voiceIcon;
    private ImageView modeToggleView;
    private Button sendButton;
    /**
     * Toggled between 0 and 1 by the mode button: 0 shows the text box and send button, 1 shows
     * the voice hint instead.
     */
    private int inputMode;
    private TextView voiceHintView;
    MessageAdapter messageAdapter;
    ListView messageList;
    Group group;
    private RelativeLayout contentContainer;
    private View tabChatView;
    PopupWindow popupMenu;
    private View tabResourceView;
    private View tabTextbookView;
    private TextView tabChatText;
    private TextView tabResourceText;
    private TextView tabTextbookText;
    private View tabChatIndicator;
    private View tabResourceIndicator;
    private View tabTextbookIndicator;
    PullToRefreshListView textbookListView;
    TbkbReciteContentAdapter resourceAdapter;
    PullToRefreshListView resourceListView;
    /**
     * Page index sent with the textbook request; reset to 0 whenever a load starts with hasMore
     * false.
     */
    int textbookPage = 0;
    /**
     * Cleared each time the textbook tab is opened.
     */
    List<TbkbReciteContent> textbookContents = new ArrayList<>();
    int resourcePage = 0;
    List<GroupUserCollection> resourceItems = new ArrayList<>();
    private List<Message> messages = new ArrayList<Message>();
    private PhotoPicker photoHelper = null;
    /**
     * 1 selects the friend path (currentFriendId, ChatFriendHelper); any other value selects the group
     * path. It stays 1 when the intent extra can't be read.
     */
    int bisType = 1;
    /**
     * Length of the last recording, held at 1 or more by onRecordFinished and sent with every
     * message.
     */
    private int sampleLength;
    /**
     * Set from recordFile for voice messages and passed as the request's upload file argument.
     */
    String uploadPath = "";
    /**
     * Receives empty messages 2 and 4 from switchTab and noticeNewMessage; HandlerCallback gets
     * this activity so it can act on them.
     */
    Handler handler = new Handler(new HandlerCallback(this));
    /**
     * This and users start as ArrayLists, which the casts in openGroupUserDetail rely on when
     * putting them into the intent.
     */
    List<Message> reqMessages = new ArrayList<Message>();
    List<User> users = new ArrayList<User>();
    String pendingText = "";
    String pendingUrl = "";
    /**
     * Tab index from the intent extra "mViewFlowPosition"; its values 0 to 2 differ from the TYPE_
     * values 1 to 3, and onCreate maps one onto the other.
     */
    int currentTab = 0;
    private static final int TAB_CHAT = 0;
    private static final int TAB_RESOURCE = 1;
    private static final int TAB_TEXTBOOK = 2;
    /**
     * windowManager and overlayView are used together: the overlay is hidden once a recording ends
     * and removed from the window on detach.
     */
    private WindowManager windowManager;
    private View overlayView;
    Typeface typeface;
    VoiceLayoutClickListener voiceClickListener = new ChatVoiceClickListener(this);
    /**
     * Path of the last finished recording, copied into uploadPath when the voice message is sent.
     */
    private String recordFile;
    /**
     * Set from the gallery or camera result before a photo message is sent.
     */
    private String photoPath;
    private static final int TYPE_VOICE = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat);
        // Keeps the soft keyboard hidden when the screen opens, even though the chat tab has a
        // text box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        application.setBar(this);
        typeface = application.getTypeface();

        contentContainer = (RelativeLayout) findViewById(R.id.rlTbkbBase);
        currentTab = getIntent().getIntExtra("mViewFlowPosition", TAB_CHAT);

        tabChatView = findViewById(R.id.tabChat);
        tabResourceView = findViewById(R.id.tabResource);
        tabTextbookView = findViewById(R.id.tabTextbook);
        tabChatText = (TextView) findViewById(R.id.tab_chat_text);
        tabResourceText = (TextView) findViewById(R.id.tab_resource_text);
        tabTextbookText = (TextView) findViewById(R.id.tab_textbook_text);

        tabChatText.setText("学习交流");
        tabChatText.setTypeface(typeface);
        tabResourceText.setText("资源分享");
        tabResourceText.setTypeface(typeface);
        tabTextbookText.setText("背诵课本");
        tabTextbookText.setTypeface(typeface);

        tabChatIndicator = findViewById(R.id.tab_chat_indicator);
        tabResourceIndicator = findViewById(R.id.tab_resource_indicator);
        tabTextbookIndicator = findViewById(R.id.tab_textbook_indicator);
        // Must run after the three text and indicator views are found above, since it dereferences
        // all six.
        updateTabs();
        // Read before switchTab because the resource and textbook loads use group for their
        // request arguments.
        group = (Group) getDataFromIntent("group");
        // Maps the tab index onto a tab type: 0 to TYPE_CHAT, 1 to TYPE_GROUP, 2 to TYPE_TEXTBOOK.
        // Any other index loads no tab, while updateTabs' default branch still highlights chat.
        if (currentTab == TAB_RESOURCE) {
            switchTab(TYPE_GROUP);
        } else if (currentTab == TAB_CHAT) {
            switchTab(TYPE_CHAT);
        } else if (currentTab == TAB_TEXTBOOK) {
            switchTab(TYPE_TEXTBOOK);
        }
    }

    /**
     * Exactly one tab ends up selected with white text and a visible indicator; the other two get
     * gray text and gone indicators. An unknown index is painted like the chat tab.
     */
    final void updateTabs() {
        switch (currentTab) {
            case TAB_CHAT:
                tabChatText.setSelected(true);
                tabChatText.setTextColor(getResources().getColor(R.color.white1));
                tabChatIndicator.setSelected(true);
                tabChatIndicator.setVisibility(View.VISIBLE);
                tabResourceText.setSelected(false);
                tabResourceText.setTextColor(getResources().getColor(R.color.text_gray1));
                tabResourceIndicator.setSelected(false);
                tabResourceIndicator.setVisibility(View.GONE);
                tabTextbookText.setSelected(false);
                tabTextbookText.setTextColor(getResources().getColor(R.color.text_gray1));
                tabTextbookIndicator.setSelected(false);
                tabTextbookIndicator.setVisibility(View.GONE);
                break;
            case TAB_RESOURCE:
                tabResourceText.setSelected(true);
                tabResourceText.setTextColor(getResources().getColor(R.color.white1));
                tabResourceIndicator.setSelected(true);
                tabResourceIndicator.setVisibility(View.VISIBLE);
                tabChatText.setSelected(false);
                tabChatText.setTextColor(getResources().getColor(R.color.text_gray1));
                tabChatIndicator.setSelected(false);
                tabChatIndicator.setVisibility(View.GONE);
                tabTextbookText.setSelected(false);
                tabTextbookText.setTextColor(getResources().getColor(R.color.text_gray1));
                tabTextbookIndicator.setSelected(false);
                tabTextbookIndicator.setVisibility(View.GONE);
                break;
            case TAB_TEXTBOOK:
                tabTextbookText.setSelected(true);
                tabTextbookText.setTextColor(getResources().getColor(R.color.white1));
                tabTextbookIndicator.setSelected(true);
                tabTextbookIndicator.setVisibility(View.VISIBLE);
                tabResourceText.setSelected(false);
                tabResourceText.setTextColor(getResources().getColor(R.color.text_gray1));
                tabResourceIndicator.setSelected(false);
                tabResourceIndicator.setVisibility(View.GONE);
                tabChatText.setSelected(false);
                tabChatText.setTextColor(getResources().getColor(R.color.text_gray1));
                tabChatIndicator.setSelected(false);
                tabChatIndicator.setVisibility(View.GONE);
                break;
            default:
                tabChatText.setSelected(true);
                tabChatText.setTextColor(getResources().getColor(R.color.white1));
                tabChatIndicator.setSelected(true);
                tabChatIndicator.setVisibility(View.VISIBLE);
                tabResourceText.setSelected(false);
                tabResourceText.setTextColor(getResources().getColor(R.color.text_gray1));
                tabResourceIndicator.setSelected(false);
                tabResourceIndicator.setVisibility(View.GONE);
                tabTextbookText.setSelected(false);
                tabTextbookText.setTextColor(getResources().getColor(R.color.text_gray1));
                tabTextbookIndicator.setSelected(false);
                tabTextbookIndicator.setVisibility(View.GONE);
                break;
        }
    }

    private void switchTab(int type) {
        View surperTabView = null;
        // Set first so the branches below and the key handling later see the new tab.
        currentType = type;

        if (type == TYPE_CHAT) {
            surperTabView = LayoutInflater.from(this).inflate(R.layout.chat_list, null);
            try {
                // getDataFromIntent returns Object, so a missing bisType extra fails on unboxing
                // null; the exception is printed and bisType keeps its previous value. Because it
                // throws before the next line, bisId is then not read either.
                bisType = (Integer) getDataFromIntent(BUNDLE_BISTYPE);
                bisId = (String) getDataFromIntent(BUNDLE_BISID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without a ChatObject extra, chatObject stays null and initData attaches no adapter.
            if (getDataFromIntent(BUNDLE_CHATOBJECT) != null) {
                chatObject = (ChatObject) getDataFromIntent(BUNDLE_CHATOBJECT);
                // messages aliases the conversation's own list, and that same list is handed to
                // the adapter in initData.
                messages = chatObject.messageList;
                // With bisType 1 the conversation id is recorded as the current friend, otherwise
                // as the current group.
                if (bisType == 1) {
                    application.currentFriendId = chatObject.id;
                } else {
                    application.currentGroupId = chatObject.id;
                }
                // The handler is only signalled when the conversation already holds at least one
                // message.
                if ((chatObject.messageList != null) && (chatObject.messageList.size() > 0)) {
                    handler.sendEmptyMessage(2);
                }
            }
            // Registers this activity for new-message notices, dismisses the posted message
            // notification and marks the app as chatting; onDestroy clears the flag.
            application.currentChatType = bisType;
            application.setNoticeMessage(this);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // the message notification is posted under this resource id
            notificationManager.cancel(R.string.notify_id);
            application.isChatting = true;
            // onPause calls the same method with 30000L.
            application.startMessageService(5000L);
        } else if (type == TYPE_GROUP) {
            // The resource and textbook tabs share the group_list layout; both look up its
            // R.id.listView further down.
            surperTabView = LayoutInflater.from(this).inflate(R.layout.group_list, null);
        } else if (type == TYPE_TEXTBOOK) {
            surperTabView = LayoutInflater.from(this).inflate(R.layout.group_list, null);
        }

        // Drops the previous tab's views so the findViewById calls that follow resolve against the
        // new layout.
        contentContainer.removeAllViews();
        contentContainer.addView(surperTabView);

        if (type == TYPE_CHAT) {
            // initView must run first because initData sets the adapter on the messageList it
            // finds.
            initView();
            initData();
        } else if (currentType == TYPE_TEXTBOOK) {
            textbookPage = 0;
            textbookContents.clear();
            // Starts a fresh load from page 0 with the list emptied, so reopening the tab never
            // appends to stale items.
            loadTextbookPage(false);
            textbookListView = (PullToRefreshListView) findViewById(R.id.listView);
            // Mode.BOTH lets a pull at either end of the list trigger the refresh listener set
            // below.
            textbookListView.setMode(PullToRefreshBase.Mode.BOTH);
        } else if (currentType == TYPE_GROUP) {
            resourcePage = 0;
            resourceItems.clear();
            loadResourcePage(false);
            resourceListView = (PullToRefreshListView) findViewById(R.id.listView);
            resourceListView.setMode(PullToRefreshBase.Mode.BOTH);
        }

        // All three tab listeners are attached again on every switch; only the active list gets
        // refresh and item listeners.
        tabChatView.setOnClickListener(new ChatTabClickListener(this));
        tabResourceView.setOnClickListener(new ResourceTabClickListener(this));
        tabTextbookView.setOnClickListener(new TextbookTabClickListener(this));
        if (currentType == TYPE_TEXTBOOK) {
            textbookListView.setOnRefreshListener(new TextbookPullRefreshListener(this));
            textbookListView.setOnItemClickListener(new TextbookItemClickListener(this));
        } else if (currentType == TYPE_GROUP) {
            resourceListView.setOnRefreshListener(new ChatPullRefreshListener(this));
            resourceListView.setOnItemClickListener(new ChatItemClickListener(this));
        }
    }

    /**
     * hasMore false restarts from page 0; true keeps the current page, and the response handler
     * also gets the flag. Each request asks for 10 items using the group's semester, grade and
     * type codes, which must parse as integers or parseInt throws.
     */
    private void loadTextbookPage(boolean hasMore) {
        if (!hasMore) {
            textbookPage = 0;
        }
        RequestManager.getInstance().asynGetResponse(
                new TbkbReciteContentRequest(10, textbookPage, Integer.parseInt(group.getTextbookSemesterCode()),
                        Integer.parseInt(group.getTextbookGradeCode()), Integer.parseInt(group.getTextbookTypeCode())),
                new GroupAsyncResponseHandler(this, hasMore));
    }

    /**
     * Assumes voiceIcon's background is an AnimationDrawable; the cast throws otherwise.
     */
    final void stopVoiceAnimation() {
        if (voiceIcon != null) {
            AnimationDrawable animation = (AnimationDrawable) voiceIcon.getBackground();
            animation.stop();
            // Rewinds to the first frame so the next playback starts from the same image.
            animation.selectDrawable(0);
            voiceIcon.setImageDrawable(null);
        }
    }

    /**
     * type picks which of content, path and uploadPath carry the payload: 1 for typed text, 2 for
     * the photo path, any other value for the recording.
     */
    private void sendMessage(int type) {
        // Defaults of empty strings mean the fields a message type does not use are sent empty
        // rather than null.
        String content = "";
        String path = "";
        if (type == TYPE_CHAT) {
            content = inputText.getText().toString();
            // Each straight single quote becomes a left single quotation mark before upload, so
            // "it's" is sent as "it‘s".
            content = content.replaceAll("'", "‘");
            // An empty box sends nothing; onClick also rejects text that is only whitespace before
            // getting here.
            if (content.length() <= 0) {
                return;
            }
        } else if (type == TYPE_GROUP) {
            path = photoPath;
        } else {
            uploadPath = recordFile;
        }
        RequestManager.getInstance().asynGetResponse(
                new VoiceUploadRequest(application.user.getId(), bisType, bisId, type, content, path, uploadPath,
                        sampleLength, null), new SendMessageResponseHandler(this));
    }

    /**
     * Same paging rule as loadTextbookPage: hasMore false restarts at page 0, and each request
     * asks the group for 10 items.
     */
    private void loadResourcePage(boolean hasMore) {
        if (!hasMore) {
            resourcePage = 0;
        }
        RequestManager.getInstance().asynGetResponse(new GroupUserListRequest(group.getId(), resourcePage, 10),
                new ResourcePageResponseHandler(this, hasMore));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_photo:
                photoHelper.doPickPhotoAction();
                break;
            case R.id.btnSend:
                // The trim check alone covers both cases: "" and "   " both get the toast instead
                // of a send.
                if (inputText.getText().toString().equals("") || inputText.getText().toString().trim().equals("")) {
                    ToastHelper.getHandlerToastUI(context, "请输入内容");
                } else {
                    sendMessage(TYPE_CHAT);
                }
                break;
            case R.id.mode_toggle:
                // Flips between 0 and 1: from 0 it becomes 1 and shows the voice hint, from 1 it
                // becomes 0 and shows the text box again.
                inputMode = (++inputMode) % 2;
                switch (inputMode) {
                    case 0:
                        sendButton.setVisibility(View.VISIBLE);
                        modeToggleView.setImageResource(R.drawable.mic_switch);
                        inputText.setVisibility(View.VISIBLE);
                        voiceHintView.setVisibility(View.GONE);
                        break;
                    case 1:
                        sendButton.setVisibility(View.INVISIBLE);
                        modeToggleView.setImageResource(R.drawable.keyboard_switch);
                        inputText.setVisibility(View.GONE);
                        voiceHintView.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }

    public void initData() {
        if (chatObject != null) {
            // The adapter is given the base class's recorder so it can play voice messages, and
            // voiceClickListener handles taps on voice items.
            messageAdapter = new MessageAdapter(this, messages, recorder);
            messageAdapter.setVoiceLayoutClickListener(voiceClickListener);
            messageList.setAdapter(messageAdapter);
            // Selecting the position at the item count scrolls to the newest message at the
            // bottom.
            messageList.setSelection(messageAdapter.getCount());
        }
    }

    public void initView() {
        // Created here because the ib_photo click in onClick calls it.
        photoHelper = new PhotoPicker(this);
        messageList = (ListView) findViewById(R.id.chat_list);
        sendButton = (Button) findViewById(R.id.btnSend);
        sendButton.setTypeface(typeface);
        sendButton.setOnClickListener(this);
        ImageButton photoButton = (ImageButton) findViewById(R.id.ib_photo);
        photoButton.setOnClickListener(this);
        modeToggleView = (ImageView) findViewById(R.id.mode_toggle);
        modeToggleView.setVisibility(View.VISIBLE);
        modeToggleView.setOnClickListener(this);
        voiceHintView = (TextView) findViewById(R.id.voice_hint);
        voiceHintView.setTypeface(typeface);
        inputText = (EditText) findViewById(R.id.chat_input);
        inputText.setTypeface(typeface);
        String name = (String) getDataFromIntent("name");
        // Read again here, so the title bar reflects whether this chat belongs to a group.
        group = (Group) getDataFromIntent("group");
        TitleNavBarView bar = (TitleNavBarView) findViewById(R.id.title);
        bar.setMessage(name);
        bar.setCancelButton("", R.drawable.common_back_btn,
                new ChatBackClickListener(this));
        // Only a group chat gets the plus button that opens the group menu; a friend chat hides
        // it.
        if (group == null) {
            bar.setOkButtonVisibility(View.INVISIBLE);
        } else {
            bar.setOkButtonVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = bar.titleImageView.getLayoutParams();
            // The title image is sized to 25 dp square, converted to pixels for this screen.
            lp.height = DisplayUtils.dipToPx(context, 25);
            lp.width = DisplayUtils.dipToPx(context, 25);
            bar.titleImageView.setLayoutParams(lp);
            bar.setOkButton("", R.drawable.plus_icon, new ChatOptionsClickListener(this));
        }
        customDialogView(voiceHintView);
    }

    @Override
    protected final void onRecordFinished(AudioRecorder audioRecorder) {
        recordFile = audioRecorder.getRecorderFile();
        // Recordings reported as 0 or 1 both become 1; a length of 5 stays 5.
        if (audioRecorder.sampleLength() <= 1) {
            sampleLength = 1;
        } else {
            sampleLength = audioRecorder.sampleLength();
        }
        // Hides the recording overlay before the upload starts.
        if (windowManager != null && overlayView != null) {
            overlayView.setVisibility(View.GONE);
        }
        sendMessage(TYPE_VOICE);
    }

    @Override
    public void noticeNewMessage(List<Message> newMessages) {
        // The incoming list is not read; both signals go to the handler and are processed in the
        // order sent, 4 before 2.
        handler.sendEmptyMessage(4);
        handler.sendEmptyMessage(2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // photo picked from the gallery
            case 3021:
                switch (resultCode) {
                    case RESULT_OK:
                        photoPath = photoHelper.getPhonePath(data);
                        sendMessage(TYPE_GROUP);
                        break;
                    default:
                        break;
                }
                break;
            // photo taken with the camera
            case 3023:
                switch (resultCode) {
                    case RESULT_OK:
                        photoPath = photoHelper.getCameraPath();
                        // A camera path containing "null." is rejected with a toast and nothing is
                        // sent.
                        if (photoPath.contains("null.")) {
                            ToastHelper.getHandlerToastUI(context, "图片路径不正确，请重新上传！");
                        } else {
                            sendMessage(TYPE_GROUP);
                        }
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Leaving the screen restarts the message service with 30000L, against 5000L while the
        // chat tab is open.
        application.startMessageService(30000L);
        // Only a player that is still playing is stopped and released; the field is nulled so no
        // later code touches the released player.
        if((recorder.mediaPlayer != null) && (recorder.mediaPlayer.isPlaying())) {
            recorder.mediaPlayer.stop();
            recorder.mediaPlayer.release();
            recorder.mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before the base teardown; switchTab set it when the chat tab opened.
        application.isChatting = false;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the chat tab, when showFaceView() returns false Back only hides the face view and
            // the screen stays; when it returns true the view is hidden and the activity finishes.
            if (currentType == TYPE_CHAT) {
                if (!((FaceRelativeLayout) findViewById(R.id.FaceRelativeLayout)).showFaceView())
                    ((FaceRelativeLayout) findViewById(R.id.FaceRelativeLayout)).hideFaceView();
                else {
                    ((FaceRelativeLayout) findViewById(R.id.FaceRelativeLayout)).hideFaceView();
                    finish();
                }
            } else {
                finish();
            }
            // Returning true consumes Back so the base class does not handle it a second time.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(windowManager != null && overlayView != null) {
            try{
                // Removing a view that is not attached to the window throws; that exception is
                // printed and ignored so detaching carries on.
                windowManager.removeViewImmediate(overlayView);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Playback ended, so the voice icon animation is reset; onError does the same on failure.
        stopVoiceAnimation();
    }

    @Override
    public void onError(int e) {
        super.onError(e);
        stopVoiceAnimation();
    }

    /**
     * Like the other group requests below, this needs group to be set, since its id is part of the
     * request.
     */
    static void requestGroupMember(ChatActivity activity) {
        RequestManager.getInstance().asynGetResponse(
                new GetGroupMemberRequest(activity.application.user.getId(), activity.group.getId()),
                new GroupRequestResponseHandler(activity));
    }

    static void requestGroupStatus(ChatActivity activity) {
        // Uses getLoginUserId() where the member request uses user.getId().
        RequestManager.getInstance().asynGetResponse(
                new GetGroupItemRequest(activity.application.getLoginUserId(), activity.group.getId()),
                new QuitGroupResponseHandler(activity));
    }

    // the confirmation dialog is created once and reused
    static void showDismissDialog(ChatActivity activity) {
        // Later calls show the same dialog with the same listeners.
        if (activity.confirmDialog == null) {
            activity.confirmDialog = new DismissContingentDialog(activity.context, R.style.CustomDialog)
                    .setOkButton("", -1, new ChatMenuTertiaryClickListener(activity))
                    .setCancelButton("", -1, new EmptyClickListener(activity));
        }
        activity.confirmDialog.show();
    }

    static void requestGroupOperation(ChatActivity activity) {
        RequestManager.getInstance().asynGetResponse(
                new GetGroupSubItemRequest(activity.application.user.getId(), activity.group.getId()),
                new DisbandGroupResponseHandler(activity));
    }

    /**
     * Hands over the group and the two lists, and stores this activity on the application before
     * starting the detail screen.
     */
    static void openGroupUserDetail(ChatActivity activity) {
        Intent intent = new Intent(activity.context, GroupUserDetailActivity.class);
        intent.putExtra("group", activity.group);
        intent.putExtra("reqMsgList", (ArrayList<Message>) activity.reqMessages);
        intent.putExtra("userList", (ArrayList<User>) activity.users);
        activity.application.currentChatActivity = activity;
        activity.startActivity(intent);
    }

    // the group leader gets a larger menu than ordinary members
    static void showPopupMenu(ChatActivity activity, View anchor) {
        // The menu is built once, so the leader check below is made only on the first open.
        if (activity.popupMenu == null) {
            View menuView;
            // Anyone whose id differs from the group's leader id gets the two-item member menu;
            // the leader gets four items.
            if (!activity.application.user.getId().equals(activity.group.getLeaderId())) {
                menuView = View.inflate(activity.context, R.layout.group_menu_member, null);
                TextView firstItem = (TextView) menuView.findViewById(R.id.menu_item_first);
                TextView secondItem = (TextView) menuView.findViewById(R.id.menu_item_member_second);
                firstItem.setTypeface(activity.typeface);
                secondItem.setTypeface(activity.typeface);
                firstItem.setOnClickListener(new ChatMenuDeleteClickListener(activity));
                secondItem.setOnClickListener(new ChatMenuSecondaryClickListener(activity));
            } else {
                menuView = View.inflate(activity.context, R.layout.group_menu_leader, null);
                TextView firstItem = (TextView) menuView.findViewById(R.id.menu_item_first);
                TextView secondItem = (TextView) menuView.findViewById(R.id.menu_item_leader_second);
                TextView thirdItem = (TextView) menuView.findViewById(R.id.menu_item_leader_third);
                TextView fourthItem = (TextView) menuView.findViewById(R.id.menu_item_leader_fourth);
                firstItem.setTypeface(activity.typeface);
                secondItem.setTypeface(activity.typeface);
                thirdItem.setTypeface(activity.typeface);
                fourthItem.setTypeface(activity.typeface);
                firstItem.setOnClickListener(new ChatMenuClearClickListener(activity));
                secondItem.setOnClickListener(new AddGroupMemberClickListener(activity));
                thirdItem.setOnClickListener(new ChatMenuCopyClickListener(activity));
                fourthItem.setOnClickListener(new ChatMenuForwardClickListener(activity));
            }
            // Wraps its content and is focusable, so it takes input while open.
            activity.popupMenu = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            activity.popupMenu.setTouchable(true);
            // A transparent background drawable is set on the popup.
            activity.popupMenu.setBackgroundDrawable(new ColorDrawable(0));
            activity.popupMenu.setAnimationStyle(R.style.PopupAnimation);
        }
        // Drops below the anchor, shifted 15 pixels upward.
        activity.popupMenu.showAsDropDown(anchor, 0, -15);
    }

    // each module id has its own response handler for the item detail
    static void loadCollectionDetail(ChatActivity activity, GroupUserCollection collection, int position) {
        // One request built from the item and module ids is shared by whichever handler the module
        // id selects.
        GetListByTypeRequest request = new GetListByTypeRequest(collection.getItemId(),
                collection.getModuleId());
        // Only module ids "3" to "8" start a request; any other id sends nothing.
        if (collection.getModuleId().equals("8")) {
            WritInfoResponseHandler handler = new WritInfoResponseHandler(activity, position);
            RequestManager.getInstance().asynGetResponse(request, handler);
        } else if (collection.getModuleId().equals("7")) {
            ReadInfoResponseHandler handler = new ReadInfoResponseHandler(activity, position);
            RequestManager.getInstance().asynGetResponse(request, handler);
        } else if (collection.getModuleId().equals("6")) {
            DebateInfoResponseHandler handler = new DebateInfoResponseHandler(activity, position);
            RequestManager.getInstance().asynGetResponse(request, handler);
        } else if (collection.getModuleId().equals("5")) {
            KnowledgeBellesLettersResponseHandler handler = new KnowledgeBellesLettersResponseHandler(activity, position);
            RequestManager.getInstance().asynGetResponse(request, handler);
        } else if (collection.getModuleId().equals("4")) {
            KnowledgeChineseCultureResponseHandler handler = new KnowledgeChineseCultureResponseHandler(activity, position);
            RequestManager.getInstance().asynGetResponse(request, handler);
        } else if (collection.getModuleId().equals("3")) {
            KnowledgeLiteraryResponseHandler handler = new KnowledgeLiteraryResponseHandler(activity, position);
            RequestManager.getInstance().asynGetResponse(request, handler);
        }
    }

    /**
     * This and the next two methods expose private loading and tab switching to the listener
     * classes.
     */
    static void requestTextbookPage(ChatActivity activity, boolean hasMore) {
        activity.loadTextbookPage(hasMore);
    }

    static void requestResourcePage(ChatActivity activity, boolean hasMore) {
        activity.loadResourcePage(hasMore);
    }

    static void changeTab(ChatActivity activity, int type) {
        activity.switchTab(type);
    }

    // reloads the conversation from the local store and rebuilds the message list
    static void reloadChatObject(ChatActivity activity) {
        // Needs chatObject to be set, since its id selects the record; bisType 1 reads the friend
        // store, any other value the group store.
        if (activity.bisType == 1) {
            activity.chatObject = ChatFriendHelper.getInstance(activity.context).getFriend(activity.chatObject.id,
                    activity.application.user.getId());
        } else {
            activity.chatObject = ChatGroupDatabase.getInstance(activity.context).getGroup(activity.chatObject.id,
                    activity.application.user.getId());
        }
        // A new adapter over the reloaded list replaces the old one; the messages field still
        // points at the list read from the intent.
        activity.messageAdapter = new MessageAdapter(activity, activity.chatObject.messageList, activity.recorder);
        activity.messageAdapter.setVoiceLayoutClickListener(activity.voiceClickListener);
        activity.messageList.setAdapter(activity.messageAdapter);
        // Scrolls to the newest message after the rebuild.
        activity.messageList.setSelection(activity.messageAdapter.getCount());
    }

    static void requestGroupUsers(ChatActivity activity) {
        // Reports the group's user info to GroupUserHandler, keyed by the logged-in user and the
        // group id.
        RequestManager.getInstance().asynGetResponse(
                new GetGroupUserInfoRequest(activity.application.getLoginUserId(), activity.group.getId()),
                new GroupUserHandler(activity));
    }
}
