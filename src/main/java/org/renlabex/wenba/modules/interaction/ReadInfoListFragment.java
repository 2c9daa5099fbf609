/*
 * Shows a paged list of ReadInfo items together with the user's score, rank, likes and
 * participation counts, plus a tip popup the first time. loadReadInfos sends a request for 10
 * items. ReadListResponseCallback, ReadListErrorCallback and UserInfoResponseCallback change
 * readInfos, offset and userInfo, then post codes to handler, where ReadInfoHandler updates the
 * views. Item taps and the mine button start other screens with request code 0. onActivityResult
 * writes the returned answers into the list locally, and onResume then skips the reload so those
 * answers stay. onAttach must run before onCreateView, which reads prefs and typeface.
 */
package org.renlabex.wenba.modules.interaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.ReadInfo;
import org.renlabex.wenba.entitys.ReadInfoUserInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.thread.ShowPopupRunnable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.interaction.readinfo.adapter.ReadInfoAdapter;
import org.renlabex.wenba.protocol.exchange.readinfo.ReadInfoOffsetRequest;
import org.renlabex.wenba.protocol.exchange.readinfo.ReadInfoUserInfoRequest;

/**
 * 轻阅读列表
 *
 */
public final class ReadInfoListFragment extends Fragment {

    /**
     * 显示提示信息
     */
    static final int LOAD_START = 0;

    /**
     * 数据更新
     */
    static final int UPDATE_DATA = 1;

    /**
     * 刷新完成
     */
    protected static final int REFRESH_COMPLETE = 2;

    /**
     * 用户信息更新
     */
    static final int UPDATE_STATISITS = 4;

    protected WenbaApplication app;

    /**
     * 上下文对象
     */
    Context context;

    /**
     * 偏移量
     */
    int offset = 0;

    /**
     * 所有轻阅读内容
     */
    List<ReadInfo> readInfos = new ArrayList<ReadInfo>();

    /**
     * 列表适配器对象
     */
    ReadInfoAdapter adapter;

    /**
     * 轻阅读列表
     */
    PullToRefreshListView listView;

    /**
     * Preferences file "order_message". Its "readFragment" flag, true by default, decides whether
     * onCreateView builds the tip popup, and TipDismissListener sets it to false.
     */
    SharedPreferences prefs;

    /**
     * 选中列表项目
     */
    int selectedPosition = -1;

    /**
     * Cast from the attached activity in onAttach, so this fragment works only inside
     * MainActivity; ReadHomeClickListener uses its tab switcher.
     */
    MainActivity mainActivity;

    /**
     * 轻阅读获赞数/参与数/排名/得分 等统计信息
     */
    ReadInfoUserInfo userInfo;

    private TitleNavBarView titleBar;

    private Typeface typeface;

    private TextView headerLabel;

    private TextView mineButton;

    /**
     * 用户得分标签
     */
    TextView scoreLabel;

    /**
     * 用户排名标签
     */
    TextView rankLabel;

    /**
     * 用户获赞次数标签
     */
    TextView likesLabel;

    /**
     * 用户参与次数标签
     */
    TextView participationLabel;

    /**
     * Built only while the tip flag is set and left null otherwise; TipCloseClickListener is
     * attached only in that same branch.
     */
    PopupWindow tipPopup;

    private View rootView;

    /**
     * Bound to the looper of the thread that creates the fragment. Callbacks and listeners post
     * the code constants above to it, and ReadInfoHandler turns them into view updates.
     */
    Handler handler = new Handler(new ReadInfoHandler(this));

