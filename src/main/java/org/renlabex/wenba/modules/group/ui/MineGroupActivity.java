/*
 * Runs the study-group screen as three modes that take turns in one container: group conversations
 * read from the local database, the user's groups fetched from the server, and a paged group
 * search. showContentView inflates the chosen layout, then looks up its views and attaches
 * listeners. updateTabState highlights the matching tab. Requests and helpers report back by
 * posting codes to handler, for example 3 with a prompt string in obj, and 6 whenever the
 * conversation list may have changed.
 */
package org.renlabex.wenba.modules.group.ui;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.database.ChatGroupDatabase;
import org.renlabex.wenba.entitys.ChatObject;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.entitys.Message;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.dialog.ActionSheetDialog;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.dialog.AddContingentMemberVerifyDialog;
import org.renlabex.wenba.modules.group.adapter.GroupListAdapter;
import org.renlabex.wenba.modules.group.dialog.JoinContingentVerifyDialog;
import org.renlabex.wenba.modules.im.adapter.ChatListAdapter;
import org.renlabex.wenba.protocol.interaction.ProcessRequest;
import org.renlabex.wenba.protocol.message.MessageOperationRequest;
import org.renlabex.wenba.protocol.request.GetGroupByIdRequest;
import org.renlabex.wenba.protocol.request.ModifyGroupRemarkRequest;
import org.renlabex.wenba.protocol.request.SearchGroupRequest;
import org.renlabex.wenba.service.UnReadCountListener;

/**
 * 我的小组
 */
public class MineGroupActivity extends BaseActivity implements UnReadCountListener
{
    /**
     * Single container whose only child is replaced by showContentView on every mode switch.
     */
    private RelativeLayout contentContainer;
    
    private View tabMessageView;
    private View tabMineView;
    private View tabSearchView;

    private TextView tabMessageText;
    private TextView tabMineText;
    private TextView tabSearchText;

    private View indicatorMessage;
    private View indicatorMine;
    private View indicatorSearch;

    private Typeface typeface;

    // 小组消息
    private ListView listView;
    private ChatListAdapter groupListAdapter;
    private LinearLayout emptyLayout;

    // 我的小组
    GroupListAdapter groupService;
    PullToRefreshListView searchListView;

    // 搜索小组
    GroupListAdapter groupService2;
    EditText searchEditText;
    private ImageView searchButton;
    PullToRefreshListView searchResultListView;

    /**
     * Row last tapped in the my-groups list, written by MineGroupItemClickListener on every tap.
     */
    int selectedPosition;
    AddContingentMemberVerifyDialog confirmDialog;
    JoinContingentVerifyDialog groupDialog;

    /**
     * Content mode: 1 conversations, 2 my groups, 3 search. showContentView overwrites it first on
     * every switch.
     */
    private int currentMode = 1;
    /**
     * Tab highlight index read by updateTabState: 1 my groups, 2 search, any other value
     * conversations.
     */
    int tabIndex = 0;

    /**
     * Backs the my-groups list. MineGroupItemClickListener indexes it by row position, so its
     * order must match the rows shown.
     */
    List<Group> groups = new ArrayList<Group>();

    /**
     * Search text captured from the edit box on each loadGroups call; starts empty.
     */
    private String keyword = "";
    /**
     * Offset sent with each search request. A fresh search resets it to 0, and the page size is
     * fixed at 10 in loadGroups.
     */
    int pageOffset = 0;

    List<Group> searchResults = new ArrayList<Group>();
    
    /**
     * One watcher instance, added to the freshly inflated search box each time mode 3 is shown.
     */
    private TextWatcher searchWatcher = new MineGroupSearchWatcher(this);
    
