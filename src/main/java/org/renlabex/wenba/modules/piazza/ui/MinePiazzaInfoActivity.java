/*
 * Shows the current user's piazza posts in a pull-to-refresh list with two tabs, fed by paged
 * server requests. loadData and loadReplyData each ask for ten items per page for the user's
 * numeric id, resetting pageNo to 0 unless loading more. They pass isLoadMore to listener objects
 * that receive this activity. infos, adapter, listView, pageNo and tabIndex are package-visible so
 * those listeners and MinePiazzaInfoHandlerCallback can update them. The two tabs share one pageNo
 * counter. onCreate sends the first load before any view is looked up.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.PiazzaInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.base.view.resize.ResizeLayout;
import org.renlabex.wenba.modules.dialog.AddContingentMemberVerifyDialog;
import org.renlabex.wenba.modules.im.FaceRelativeLayout;
import org.renlabex.wenba.modules.piazza.adapter.PiazzaListAdapter;
import org.renlabex.wenba.protocol.piazza.PiazzaInfoActionRequest;
import org.renlabex.wenba.protocol.piazza.PiazzaInfoListRequest;
import org.renlabex.wenba.protocol.piazza.UserPiazzaInfoListRequest;

/**
 * 我的广场说说
 *
 */
public class MinePiazzaInfoActivity extends BaseActivity {

    /**
     * 标题栏
     */
    private TitleNavBarView titleBar;

    /**
     * 应用程序
     */
    WenbaApplication app;

    /**
     * 刷新列表
     */
    PullToRefreshListView listView;


    /**
     * 适配器
     */
    PiazzaListAdapter adapter;

    /**
     * 分页管理器
     */
    int pageNo = 0;

    /**
     * 数据
     */
    List<PiazzaInfo> infos = new ArrayList<PiazzaInfo>();


    /**
     * 当前选中的tab
     */
    int tabIndex = 0;

    /**
     * Created with the activity; the callback keeps a reference to it.
     */
    Handler handler = new Handler(new MinePiazzaInfoHandlerCallback(this));

    private ViewGroup inputContainer;

    private ResizeLayout resizeLayout;

    private FaceRelativeLayout faceLayout;

    private Typeface typeface;

    /**
     * 数据提示文本
     */
    TextView tipsText;

    private LinearLayout tabsLayout;

    private TextView publishButton;

    private View tabMineView;

    private View tabOtherView;

    private TextView tabMineText;

    private TextView tabOtherText;

    private View tabMineIndicator;

    private View tabOtherIndicator;

    AddContingentMemberVerifyDialog dataHolder;

    /**
     * 更新tabs
     */
    final void updateTabs() {
        // tabIndex 0, and any value other than 1, selects the first tab because default falls
        // through into case 0. Each branch sets the selected state, text colour and indicator
        // visibility of both tabs, so the previously active tab never stays highlighted.
        switch (tabIndex) {
            default:
            case 0: {
                tabMineText.setSelected(true);
                tabMineText.setTextColor(getResources().getColor(R.color.colorSelected));
                tabMineIndicator.setSelected(true);
                tabMineIndicator.setVisibility(View.VISIBLE);
                tabOtherText.setSelected(false);
                tabOtherText.setTextColor(getResources().getColor(R.color.blue));
                tabOtherIndicator.setSelected(false);
                tabOtherIndicator.setVisibility(View.GONE);
            }
            break;
            case 1: {
                tabOtherText.setSelected(true);
                tabOtherText.setTextColor(getResources().getColor(R.color.colorSelected));
                tabOtherIndicator.setSelected(true);
                tabOtherIndicator.setVisibility(View.VISIBLE);
                tabMineText.setSelected(false);
                tabMineText.setTextColor(getResources().getColor(R.color.blue));
                tabMineIndicator.setSelected(false);
                tabMineIndicator.setVisibility(View.GONE);
            }
            break;
        }
    }

    /**
     * 删除说说
     */
    void deletePiazzaInfo(int position, PiazzaInfo info) {
        // The list position goes to DeleteResponseListener together with this activity, so the row
        // can be handled once the server answers. info must not be null because its id is read
        // here.
        RequestManager.getInstance().asynGetResponse(new PiazzaInfoActionRequest(info.getId()), new DeleteResponseListener(this, position));
    }

