/*
 * Shows the paged list of short writing topics along with the user's score, rank, likes and
 * participation count. Each onResume that is not a return from the detail screen calls
 * loadData(false) for page one and also requests user info. WritListResponseCallback or
 * WritListErrorCallback handles the list reply, and WritUserInfoResponseListener stores userInfo
 * and sends code 4. WritHandlerCallback turns codes 0, 1, 2 and 4 into view updates.
 * onActivityResult updates the returned item and the cached stats locally, and sets
 * selectedPosition so the following resume skips the network reload. A tip popup appears until it
 * is first dismissed, tracked in "order_message".
 */
package org.renlabex.wenba.modules.interaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.ReadInfoUserInfo;
import org.renlabex.wenba.entitys.WritInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.thread.ShowPopupRunnable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.interaction.writinfo.adapter.WritInfoAdapter;
import org.renlabex.wenba.protocol.exchange.writinfo.WritInfoOffsetRequest;
import org.renlabex.wenba.protocol.exchange.writinfo.WritInfoUserInfoRequest;

public final class WritFragment extends Fragment {

    protected WenbaApplication app;

    private View rootView;

    Context context;

    /**
     * These four labels are filled by WritHandlerCallback on code 4 and exist only after
     * onCreateView.
     */
    TextView scoreView;

    TextView rankView;

    TextView likesView;

    TextView participantsView;

    /**
     * Null until WritUserInfoResponseListener stores the server reply; onActivityResult adjusts
     * this same object.
     */
    ReadInfoUserInfo userInfo;

    /**
     * Start index of the next page: loadData(false) resets it to 0, and the response callbacks
     * read it.
     */
    int offset = 0;

    /**
     * Backing list handed to WritInfoAdapter in onCreateView; it is mutated in place, so
     * notifyDataSetChanged is enough to show changes.
     */
    List<WritInfo> writs = new ArrayList<WritInfo>();

    /**
     * Code 4 carries a ReadInfoUserInfo in obj; codes 0, 1 and 2 match those of the sentence
     * fragment.
     */
    Handler handler = new Handler(new WritHandlerCallback(this));

    PopupWindow tipPopup;

    SharedPreferences preferences;

    PullToRefreshListView listView;

    /**
     * -1 means no detail result is pending; onResume reads it once to decide whether to reload and
     * refetch user info, then resets it.
     */
    int selectedPosition = -1;

    MainActivity activity;

    private TitleNavBarView titleBar;

    WritInfoAdapter adapter;

    private TextView writTitle;

    private TextView writButton;

    private Typeface typeface;

    /**
     * With loadMore false the request restarts at 0 and asks for 10 items; with true it continues
     * from the current offset.
     */
    void loadData(boolean loadMore) {
        if (!loadMore) {
            offset = 0;
        }
        WritInfoOffsetRequest s = new WritInfoOffsetRequest(10, offset);
        // Unlike the sentence list, this request registers both a response callback and an error
        // callback, each told whether it was a load-more.
        RequestManager.getInstance().asynGetResponse(s, new WritListResponseCallback(this, loadMore), new WritListErrorCallback(this, loadMore));
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
    }