    /**
     * Created with the activity on the UI thread, so posted work runs there.
     * MineGroupHandlerCallback decides what each code does.
     */
    Handler handler = new Handler(new MineGroupHandlerCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
    	setContentView(R.layout.mine_group);
    	
    	contentContainer = (RelativeLayout)findViewById(R.id.content_view_layout);

    	typeface = application.getTypeface();
        application.setBar(this);
        
        // The intent extra mViewFlowPosition chooses the opening tab; it is 0 when absent.
        tabIndex = getIntent().getIntExtra("mViewFlowPosition", 0);
        tabMessageView = findViewById(R.id.group_message_tab);
        tabMineView = findViewById(R.id.group_mine_tab);
        tabSearchView = findViewById(R.id.group_search_tab);

        tabMessageText = (TextView)findViewById(R.id.group_message_tab_text);
        tabMineText = (TextView)findViewById(R.id.group_mine_tab_text);
        tabSearchText = (TextView)findViewById(R.id.group_search_tab_text);

        tabMessageText.setText("小组消息");
        tabMessageText.setTypeface(typeface);
        tabMineText.setText("我的小组");
        tabMineText.setTypeface(typeface);
        tabSearchText.setText("搜索小组");
        tabSearchText.setTypeface(typeface);

        indicatorMessage = findViewById(R.id.group_message_tab_indictor);
        indicatorMine = findViewById(R.id.group_mine_tab_indictor);
        indicatorSearch = findViewById(R.id.group_search_tab_indictor);

        // Runs only after all three tab texts and indicators are found, because every branch of
        // updateTabState touches all of them.
        updateTabState();

        final TitleNavBarView titleBar = (TitleNavBarView)findViewById(R.id.titlenavbar);
        titleBar.setMessage("学习小组");
        titleBar.setCancelButton("", R.drawable.bt_finish, new CloseClickListener(this));
        titleBar.setOkButtonVisibility(View.VISIBLE);
        titleBar.titleTextView.setBackgroundResource(R.drawable.mine_group_bt);
        titleBar.titleTextView.setTextColor(context.getResources().getColor(R.drawable.font_style_colors));
        titleBar.setOkButton("创建", -1, new CreateGroupClickListener(this));

        // Only tabIndex 1 opens mode 2. Values 0, 2 or anything else open mode 1, the
        // conversations.
        if (tabIndex == 1) {
            showContentView(2);
        }
        else {
            showContentView(1);
        }
    }