    /**
     * 加载轻阅读列表数据
     *
     * @param loadMore 是否加载更多
     */
    void loadReadInfos(final boolean loadMore) {

        // A fresh load restarts at offset 0, while a load-more keeps the offset that earlier
        // successful responses advanced. For example, after two successful pages offset is 20, so
        // a pull-up builds ReadInfoOffsetRequest(10, 20).
        if (!loadMore) {
            offset = 0;
        }
        // The call returns at once. The same loadMore flag goes to both callbacks, so they know
        // whether to append or replace the list and which empty-result toast to show.
        RequestManager.getInstance().asynGetResponse(
                new ReadInfoOffsetRequest(10, offset),
                new ReadListResponseCallback(this, loadMore),
                new ReadListErrorCallback(this, loadMore));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (data != null) {
                    // The returned position is kept so that the onResume that follows skips
                    // reloading, which would throw away the answers written in below; Android
                    // delivers this result before onResume.
                    selectedPosition = data.getIntExtra("position", -1);
                    /* 自己答案列表不为空, 代表回答过 */
                    String mineAnswerOne = data.getStringExtra("mineAnswerOne");
                    String mineAnswerTwo = data.getStringExtra("mineAnswerTwo");
                    // Answers are applied only when the first answer is non-empty and a position
                    // came back; that position must be a valid index into readInfos.
                    if (!TextUtils.isEmpty(mineAnswerOne)
                            && selectedPosition != -1) {
                        // The ReadInfo in the adapter's own list is changed in place, so sending
                        // UPDATE_DATA is enough to redraw its row.
                        ReadInfo info = readInfos.get(selectedPosition);
                        info.setMineAnswerOne(mineAnswerOne);
                        info.setMineAnswerTwo(mineAnswerTwo);

                        if (userInfo != null) {
                            /* 参与数+1 */
                            int cyNumber = Integer.valueOf(userInfo.getCyNumber())
                                    + 1;
                            // The stats are adjusted locally instead of being fetched again. They
                            // are adjusted only once userInfo is loaded, and it must hold numeric
                            // strings. For example, a participation count of 4 becomes 5 and a
                            // score of 80 becomes 100.
                            userInfo.setCyNumber(String.valueOf(cyNumber));
                            /* 用户积分+20 */
                            int userScore = Integer.valueOf(userInfo.getUserScore())
                                    + 20;
                            userInfo.setUserScore(String.valueOf(userScore));
                            // The same userInfo object is sent, so ReadInfoHandler redraws all
                            // four labels from the adjusted values.
                            handler.sendMessage(handler.obtainMessage(
                                    UPDATE_STATISITS, userInfo));
                        }
                        handler.sendEmptyMessage(UPDATE_DATA);
                    }
                }
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity also serves as the context for inflating views, showing toasts and starting
        // the detail screens.
        this.context = activity;
        mainActivity = (MainActivity) activity;
        app = ((WenbaApplication) context.getApplicationContext());
        typeface = app.getTypeface();
        prefs = context.getSharedPreferences("order_message",Context.MODE_PRIVATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fg_interaction_read, container, false);
        titleBar = (TitleNavBarView) rootView.findViewById(R.id.titleBar);
        titleBar.setMessage("轻阅读");
        titleBar.setTitleNavBarBackgroundColor(getResources().getColor(
                R.color.read));
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.setCancelButton("", R.drawable.nav_back_home_selector,
                new ReadHomeClickListener(this));
        titleBar.setOkButtonVisibility(View.INVISIBLE);

        // 显示TIP提示标志
        if(prefs.getBoolean("readFragment", true)){
            // The tip layout is inflated on its own, given the read colour and fixed texts, and
            // set in the app typeface.
            View view = View.inflate(context, R.layout.item_tip_read, null);
            ImageView triangleIv = (ImageView) view.findViewById(R.id.triangle_iv);
            triangleIv.setBackgroundResource(R.drawable.triangle_orange_down);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);
            layout.setBackgroundColor(context.getResources().getColor(R.color.read));
            TextView fTv = (TextView) view.findViewById(R.id.f_tv);
            fTv.setText("远近高低不同");
            TextView sTv = (TextView) view.findViewById(R.id.s_tv);
            sTv.setText("挑战有营养的阅读真题， \n从小伙伴的答案中相互学习，\n提升阅读做题感觉。");
            TextView close = (TextView) view.findViewById(R.id.tv_close);
            fTv.setTypeface(typeface);
            sTv.setTypeface(typeface);
            close.setTypeface(typeface);
            close.setOnClickListener(new TipCloseClickListener(this));
            // The popup is full width and focusable. Together with outside touch and the
            // transparent background set below, a tap outside dismisses it, which saves the flag
            // through TipDismissListener.
            tipPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
            tipPopup.setTouchable(true);
            tipPopup.setOutsideTouchable(true);
            tipPopup.setOnDismissListener(new TipDismissListener(this));
            tipPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            tipPopup.setAnimationStyle(R.style.popupAnimationStyle);
            // Posted to the title bar instead of run now, so ShowPopupRunnable runs later from the
            // title bar's message queue.
            titleBar.post(new ShowPopupRunnable(tipPopup, titleBar));
            
        }

        listView = (PullToRefreshListView) rootView.findViewById(R.id.listView);
        // Mode.BOTH enables pull down, which reloads from the first page, and pull up, which loads
        // the next page; ReadRefreshListener handles both.
        listView.setMode(Mode.BOTH);
        // The adapter gets readInfos itself, which is why the callbacks only clear it and add to
        // it and never replace it.
        adapter = new ReadInfoAdapter(context, readInfos, mainActivity);
        listView.setAdapter(adapter);

        headerLabel = (TextView) rootView
                .findViewById(R.id.headerLabel);
        mineButton = (TextView) rootView.findViewById(R.id.read_mine);
        mineButton.setTypeface(typeface);
        headerLabel.setTypeface(typeface);
        scoreLabel = (TextView) rootView.findViewById(R.id.scoreLabel);
        scoreLabel.setTypeface(typeface);
        rankLabel = (TextView) rootView.findViewById(R.id.rankLabel);
        rankLabel.setTypeface(typeface);
        likesLabel = (TextView) rootView.findViewById(R.id.likesLabel);
        likesLabel.setTypeface(typeface);
        participationLabel = (TextView) rootView
                .findViewById(R.id.participationLabel);
        participationLabel.setTypeface(typeface);

        mineButton.setOnClickListener(new MineReadClickListener(this));
        listView.setOnRefreshListener(new ReadRefreshListener(this));
        listView.setOnItemClickListener(new ReadItemClickListener(this));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //从详情页带回选中位置时不重新加载列表
        if (selectedPosition == -1) {

            // 加载轻阅读列表数据
            loadReadInfos(false);
            // 统计各数字
            RequestManager.getInstance().asynGetResponse(
                    new ReadInfoUserInfoRequest(),
                    new UserInfoResponseCallback(this));
        }
        // Reset on every resume, so any later resume that brings no returned position reloads both
        // the list and the stats.
        selectedPosition = -1;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
