/*
 * Drives the memory PK screen: a guide popup, a score, rank, win/loss and key summary, and a
 * pull-to-refresh history list. On each resume without a returned result, it requests the user's
 * PK info. PkUserInfoResponseListener stores that info and sends message 3. PkHandlerCallback then
 * fills the summary and, when the user has an id, starts a fresh history load. History responses
 * are posted to PkHistoryRunnable, which updates historyList and requestOffset and sends message 1
 * so the handler rebuilds the adapter. Listeners and callbacks in this package reach the
 * fragment's package-private fields directly.
 */
package org.renlabex.wenba.modules.interesting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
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
import org.renlabex.wenba.entitys.PkHistoryInfo;
import org.renlabex.wenba.entitys.PkUserInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.thread.ShowPopupRunnable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.interesting.pk.adapter.PkHistoryAdapter;
import org.renlabex.wenba.protocol.challenge.pk.PkHistoryListRequest;
import org.renlabex.wenba.protocol.challenge.pk.PkUserInfoRequest;

public final class PkFragment extends Fragment {
    private View rootView;
    /**
     * Set in onAttach. Helper classes use it for toasts, intents and adapters.
     */
    Context context;
    /**
     * Gives the typeface and the current user, whose currency controls the challenge button and
     * the key count.
     */
    protected WenbaApplication app;
    private Typeface typeface;
    /**
     * Cast from the attaching activity in onAttach, so this fragment can only be attached to a
     * MainActivity.
     */
    MainActivity activity;
    // titleNavBar
    TitleNavBarView titleBar;
    // main
    PullToRefreshListView listView;
    TextView scoreText;
    TextView rankText;
    TextView winLossText;
    TextView keyText;
    private TextView tipText;
    private TextView challengeButton;
    TextView emptyView;
    // data
    int requestOffset = 0;
    /**
     * Changed in place by PkHistoryRunnable; each adapter the handler builds wraps this same list.
     */
    List<PkHistoryInfo> historyList = new ArrayList<PkHistoryInfo>();
    /**
     * Stays null until the handler receives message 1 with a non-empty history.
     * PkItemClickListener reads items through it.
     */
    PkHistoryAdapter adapter;
    /**
     * Last PK user info received, set by PkUserInfoResponseListener just before it sends message
     * 3.
     */
    PkUserInfo userInfo;
    // others
    private int pendingPosition = -1;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds the
     * fragment. PkHandlerCallback handles its codes 0 to 3.
     */
    Handler handler = new Handler(new PkHandlerCallback(this));
    // popup
    PopupWindow tipPopup;
    /**
     * Opened from the "order_message" file in onAttach. The "pkFragment" key controls whether the
     * guide popup appears.
     */
    SharedPreferences prefs;

