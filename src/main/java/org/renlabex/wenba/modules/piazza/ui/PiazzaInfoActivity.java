/*
 * Shows the public piazza feed in a pull-to-refresh list, ten posts per page, under a title bar
 * with back and publish buttons. loadData sends PiazzaInfoListRequest with -1 where
 * MinePiazzaInfoActivity passes the user's id, and it hands isLoadMore to both the response
 * listener and the error listener. infos, adapter, listView and pageNo are package-visible so
 * those listeners and PiazzaInfoHandlerCallback can update them. infos is the same list instance
 * the adapter is given.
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
import org.renlabex.wenba.modules.im.FaceRelativeLayout;
import org.renlabex.wenba.modules.piazza.adapter.PiazzaListAdapter;
import org.renlabex.wenba.protocol.piazza.PiazzaInfoListRequest;

/**
 * 广场信息列表
 */
public class PiazzaInfoActivity extends BaseActivity {

    /**
     * 标题栏
     */
    private TitleNavBarView titleBar;

    /**
     * 应用程序
     */
    private WenbaApplication app;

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
     * Bound to this activity through PiazzaInfoHandlerCallback when the activity is constructed.
     */
    Handler handler = new Handler(new PiazzaInfoHandlerCallback(this));

    private ViewGroup inputContainer;

    private ResizeLayout resizeLayout;

    private FaceRelativeLayout faceLayout;

    /**
     * 字体
     */
    private Typeface typeface;

    /**
     * 数据提示文本。
     */
    private TextView tipsText;

    private LinearLayout tabsLayout;

    private TextView publishButton;

    /**
     * 载入数据
     * isLoadMore 是否加载更多。
     */
    final void loadData(boolean isLoadMore) {
        if (!isLoadMore) {
            // 如果不是加载更多，则初始化分页
            pageNo = 0;
        }
        // The third argument -1 takes the slot that the personal list fills with a numeric user
        // id, so a refresh sends (10, 0, -1).
        RequestManager.getInstance().asynGetResponse(new PiazzaInfoListRequest(10, pageNo, -1), new PiazzaInfoListResponseListener(this, isLoadMore), new PiazzaInfoListErrorListener(this, isLoadMore));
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
            setContentView(R.layout.piazza_list_with_title_activity);
            app = (WenbaApplication) context.getApplicationContext();
            app.setBar(this);
            typeface = app.getTypeface();
            // Sent before listView and adapter are assigned, so its listeners must not reach them
            // before onCreate returns.
            loadData(false);
            tabsLayout = (LinearLayout) findViewById(R.id.tabs_layout);
            faceLayout = (FaceRelativeLayout) findViewById(R.id.chat_face_container);
            faceLayout.findViewById(R.id.chat_face_send_container).setVisibility(View.GONE);
            resizeLayout = (ResizeLayout) findViewById(R.id.piazza_list_root);
            inputContainer = (ViewGroup) findViewById(R.id.reply_input_container);
            // The reply input and the face send area start hidden. The adapter receives these
            // views along with the list, the root layout and the tabs layout.
            inputContainer.setVisibility(View.GONE);
            // Unlike the personal list, no text is set on the tips label or the publish button
            // here, so the layout's own text stays.
            tipsText = (TextView) findViewById(R.id.tips_text);
            publishButton = (TextView) findViewById(R.id.publish_button);
            tipsText.setTypeface(typeface);
            publishButton.setTypeface(typeface);
            listView = (PullToRefreshListView) findViewById(R.id.piazza_list);
            listView.setMode(Mode.BOTH);
            adapter = new PiazzaListAdapter(context, infos, inputContainer, listView.getRefreshableView(), resizeLayout, tabsLayout);
            listView.setAdapter(adapter);
            {
                titleBar = (TitleNavBarView) findViewById(R.id.title_bar);
                titleBar.setMessage("广场");
                titleBar.setCancelButtonVisibility(View.VISIBLE);
                titleBar.setCancelButton("",
                        R.drawable.btn_back, new PiazzaInfoBackClickListener(this));
                // Unlike the comment and release screens, the ok slot is shown here; setOkButton
                // below labels it "发布" and binds PiazzaInfoRefreshClickListener.
                titleBar.setOkButtonVisibility(View.VISIBLE);
                titleBar.titleTextView.setBackgroundResource(R.drawable.orange_bg);
                titleBar.titleTextView.setTextColor(context.getResources().getColor(R.drawable.white));
                titleBar.setOkButton("发布", -1, new PiazzaInfoRefreshClickListener(this));
            }
            listView.setOnRefreshListener(new PiazzaInfoPullListener(this));
            listView.setOnItemClickListener(new PiazzaInfoItemClickListener(this));
            publishButton.setOnClickListener(new PiazzaInfoMineClickListener(this));

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen and consumes the key; other keys get the default handling.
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