    /**
     * 接收其他activity返回的结果，可以通过requestCode来区分。
     * requestCode:请求码 ，用于区分不同的activity
     * resultCode:结果码 结果码用于标识返回数据来自哪个新Activity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (data != null) {
                    // Defaults to -1 when the result has no position, so onResume will reload.
                    selectedPosition = data.getIntExtra("position", -1);
                    String writContent = data.getStringExtra("writContent");
                    // Only non-empty text with a known position changes local state.
                    if (!TextUtils.isEmpty(writContent) && selectedPosition != -1) {
                        WritInfo info = writs.get(selectedPosition);
                        info.setMineWritContent(writContent);
                        // getJoinNumber must hold a decimal integer string, or parseInt throws
                        // NumberFormatException; "12" becomes "13".
                        int joinN = Integer.parseInt(info.getJoinNumber());
                        joinN += 1;
                        info.setJoinNumber(String.valueOf(joinN));
                        // Once userInfo is loaded, each submission adds 1 to the participation
                        // count and 20 to the score, so "140" becomes "160". The next onResume
                        // without a pending result fetches the server values again.
                        if (userInfo != null) {
                            int num = Integer.valueOf(userInfo.getCyNumber()) + 1;
                            userInfo.setCyNumber(String.valueOf(num));
                            int score = Integer.valueOf(userInfo.getUserScore()) + 20;
                            userInfo.setUserScore(String.valueOf(score));
                            handler.sendMessage(handler.obtainMessage(4, userInfo));
                        }
                        handler.sendEmptyMessage(1);
                    }
                }
                break;

            default:
                break;
        }

    }

    /**
     * Captures the host as a Context and as a MainActivity, so a host of any other type fails the
     * cast. It loads the typeface and preferences that onCreateView and toggleTipPopup use;
     * Android calls onAttach before onCreateView.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        this.activity = (MainActivity) activity;
        this.app = (WenbaApplication) context.getApplicationContext();
        typeface = app.getTypeface();
        preferences = context.getSharedPreferences("order_message", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_interact_writ, container, false);
        titleBar = (TitleNavBarView) rootView.findViewById(R.id.interact_title_bar);
        titleBar.setMessage("轻写作");
        titleBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.interact_bg));
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        // WritHomeClickListener receives the back-button tap, just as SentenceCancelClickListener
        // does on the sentence screen.
        titleBar.setCancelButton("", R.drawable.back_bg, new WritHomeClickListener(this));
        titleBar.setOkButtonVisibility(View.INVISIBLE);

        // Runs before the list is set up, since it only needs the title bar and the preferences
        // loaded in onAttach.
        toggleTipPopup(titleBar);

        listView = (PullToRefreshListView) rootView.findViewById(R.id.writ_list);
        // BOTH enables pull-down, which reloads page one, and pull-up, which loads the next page.
        listView.setMode(Mode.BOTH);
        // The adapter also receives the activity, unlike the sentence adapter.
        adapter = new WritInfoAdapter(context, writs, activity);
        listView.setAdapter(adapter);

        writTitle = (TextView) rootView.findViewById(R.id.interact_writ_title);
        writButton = (TextView) rootView.findViewById(R.id.writ_change_btn);
        writButton.setTypeface(typeface);
        writTitle.setTypeface(typeface);

        scoreView = (TextView) rootView.findViewById(R.id.interact_writ_score);
        scoreView.setTypeface(typeface);
        rankView = (TextView) rootView.findViewById(R.id.interact_writ_rank);
        rankView.setTypeface(typeface);
        likesView = (TextView) rootView.findViewById(R.id.interact_writ_like);
        likesView.setTypeface(typeface);
        participantsView = (TextView) rootView.findViewById(R.id.interact_writ_participants);
        participantsView.setTypeface(typeface);

        // MineWritClickListener handles taps on the change button next to the writing title.
        writButton.setOnClickListener(new MineWritClickListener(this));
        listView.setOnRefreshListener(new WritRefreshListener(this));
        listView.setOnItemClickListener(new WritItemClickListener(this));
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
        // A reload happens only when onActivityResult has not just patched an item, so returning
        // from the detail screen keeps the locally incremented counts instead of fetching them
        // again.
        if (selectedPosition == -1) {
            loadData(false);
            // User info is requested separately from the list; its listener stores userInfo and
            // sends code 4 to fill the four stat labels.
            WritInfoUserInfoRequest obj = new WritInfoUserInfoRequest();
            RequestManager.getInstance().asynGetResponse(obj, new WritUserInfoResponseListener(this));
        }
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

    /**
     * Shows the intro popup while the "writFragment" flag is true, which is its default.
     * WritTipDismissListener stores false on any dismissal, so the tip appears only until it is
     * first closed.
     */
    private void toggleTipPopup(View relyView) {
        boolean flag = preferences.getBoolean("writFragment", true);
        if (flag) {
            View tipView = View.inflate(context, R.layout.tip_view, null);
            ImageView tipTitleImage = (ImageView) tipView.findViewById(R.id.interact_tip_title_image);
            tipTitleImage.setBackgroundResource(R.drawable.qingxiezuo);
            LinearLayout tipHeader = (LinearLayout) tipView.findViewById(R.id.interact_tip_header_layout);
            tipHeader.setBackgroundColor(context.getResources().getColor(R.color.interact_bg));
            TextView tipTitle = (TextView) tipView.findViewById(R.id.interact_tip_title);
            tipTitle.setText("不再是枯燥的任务");
            TextView tipContent = (TextView) tipView.findViewById(R.id.interact_tip_content);
            tipContent.setText("结合时事，入娱乐，音乐，体育等元素，\n小伙伴们一起来写三百字的小作文。");
            TextView tipBtn = (TextView) tipView.findViewById(R.id.interact_tip_btn);

            tipTitle.setTypeface(typeface);
            tipContent.setTypeface(typeface);
            tipBtn.setTypeface(typeface);
            tipBtn.setOnClickListener(new WritTipClickListener(this));
            tipPopup = new PopupWindow(tipView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            tipPopup.setTouchable(true);
            tipPopup.setOutsideTouchable(true);
            tipPopup.setOnDismissListener(new WritTipDismissListener(this));
            // A non-null background lets PopupWindow close on an outside touch; ColorDrawable(0)
            // keeps that background transparent.
            tipPopup.setBackgroundDrawable(new ColorDrawable(0));
            tipPopup.setAnimationStyle(R.anim.alpha_popupwinow_show);
            // Posting defers the popup until the title bar's message queue runs it, after
            // onCreateView has returned.
            relyView.post(new ShowPopupRunnable(tipPopup, relyView));
        }

    }

}
