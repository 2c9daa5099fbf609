/*
 * Shows and posts comments for one item, chosen by the "flag" extra: 0 a read card, 1 a memory
 * card, 2 another radio, each passed as its own serializable extra. onCreate reads the extras,
 * sets up the pull-to-refresh list and a hidden input bar, and hands this activity to separate
 * listener and response objects that use its package-visible fields and static helpers; then it
 * starts the first load. The mode field decides which item field is read and which request type
 * and response class each load or send uses, while pageIndex is shared by every load request.
 * Leaving through back reports "position" to the caller only after markCommentChanged has run.
 */
package org.renlabex.wenba.modules.accumulation;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.Comment;
import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.modules.accumulation.adapter.CommentAdapter;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.base.view.resize.ResizeLayout;
import org.renlabex.wenba.modules.im.FaceRelativeLayout;
import org.renlabex.wenba.protocol.card.AddCommentReplyRequest;
import org.renlabex.wenba.protocol.card.AddCommentRequest;
import org.renlabex.wenba.protocol.card.CommentListRequest;
import org.renlabex.wenba.protocol.comment.SendCommentRequest;
import org.renlabex.wenba.util.DisplayUtils;
import org.renlabex.wenba.util.StringUtil;

/***
 * 
 * 评论列表
 * 
 */

public class CommentListActivity extends BaseActivity {

    WenbaApplication app;

    private Typeface typeface;

    PullToRefreshListView pullListView;

    /**
     * 列表适配器类
     */
    CommentAdapter adapter;

    /**
     * The adapter is built over this same list object, so the field must keep pointing at it;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<Comment> comments = new ArrayList<Comment>();

    /**
     * Starts over from the first page, since each branch passes false and so resets pageIndex to
     * 0; a mode outside 0 to 2 loads nothing.
     */
    void loadComments() {
        if (mode == 0) {
            loadReadComments(false);
        } else if (1 == mode) {
            loadMemoryComments(false);
        } else if (2 == mode) {
            loadOtherComments(false);
        }
    }

    /**
     * Page number sent with every request for 10 comments; a load with isRefresh false sets it
     * back to 0, while one with true sends whatever value it holds at that moment.
     */
    int pageIndex = 0;

    boolean refreshing = false;

