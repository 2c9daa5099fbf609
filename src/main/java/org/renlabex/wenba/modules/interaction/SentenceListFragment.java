/*
 * Shows the paged list of sentence prompts in a pull-to-refresh list. loadData asks for 10 items
 * at the current offset, and SentenceResponseListener hands the reply to SentenceResponseRunnable
 * on the main thread. The runnable fills sentences, advances offset and sends message 1, on which
 * SentenceHandlerCallback redraws the adapter. A tapped item opens the detail screen with request
 * code 0. onActivityResult then patches that item in place and sets selectedPosition, so the next
 * onResume skips its usual reload from page one. A tip popup appears until it is dismissed once,
 * tracked in the "order_message" preferences.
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
import org.renlabex.wenba.entitys.SentenceInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.thread.ShowPopupRunnable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.interaction.sentence.adapter.SentenceInfoAdapter;
import org.renlabex.wenba.protocol.sentence.SentenceInfoList;

public final class SentenceListFragment extends Fragment {

    protected WenbaApplication app;

    private View rootView;

    Context context;

    /**
     * Start index of the next page: loadData(false) resets it to 0, and every response adds 10,
     * even an empty load-more.
     */
    int offset = 0;

    /**
     * Shared with the adapter and with SentenceResponseRunnable; the shown code clears and refills
     * it in place rather than reassigning it, so the adapter built over it in onCreateView sees
     * every change after notifyDataSetChanged.
     */
    List<SentenceInfo> sentences = new ArrayList<SentenceInfo>();

    /**
     * The listener classes send codes 0, 1 and 2 here, and SentenceHandlerCallback turns them into
     * view updates.
     */
    Handler handler = new Handler(new SentenceHandlerCallback(this));

    PopupWindow tipPopup;

    SharedPreferences preferences;

    PullToRefreshListView listView;

    /**
     * -1 means no detail result is pending; onActivityResult sets it, and onResume reads it once
     * to decide whether to reload, then resets it.
     */
    private int selectedPosition = -1;

    MainActivity activity;

    private TitleNavBarView titleBar;

    SentenceInfoAdapter adapter;

    private Typeface typeface;

    /**
     * With loadMore false the request starts at 0 and the response replaces the list; with true it
     * continues from offset. Example: after the first page and one load-more, offset is 20, so the
     * next pull-up asks for 10 items from 20.
     */
    void loadData(boolean loadMore) {
        if (!loadMore) {
            offset = 0;
        }
        SentenceInfoList s = new SentenceInfoList(10, offset);
        RequestManager.getInstance().asynGetResponse(s, new SentenceResponseListener(this, loadMore));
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
                    // Defaults to -1 when the result has no position, which leaves onResume free
                    // to reload.
                    selectedPosition = data.getIntExtra("position", -1);
                    String mineSententContent = data.getStringExtra("mineSententContent");
                    // Only non-empty content with a known position updates the cached item, so the
                    // detail screen's change shows without a network round trip.
                    if (!TextUtils.isEmpty(mineSententContent) && selectedPosition != -1) {
                        SentenceInfo info = sentences.get(selectedPosition);
                        info.setMineSententContent(mineSententContent);
                        // getTotalNumber must hold a decimal integer string; "7" becomes "8", and
                        // message 1 then redraws the row.
                        info.setTotalNumber(String.valueOf((Integer.valueOf(info.getTotalNumber()) + 1)));
                        handler.sendEmptyMessage(1);
                    }
                }
                break;

            default:
                break;
        }

    }

    /**
     * Captures the host both as a Context and as a MainActivity, so the host must be a
     * MainActivity or the cast fails. It also loads the typeface and preferences that onCreateView
     * and toggleTipPopup read; Android calls onAttach before onCreateView.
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
        rootView = inflater.inflate(R.layout.fragment_interact_sentence, container, false);
        titleBar = (TitleNavBarView) rootView.findViewById(R.id.interact_title_bar);
        titleBar.setMessage("一起来造句");
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.interact_bg));
        titleBar.setCancelButton("", R.drawable.back_bg, new SentenceCancelClickListener(this));
        titleBar.setOkButtonVisibility(View.INVISIBLE);
        // Posting happens inside toggleTipPopup, so the popup is shown from the title bar's
        // message queue rather than during inflation.
        toggleTipPopup(titleBar);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.sentence_list);
        // BOTH enables pull-down, which reloads page one, and pull-up, which appends the next
        // page, in SentenceRefreshListener.
        listView.setMode(Mode.BOTH);
        adapter = new SentenceInfoAdapter(context, sentences);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SentenceItemClickListener(this));
        listView.setOnRefreshListener(new SentenceRefreshListener(this));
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
        // A reload from page one happens unless onActivityResult just patched an item; resetting
        // to -1 afterwards limits the skip to this one resume.
        if (selectedPosition == -1) {
            loadData(false);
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
     * Shows the intro popup while the "sentenceFragment" flag is true, which is its default. Any
     * dismissal runs SentenceTipDismissListener, which stores false, so the tip appears only until
     * it is first closed.
     */
    private void toggleTipPopup(View relyView) {
        boolean flag = preferences.getBoolean("sentenceFragment", true);
        if (flag) {
            View tipView = View.inflate(context, R.layout.tip_view, null);
            ImageView tipTitleImage = (ImageView) tipView.findViewById(R.id.interact_tip_title_image);
            tipTitleImage.setBackgroundResource(R.drawable.xingwenjichu);
            LinearLayout tipHeader = (LinearLayout) tipView.findViewById(R.id.interact_tip_header_layout);
            tipHeader.setBackgroundColor(context.getResources().getColor(R.color.interact_bg));
            TextView tipTitle = (TextView) tipView.findViewById(R.id.interact_tip_title);
            tipTitle.setText("行文基础");
            TextView tipContent = (TextView) tipView.findViewById(R.id.interact_tip_content);
            tipContent.setText("变着花样来造句，\n不知不觉中提升你的语言组织能力。");
            TextView tipBtn = (TextView) tipView.findViewById(R.id.interact_tip_btn);
            tipTitle.setTypeface(typeface);
            tipContent.setTypeface(typeface);
            tipBtn.setTypeface(typeface);
            tipBtn.setOnClickListener(new SentenceTipClickListener(this));
            tipPopup = new PopupWindow(tipView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            tipPopup.setTouchable(true);
            tipPopup.setOutsideTouchable(true);
            tipPopup.setOnDismissListener(new SentenceTipDismissListener(this));
            // A non-null background is what lets PopupWindow close on an outside touch;
            // ColorDrawable(0) keeps that background transparent.
            tipPopup.setBackgroundDrawable(new ColorDrawable(0));
            tipPopup.setAnimationStyle(R.anim.alpha_popupwinow_show);
            relyView.post(new ShowPopupRunnable(tipPopup, relyView));
        }
    }
}