    // show guide popup
    final void showTipPopup(View parent) {
        // The default true means a first run shows the guide. Closing the popup stores false, and
        // only the rules button sets it back to true.
        boolean hadShowGuidePopup = prefs.getBoolean("pkFragment", true);
        if (hadShowGuidePopup) {
            View content = View.inflate(context, R.layout.guide_popup, null);
            ImageView icon = (ImageView) content
                    .findViewById(R.id.guide_popup_icon);
            icon.setBackgroundResource(R.drawable.guide_home_debate);
            LinearLayout popup = (LinearLayout) content
                    .findViewById(R.id.guide_popup_container);
            popup.setBackgroundColor(context.getResources().getColor(
                    R.color.wenba_title_back_ground));
            LinearLayout container = (LinearLayout) content
                    .findViewById(R.id.guide_popup_text_container);
            container.setVisibility(View.VISIBLE);
            TextView okButton = (TextView) content
                    .findViewById(R.id.guide_popup_ok_button);
            okButton.setText("每次挑战需消耗一把钥匙。\n输了，钥匙没了。\n赢了，钥匙还你。");
            okButton.setTypeface(typeface);

            TextView title = (TextView) content
                    .findViewById(R.id.guide_popup_text_title);
            title.setText("单挑-记忆力特训");
            TextView text = (TextView) content
                    .findViewById(R.id.guide_popup_text);
            text.setText("和三国时的谋士们进行记忆力比赛，\n如果遇到诸葛亮，就大事不妙了...");
            TextView cancelButton = (TextView) content
                    .findViewById(R.id.guide_popup_text_cancel);
            title.setTypeface(typeface);
            text.setTypeface(typeface);
            cancelButton.setTypeface(typeface);

            cancelButton.setOnClickListener(new PkPopupCloseListener(this));
            // The popup takes focus, and with outside touches on plus a non-null background
            // drawable, a tap outside dismisses it and runs the dismiss listener.
            tipPopup = new PopupWindow(content, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
            tipPopup.setTouchable(true);
            tipPopup.setOnDismissListener(new PkPopupDismissListener(this));
            tipPopup.setOutsideTouchable(true);
            tipPopup.setBackgroundDrawable(new ColorDrawable(0));
            tipPopup.setAnimationStyle(R.style.PopupAnimation);
            // Posting to the anchor delays the show until the view's queued work runs, which
            // happens after the title bar is attached.
            parent.post(new ShowPopupRunnable(tipPopup, parent));
        }
    }

    // load the pk history; a fresh load starts again at the first page
    final void requestHistory(boolean loadMore) {
        // A pull-down resets to the first page; for example, after two loads the offset is 20, and
        // a fresh load asks for 10 items at offset 0.
        if (!loadMore)
            requestOffset = 0;
        // The page size of 10 must stay equal to the 10 that PkHistoryRunnable adds, or pages
        // would skip or overlap.
        PkHistoryListRequest getHistoryRequest = new PkHistoryListRequest(10,
                requestOffset);
        RequestManager.getInstance()
                .asynGetResponse(getHistoryRequest,
                        new PkHistoryResponseListener(this, loadMore),
                        new PkHistoryErrorListener(this, loadMore));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the opponent picker and the history detail screen are started with request code 0,
        // so either can return a position here.
        switch (requestCode) {
        case 0:
            if (data != null) {
                // A result without the extra leaves -1, which makes the next onResume reload the
                // user info as usual.
                pendingPosition = data.getIntExtra("position", -1);
            }
            break;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        // Throws ClassCastException when the host is not a MainActivity.
        this.activity = (MainActivity) activity;
        app = (WenbaApplication) this.context.getApplicationContext();
        typeface = app.getTypeface();
        prefs = context.getSharedPreferences("order_message", Context.MODE_PRIVATE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pk_fragment, container, false);
        titleBar = (TitleNavBarView) rootView
                .findViewById(R.id.pk_unravel_title_bar);
        titleBar.setMessage("记忆单挑");
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.setTitleNavBarBackgroundColor(getResources().getColor(
                R.color.wenba_title_back_ground));
        titleBar.setCancelButton("", R.drawable.break_through_back_button,
                new PkCancelClickListener(this));
        titleBar.setOkButtonVisibility(View.VISIBLE);
        titleBar.titleTextView
                .setBackgroundResource(R.drawable.wenba_title_back_ground);
        titleBar.titleTextView.setTextColor(context.getResources().getColor(
                R.drawable.wenba_line_color));
        titleBar.setOkButton("规则", -1, new PkOkClickListener(this));
        // Runs on every view creation; the preference flag decides whether anything is shown.
        showTipPopup(titleBar); // 弹出帮助提示 单挑
        listView = (PullToRefreshListView) rootView
                .findViewById(R.id.pk_history_details_list);
        // BOTH enables pull-down for a fresh load and pull-up for the next page, both routed
        // through PkRefreshListener.
        listView.setMode(Mode.BOTH);
        scoreText = (TextView) rootView.findViewById(R.id.pk_history_score);
        rankText = (TextView) rootView.findViewById(R.id.pk_history_rank);
        winLossText = (TextView) rootView.findViewById(R.id.pk_history_wins);
        keyText = (TextView) rootView.findViewById(R.id.pk_my_key);
        tipText = (TextView) rootView.findViewById(R.id.pk_history_text);
        challengeButton = (TextView) rootView
                .findViewById(R.id.get_challenge_button);
        // default typface for data views
        scoreText.setTypeface(typeface);
        rankText.setTypeface(typeface);
        winLossText.setTypeface(typeface);
        keyText.setTypeface(typeface);
        tipText.setTypeface(typeface);
        challengeButton.setTypeface(typeface);

        emptyView = (TextView) rootView.findViewById(R.id.pull_to_refresh_empty);
        emptyView.setTypeface(typeface);

        challengeButton.setOnClickListener(new PkChooseOpponentClickListener(this));
        listView.setOnItemClickListener(new PkItemClickListener(this));
        listView.setOnRefreshListener(new PkRefreshListener(this));
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so a returned position skips this
        // user-info reload once. No error listener is passed with the request.
        if (pendingPosition == -1) {
            PkUserInfoRequest getUserInfoRequest = new PkUserInfoRequest();
            RequestManager.getInstance().asynGetResponse(getUserInfoRequest,
                    new PkUserInfoResponseListener(this));
        }
        // Resetting here means only the first resume after a result is skipped.
        pendingPosition = -1;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