    /**
     * 载入数据
     * isLoadMore 是否加载更多。
     */
    final void loadData(boolean isLoadMore) {
        // 如果不是加载更多
        if (!isLoadMore) {
            pageNo = 0;
        }
        // Throws NumberFormatException if the user id is not numeric. Page size is fixed at 10, so
        // a refresh sends (10, 0, id). Both the response listener and the error listener get
        // isLoadMore as well.
        RequestManager.getInstance().asynGetResponse(new PiazzaInfoListRequest(10, pageNo, Integer.parseInt(app.user.getId())), new PiazzaPageResponseListener(this, isLoadMore), new PiazzaPageErrorListener(this, isLoadMore));
    }

    /**
     * 载入第二个tab的数据
     * isLoadMore 是否加载更多。
     */
    void loadReplyData(boolean isLoadMore) {
        if (!isLoadMore) {
            pageNo = 0;
        }
        // Uses the same paging as loadData but with UserPiazzaInfoListRequest and the refresh
        // listeners. It resets and reads the same pageNo field, so the two tabs do not keep
        // separate page positions.
        RequestManager.getInstance().asynGetResponse(new UserPiazzaInfoListRequest(10, pageNo, Integer.parseInt(app.user.getId())), new PiazzaRefreshResponseListener(this, isLoadMore), new PiazzaRefreshErrorListener(this, isLoadMore));
    }

    /**
     * 打开发布页面
     */
    void startReleaseActivity() {
        startActivity(new Intent(context, PiazzaInfoReleaseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            setContentView(R.layout.piazza_list_activity);
            // app has to be set before loadData, which reads app.user.
            app = (WenbaApplication) context.getApplicationContext();
            app.setBar(this);
            typeface = app.getTypeface();
            // The request is sent before listView and adapter are assigned, so its listeners must
            // not reach them before onCreate finishes.
            loadData(false);
            tabMineView = findViewById(R.id.piazza_tab_unreads);
            tabOtherView = findViewById(R.id.piazza_tab_replys);
            tabMineText = (TextView) findViewById(R.id.piazza_tab_text_unreads);
            tabOtherText = (TextView) findViewById(R.id.piazza_tab_text_replys);
            tabMineText.setTypeface(typeface);
            tabOtherText.setTypeface(typeface);
            tabMineIndicator = findViewById(R.id.piazza_tab_indicator_unreads);
            tabOtherIndicator = findViewById(R.id.piazza_tab_indicator_replys);
            // Needs all four tab views found above. tabIndex is still 0 here, so the first tab
            // starts out selected.
            updateTabs();
            tabsLayout = (LinearLayout) findViewById(R.id.tabs_layout);
            faceLayout = (FaceRelativeLayout) findViewById(R.id.chat_face_container);
            faceLayout.findViewById(R.id.chat_face_send_container).setVisibility(View.GONE);
            resizeLayout = (ResizeLayout) findViewById(R.id.piazza_list_root);
            inputContainer = (ViewGroup) findViewById(R.id.reply_input_container);
            // The reply input bar and the face panel's send area start hidden. These views, the
            // list, the root layout and the tabs layout are all handed to the adapter below.
            inputContainer.setVisibility(View.GONE);
            tipsText = (TextView) findViewById(R.id.tips_text);
            tipsText.setText("tips:长按某条说说可删除哦！");
            publishButton = (TextView) findViewById(R.id.publish_button);
            publishButton.setText("发布");
            tipsText.setTypeface(typeface);
            publishButton.setTypeface(typeface);
            listView = (PullToRefreshListView) findViewById(R.id.piazza_list);
            // Mode.BOTH allows pulling from both the top and the bottom of the list, and
            // PiazzaPullRefreshListener receives both gestures.
            listView.setMode(Mode.BOTH);
            // The adapter is given the same infos list instance that the activity holds and that
            // the listeners work with.
            adapter = new PiazzaListAdapter(context, infos, inputContainer, listView.getRefreshableView(), resizeLayout, tabsLayout);
            listView.setAdapter(adapter);
            {
                titleBar = (TitleNavBarView) findViewById(R.id.title_bar);
                titleBar.setMessage("我的说说");
                titleBar.setCancelButtonVisibility(View.VISIBLE);
                titleBar.setCancelButton("",
                        R.drawable.btn_back, new FinishClickListener(this));
                titleBar.setOkButtonVisibility(View.GONE);
            }
            tabMineView.setOnClickListener(new UnreadTabClickListener(this));
            tabOtherView.setOnClickListener(new ReplyTabClickListener(this));
            listView.setOnRefreshListener(new PiazzaPullRefreshListener(this));
            listView.setOnItemClickListener(new MinePiazzaInfoItemClickListener(this));
            listView.setOnItemLongClickListener(new MinePiazzaInfoItemLongClickListener(this));
            publishButton.setOnClickListener(new ActivityBackClickListener(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and consumes the key; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