    /**
     * 0表示朗读卡片，1表示记忆卡片，2表示其他电台
     */
    int mode = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.comments_list);
        // Every load and send reads app.user, so app has to be set before loadComments runs
        // further down.
        app = (WenbaApplication) context.getApplicationContext();
        app.setBar(this, 16);
        typeface = app.getTypeface();

        // -1 means no list position was given; finishWithResult then sets no result at all.
        position = getIntent().getIntExtra("position", -1);
        // Defaults to 0, the read-card mode, when the caller passes no "flag".
        mode = getIntent().getIntExtra("flag", 0);

        // Only the extra matching mode is used, but that one must be present: its getCommentNum is
        // called below and its getId on each load and send, so a missing one throws a
        // NullPointerException.
        readCardInfo = (ReadCardInfo) getIntent().getSerializableExtra("readCardInfo");
        memoryCardInfo = (MemoryCardInfo) getIntent().getSerializableExtra("memoryCardInfo");
        otherRadioInfo = (OtherRadioInfo) getIntent().getSerializableExtra("otherRadioInfo");

        pullListView = (PullToRefreshListView) findViewById(R.id.wb_comment_list_wd);
        // 可以上下拉,松手自动刷新
        pullListView.setMode(Mode.BOTH);

        // 根据flag判断,区分三种列表适配器
        if (mode == 0) {
            // 朗读卡片列表适配器
            adapter = new CommentAdapter(context, comments, R.dimen.text_size_18);
            // All three branches build the same adapter with text size 18; if mode is outside 0 to
            // 2 the adapter stays null and the list gets none, which is why the delete listener
            // below is guarded.
            pullListView.setAdapter(adapter);
        } else if (1 == mode) {
            // 记忆卡片列表适配器
            adapter = new CommentAdapter(context, comments, R.dimen.text_size_18);
            pullListView.setAdapter(adapter);
        } else if (2 == mode) {
            // 其他电台列表适配器
            adapter = new CommentAdapter(context, comments, R.dimen.text_size_18);
            pullListView.setAdapter(adapter);
        }

        // The inner ListView is the one that receives the touch listener further down.
        listView = pullListView.getRefreshableView();
        commentCountView = (TextView) findViewById(R.id.wb_comment_count);
        if (mode == 0) {
            // With a comment number of 12 this shows 共12条评论; the number comes from the passed
            // item.
            commentCountView.setText("共" + readCardInfo.getCommentNum() + "条" + "评论");
        } else if (1 == mode) {
            commentCountView.setText("共" + memoryCardInfo.getCommentNum() + "条" + "评论");
        } else if (2 == mode) {
            commentCountView.setText("共" + otherRadioInfo.getCommentNum() + "条" + "评论");
        }
        commentCountView.setTypeface(typeface);

        commentTitleView = (TextView) findViewById(R.id.wb_comment_title);
        commentTitleView.setTypeface(typeface);

        inputToggleView = (TextView) findViewById(R.id.wb_comment_title_input_toggle);
        inputToggleView.setTypeface(typeface);

        faceLayout = (FaceRelativeLayout) findViewById(R.id.wb_comment_message_panel_layout);
        // Hides the face toggle so the shared message panel offers text input only.
        faceLayout.findViewById(R.id.wb_message_input_face_toggle).setVisibility(View.GONE);

        resizeLayout = (ResizeLayout) findViewById(R.id.wb_comment_list_resize_parent);
        inputLayout = (ViewGroup) findViewById(R.id.wb_comment_list_message);
        // The input bar starts hidden; switchInput shows it and hides the toggle view in its
        // place.
        inputLayout.setVisibility(View.GONE);
        inputEdit = (EditText) inputLayout.findViewById(R.id.wb_message_input_edit);
        inputEdit.setTypeface(typeface);
        sendButton = (Button) inputLayout.findViewById(R.id.wb_message_input_send);
        sendButton.setTypeface(typeface);

        // 删除评论监听
        if (adapter != null) {
            adapter.setDeleteListener(new CommentDeleteListener(this));
        }
        // 输入栏切换显示监听
        inputToggleView.setOnClickListener(new CommentListClickListener(this));
        // 发送评论点击监听
        sendButton.setOnClickListener(new CommentSendClickListener(this));
        // ListView触摸监听
        listView.setOnTouchListener(new CommentTouchListener(this));
        // 评论标题点击监听
        commentTitleView.setOnClickListener(new CommentToggleClickListener(this));
        // 刷新监听
        pullListView.setOnRefreshListener(new CommentRefreshListener(this));
        // 列表item点击监听
        pullListView.setOnItemClickListener(new CommentListItemClickListener(this));

        loadComments();

        TitleNavBarView navBarView = (TitleNavBarView) findViewById(R.id.wb_navbar);
        navBarView.setMessage("评论");
        navBarView.setCancelButton("", R.drawable.return_img, new RefreshClickListener(this));
        navBarView.setOkButtonVisibility(View.INVISIBLE);
    }

    /**
     * Read cards use ftype "2" (memory cards "1", other radios "3"), so the server type is not the
     * same number as mode. With isRefresh false, pageIndex becomes 0 and the first 10 comments are
     * requested; with true the current pageIndex is kept. The same flag is handed to the response
     * object.
     */
    void loadReadComments(boolean isRefresh) {
        if (!isRefresh) {
            pageIndex = 0;
        }
        String ftype = "2";
        CommentListRequest request = new CommentListRequest(app.user.getId(),
                readCardInfo.getId(), ftype, pageIndex, 10);
        RequestManager.getInstance().asynGetResponse(
                request, new CommentLoadResponseAlt(this, isRefresh));
    }

    /**
     * Same as the read load but with ftype "1", the memory card's id and CommentLoadResponseList
     * as the callback.
     */
    void loadMemoryComments(boolean isRefresh) {
        if (!isRefresh) {
            pageIndex = 0;
        }
        String ftype = "1";
        CommentListRequest request = new CommentListRequest(
                app.user.getId(), memoryCardInfo.getId(), ftype, pageIndex, 10);
        RequestManager.getInstance().asynGetResponse(
                request, new CommentLoadResponseList(this, isRefresh));
    }

    /**
     * Same pattern with ftype "3", the radio's id and CommentLoadResponse as the callback.
     */
    void loadOtherComments(boolean isRefresh) {
        if (!isRefresh) {
            pageIndex = 0;
        }
        String ftype = "3";
        CommentListRequest request = new CommentListRequest(app.user.getId(), otherRadioInfo.getId(),
                ftype, pageIndex, 10);
        RequestManager.getInstance().asynGetResponse(request, new CommentLoadResponse(this, isRefresh));
    }

    /**
     * 按当前类型继续加载评论，不重置页码
     */
    static void loadMoreComments(CommentListActivity activity) {
        // Uses the same mode dispatch as loadComments but passes true; pageIndex is not changed
        // here, so the page requested is whatever value it holds at the call.
        if (activity.mode == 0) {
            activity.loadReadComments(true);
        } else if (1 == activity.mode) {
            activity.loadMemoryComments(true);
        } else if (2 == activity.mode) {
            activity.loadOtherComments(true);
        }
    }

    /**
     * 发表朗读卡片评论
     */
    static void sendReadComment(CommentListActivity activity, String content) {
        // A null or empty text and the case the toast describes as all spaces each get their own
        // toast and send nothing; any other text is sent unchanged, without trimming, so " a "
        // keeps its spaces.
        if (TextUtils.isEmpty(content)) {
            ToastHelper.getHandlerToastUI(activity.context, "请输入评论内容");
        } else if (StringUtil.isStringSpacing(content)) {
            ToastHelper.getHandlerToastUI(activity.context, "输入内容不能全为空格");
        } else {
            // Read cards post through SendCommentRequest, unlike the memory and radio sends, with
            // AddCommentResponseB handling the reply.
            RequestManager.getInstance().asynGetResponse(
                    new SendCommentRequest(activity.app.user.getId(), activity.readCardInfo.getId(), content),
                    new AddCommentResponseB(activity));
        }
    }

    /**
     * 发表记忆卡片评论
     */
    static void sendMemoryComment(CommentListActivity activity, String content) {
        if (TextUtils.isEmpty(content)) {
            ToastHelper.getHandlerToastUI(activity.context, "请输入评论内容");
        } else if (StringUtil.isStringSpacing(content)) {
            ToastHelper.getHandlerToastUI(activity.context, "输入内容不能全为空格");
        } else {
            // Memory cards post through AddCommentRequest with the memory card's id and
            // AddCommentResponseC as callback; validation matches the read-card send.
            RequestManager.getInstance().asynGetResponse(
                    new AddCommentRequest(activity.app.user.getId(), activity.memoryCardInfo.getId(), content),
                    new AddCommentResponseC(activity));
        }
    }

    /**
     * 发表其他电台评论
     */
    static void sendOtherComment(CommentListActivity activity, String content) {
        if (TextUtils.isEmpty(content)) {
            ToastHelper.getHandlerToastUI(activity.context, "请输入评论内容");
        } else if (StringUtil.isStringSpacing(content)) {
            ToastHelper.getHandlerToastUI(activity.context, "输入内容不能全为空格");
        } else {
            // Other radios post through AddCommentReplyRequest with the radio's id, and
            // AddCommentResponse handles the reply.
            RequestManager.getInstance().asynGetResponse(
                    new AddCommentReplyRequest(activity.app.user.getId(), activity.otherRadioInfo.getId(), content),
                    new AddCommentResponse(activity));
        }
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    static void showCommentInput(CommentListActivity activity) {
        // Looks the edit box up again by id inside inputLayout, the same id inputEdit was found
        // with in onCreate.
        EditText edit = (EditText) activity.inputLayout.findViewById(R.id.wb_message_input_edit);
        // Focus is made possible and requested before the keyboard is asked for, so the keyboard
        // opens against a focused field.
        edit.setFocusable(true);
        edit.requestFocus();
        edit.setFocusableInTouchMode(true);
        DisplayUtils.showSoftKeyboard(activity.context, edit);
        // A new resize listener object is passed on each call, that is each time the bar is shown.
        activity.resizeLayout.setOnResizeListener(new CommentListResizeListener(activity));
    }

    /**
     * 切换输入栏的显示/隐藏
     */
    void switchInput() {
        // Keeps the bar and the toggle view from showing together: hiding closes the keyboard
        // first while the edit box is still on screen, and showing hands focus to the edit box
        // through showCommentInput.
        if (inputLayout.getVisibility() == View.VISIBLE) {
            DisplayUtils.hideSoftKeyboard(context, inputEdit);
            inputLayout.setVisibility(View.GONE);
            inputToggleView.setVisibility(View.VISIBLE);
        } else {
            inputLayout.setVisibility(View.VISIBLE);
            inputToggleView.setVisibility(View.GONE);
            showCommentInput(this);
        }
    }

    /**
     * 评论有变化，返回时通知上一页面
     */
    static void markCommentChanged(CommentListActivity activity) {
        // Only records the change; nothing reaches the caller until finishWithResult runs.
        activity.resultCode = RESULT_OK;
    }

    private int position = -1;

    /**
     * Starts at 0, the value of RESULT_CANCELED; only markCommentChanged sets it to RESULT_OK.
     */
    int resultCode = 0;

    void finishWithResult() {
        // Both a change and a known position are required: after a new comment with position 4 the
        // caller receives RESULT_OK and position 4, while with no change or position -1 setResult
        // is never called here.
        if (RESULT_OK == resultCode && -1 != position) {
            Intent data = new Intent();
            data.putExtra("position", position);
            setResult(resultCode, data);
        }
        CommentListActivity.this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through finishWithResult so the result rule applies; returning true stops the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 评论标题
     */
    private TextView commentTitleView;

    /**
     * 评论数
     */
    TextView commentCountView;

    /**
     * 切换输入框显示/隐藏按钮
     */
    TextView inputToggleView;

    /**
     * 键盘重置布局
     */
    ResizeLayout resizeLayout;

    /**
     * 面板主布局，它包含了一个包含表情的面板
     */
    FaceRelativeLayout faceLayout;
    /**
     * 输入框主布局，它包含了一个编辑框{@link #inputEdit}和一个按钮{@link #sendButton}
     */
    ViewGroup inputLayout;
    /**
     * 输入编辑框{@link #inputLayout}
     */
    EditText inputEdit;
    /**
     * 发送按钮{@link #inputLayout}
     */
    private Button sendButton;
    /**
     * 评论列表
     */
    ListView listView;

    /**
     * 记忆卡片
     */
    MemoryCardInfo memoryCardInfo;

    /**
     * 其他电台
     */
    OtherRadioInfo otherRadioInfo;

    /**
     * 朗读卡片
     */
    ReadCardInfo readCardInfo;
    
    Handler handler = new Handler(new CommentListRefreshHandler(this));

}