    /**
     * 更换Tab标签
     */
    final void updateTabState()
    {
        // Each case selects one tab (white text, indicator visible) and deselects the other two
        // (green text, indicator GONE). Values other than 1 and 2 fall to default and select
        // conversations.
        switch (this.tabIndex)
        {
            default:
                tabMessageText.setSelected(true);
                tabMessageText.setTextColor(getResources().getColor(R.color.globalWhiteColor));
                indicatorMessage.setSelected(true);
                indicatorMessage.setVisibility(View.VISIBLE);

                tabMineText.setSelected(false);
                tabMineText.setTextColor(getResources().getColor(R.color.globalGreenColor));
                indicatorMine.setSelected(false);
                indicatorMine.setVisibility(View.GONE);

                tabSearchText.setSelected(false);
                tabSearchText.setTextColor(getResources().getColor(R.color.globalGreenColor));
                indicatorSearch.setSelected(false);
                indicatorSearch.setVisibility(View.GONE);
                break;
            case 1:
                tabMineText.setSelected(true);
                tabMineText.setTextColor(getResources().getColor(R.color.globalWhiteColor));
                indicatorMine.setSelected(true);
                indicatorMine.setVisibility(View.VISIBLE);

                tabMessageText.setSelected(false);
                tabMessageText.setTextColor(getResources().getColor(R.color.globalGreenColor));
                indicatorMessage.setSelected(false);
                indicatorMessage.setVisibility(View.GONE);

                tabSearchText.setSelected(false);
                tabSearchText.setTextColor(getResources().getColor(R.color.globalGreenColor));
                indicatorSearch.setSelected(false);
                indicatorSearch.setVisibility(View.GONE);
                break;
            case 2:
                tabSearchText.setSelected(true);
                tabSearchText.setTextColor(getResources().getColor(R.color.globalWhiteColor));
                indicatorSearch.setSelected(true);
                indicatorSearch.setVisibility(View.VISIBLE);

                tabMineText.setSelected(false);
                tabMineText.setTextColor(getResources().getColor(R.color.globalGreenColor));
                indicatorMine.setSelected(false);
                indicatorMine.setVisibility(View.GONE);

                tabMessageText.setSelected(false);
                tabMessageText.setTextColor(getResources().getColor(R.color.globalGreenColor));
                indicatorMessage.setSelected(false);
                indicatorMessage.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 更新各个模块内容。
     * @param mode
     */
    private void showContentView(int mode)
    {
        // The mode is stored first because every later branch tests currentMode. Any mode other
        // than 1–3 leaves contentView null, and addView(null) then throws.
        this.currentMode = mode;
        View contentView = null;

        if (this.currentMode == 1)
        {
            // Message 6 is only posted, so it is handled after this method returns. By then
            // listView and emptyLayout below have been found.
            contentView = LayoutInflater.from(this).inflate(R.layout.group_message, null);
            // Only mode 1 registers this activity as application.currentActivity and as the
            // receiver's unread-count listener; modes 2 and 3 leave them as they were.
            this.handler.sendEmptyMessage(6);
            application.currentActivity = this;
            application.unReadCountListener = this;
        }
        else if (this.currentMode == 2)
        {
        	contentView = LayoutInflater.from(this).inflate(R.layout.group_list, null);
            // The request is asynchronous, so GroupsResponseListener gets the result after this
            // layout is attached.
            RequestManager.getInstance().asynGetResponse(new GetGroupByIdRequest(application.user.getId()), new GroupsResponseListener(this));
        }
        else if (this.currentMode == 3)
        {
        	contentView = LayoutInflater.from(this).inflate(R.layout.group_search, null);
        }

        // Clears the previous mode's layout. Fields such as listView keep pointing at the detached
        // views until a later switch reassigns them.
        this.contentContainer.removeAllViews();
        this.contentContainer.addView(contentView);
        
        // Views are looked up only after addView, because findViewById searches the activity's
        // attached hierarchy.
        if (this.currentMode == 1)
        {
            this.emptyLayout = (LinearLayout)findViewById(R.id.empty_layout);
            this.listView = (ListView)findViewById(R.id.chat_list);
        }
        else if (this.currentMode == 2)
        {
            this.searchListView = (PullToRefreshListView)findViewById(R.id.search_listview);
            // The my-groups list has pulling disabled, while the search results below allow
            // pulling in both directions.
            this.searchListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        else if (this.currentMode == 3)
        {
            this.searchEditText = (EditText)findViewById(R.id.asearch_autoedittext);
            this.searchEditText.setTypeface(typeface);
            this.searchEditText.addTextChangedListener(this.searchWatcher);
            this.searchButton = (ImageView)findViewById(R.id.asearch_search);

            // Entering search resets paging and old results, then searches at once with the box's
            // current text. This must follow the searchEditText assignment above, because
            // loadGroups reads it.
            this.pageOffset = 0;
            this.searchResults.clear();
            loadGroups(false);

            this.searchResultListView = (PullToRefreshListView)findViewById(R.id.search_listview);
            this.searchResultListView.setMode(PullToRefreshBase.Mode.BOTH);
        }

        // Tab listeners are recreated on every switch. The tab views themselves were found in
        // onCreate, not in the swapped layout.
        this.tabMessageView.setOnClickListener(new FirstTabClickListener(this));
        this.tabMineView.setOnClickListener(new SecondTabClickListener(this));
        this.tabSearchView.setOnClickListener(new ThirdTabClickListener(this));

        // Each mode wires only the views that exist in its own layout, the ones found above.
        if (this.currentMode == 1)
        {
            this.listView.setOnItemClickListener(new ChatListItemClickListener(this));
            this.listView.setOnItemLongClickListener(new MineGroupItemLongClickListener(this));
        }
        else if (this.currentMode == 2)
        {
            this.searchListView.setOnItemClickListener(new MineGroupItemClickListener(this));
        }
        else if (this.currentMode == 3)
        {
            this.searchButton.setOnClickListener(new MineGroupSearchClickListener(this));
            this.searchResultListView.setOnRefreshListener(new MineGroupPullListener(this));
            this.searchResultListView.setOnItemClickListener(new MineGroupItemClickListener2(this));
        }
    }

    /**
     * 以当前用户身份发送查询请求
     */
    static void sendQuery(MineGroupActivity activity, String value)
    {
        // Sends value with the current user's id. MessageResponseListener handles the reply
        // asynchronously.
        RequestManager.getInstance().asynGetResponse(new MessageOperationRequest(activity.application.user.getId(), value), new MessageResponseListener(activity));
    }

    /**
     * 申请加入小组
     */
    static void requestJoinGroup(MineGroupActivity activity, String groupId, String remark)
    {
        // Sends the join remark for groupId under the login user id. GroupApplyResponseListener
        // handles the result.
        RequestManager.getInstance().asynGetResponse(new ModifyGroupRemarkRequest(activity.application.getLoginUserId(), groupId, remark), new GroupApplyResponseListener(activity));
    }

    /**
     * 弹出删除小组消息的菜单
     */
    static void showDeleteDialog(MineGroupActivity activity, ChatObject chatObject)
    {
        // builder() is called before the title and item are set. The flags make the sheet not
        // cancelable but cancelled by an outside touch, and its single item hands chatObject to
        // ChatDeleteDialogListener.
        ActionSheetDialog dialog = new ActionSheetDialog(activity.context);
        dialog.builder();
        dialog.setTitle("删除消息");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addSheetItem("删除该消息", ActionSheetDialog.SheetItemColor.Blue, new ChatDeleteDialogListener(activity, chatObject));
        dialog.show();
    }

    /**
     * 弹出加入小组的验证对话框
     */
    static void showJoinDialog(MineGroupActivity activity, Group group)
    {
        // The dialog is kept in groupDialog. Ok goes to GroupJoinClickListener with the chosen
        // group, and cancel goes to EmptyClickListener.
        activity.groupDialog = new JoinContingentVerifyDialog(activity.context, R.style.add_contingent_verify_dialog).setOkButton("", -1, new GroupJoinClickListener(activity, group)).setCancelButton("", -1, new EmptyClickListener(activity));
        activity.groupDialog.getWindow().setWindowAnimations(R.style.action_sheet_dialog_animation);
        activity.groupDialog.show();
    }

    /**
     * 弹出审核验证对话框
     */
    static void showVerifyDialog(MineGroupActivity activity, Message message)
    {
        // The cancel-side button is labelled accept and calls MessageClickListener. The ok-side
        // button is labelled reject and calls MessageReadClickListener. Keep labels and listeners
        // paired when editing.
        activity.confirmDialog = new AddContingentMemberVerifyDialog(activity.context, R.style.add_contingent_verify_dialog).setCancelButton("接受", -1, new MessageClickListener(activity, message)).setOkButton("拒绝", -1, new MessageReadClickListener(activity, message));
        activity.confirmDialog.setTitle(-1, "审核验证");
        activity.confirmDialog.setMessage(message.getRemark());
        activity.confirmDialog.getWindow().setWindowAnimations(R.style.addGroupMemberTipsDialog);
        activity.confirmDialog.show();
    }

    /**
     * Static bridge that lets listeners in this package reach the private loadGroups. Passing
     * false restarts from offset 0.
     */
    static void startSearch(MineGroupActivity activity, boolean loadMore)
    {
        activity.loadGroups(loadMore);
    }

    /**
     * 按关键字搜索小组
     * @param bool false时从第一页开始
     */
    private void loadGroups(boolean bool)
    {
        // The keyword is read again on every call, so a load-more request uses whatever text is in
        // the box at that moment.
        this.keyword = this.searchEditText.getText().toString();
        if (!bool) {
            this.pageOffset = 0;
        }
        // The current pageOffset goes out with a page size of 10. The success and error listeners
        // both receive bool.
        RequestManager.getInstance().asynGetResponse(new SearchGroupRequest(this.application.getLoginUserId(), this.keyword, this.pageOffset, 10), new GroupListResponseListener(this, bool), new GroupListErrorListener(this, bool));
    }

    /**
     * 从本地删除一条小组会话并刷新列表
     */
    static void deleteChat(MineGroupActivity activity, ChatObject chatObject)
    {
        // Deletes from the local database synchronously on the calling thread, then posts code 6,
        // the same code onResume and unread notices post.
        ChatGroupDatabase.getInstance(activity.context).delete(chatObject);
        activity.handler.sendEmptyMessage(6);
    }

    /**
     * 检查验证信息是否为空
     */
    static boolean checkVerifyMessage(MineGroupActivity activity, String verifyMessage)
    {
        boolean valid;
        // TextUtils.isEmpty is true only for null or zero length. Whitespace-only text passes
        // here, unlike checkSearchInput, which trims. On failure the prompt goes out as message 3
        // with the text in obj.
        if (TextUtils.isEmpty(verifyMessage))
        {
            activity.handler.sendMessage(activity.handler.obtainMessage(3, "请输入验证信息"));
            valid = false;
        }
        else
        {
            valid = true;
        }
        return valid;
    }

    static void switchContentView(MineGroupActivity activity, int mode)
    {
        activity.showContentView(mode);
    }

    /**
     * 检查搜索内容是否为空
     */
    static boolean checkSearchInput(MineGroupActivity activity)
    {
        boolean valid;
        // Input is trimmed, so text made only of spaces counts as empty and posts the prompt
        // instead of starting a search.
        if (TextUtils.isEmpty(activity.searchEditText.getText().toString().trim()))
        {
            activity.handler.sendMessage(activity.handler.obtainMessage(3, "请输入搜索内容"));
            valid = false;
        }
        else
        {
            valid = true;
        }
        return valid;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        
        // Only the conversations mode refreshes on return; the other modes keep their current
        // content.
        if (this.currentMode == 1)
        {
        	handler.sendEmptyMessage(6);
        }
    }

    /**
     * 提交审核情况
     * @param msg
     * @param action
     */
    @SuppressLint("SimpleDateFormat")
    public void processMessage(Message msg, String action)
    {
        // Sends the review action for msg under the current user id. JoinMessageResponseListener
        // keeps action and msg for when the reply arrives.
        RequestManager.getInstance().asynGetResponse(new ProcessRequest(this.application.user.getId(), msg.getId(), action), new JoinMessageResponseListener(this, action, msg));
    }

    /*
     * 从本地数据库读取小组会话列表
     */
    public void getMessage()
    {
        // Reads synchronously on the calling thread. It uses mode 1's listView and emptyLayout, so
        // it must only run while that layout is shown.
        List<ChatObject> messages = ChatGroupDatabase.getInstance(context).getGroupList(application.user.getId());

        // An empty result shows the placeholder and applies the typeface to its text; otherwise
        // the placeholder is hidden.
        if(messages.size() > 0)
        {
            emptyLayout.setVisibility(View.GONE);
        }
        else
        {
            emptyLayout.setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.empty_text)).setTypeface(typeface);
        }

        // A new adapter is built on every call rather than updating the previous one.
        groupListAdapter = new ChatListAdapter(context, messages);
        listView.setAdapter(groupListAdapter);
    }

	@Override
	public void noticeUnReadCount() {
		// Posting code 6, instead of calling getMessage directly, keeps the database read and view
		// updates on the handler's thread.
		handler.sendEmptyMessage(6);	
	}
}
