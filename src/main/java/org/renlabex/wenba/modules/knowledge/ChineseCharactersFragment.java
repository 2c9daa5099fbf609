/*
 * Shows a pull-to-refresh list of Chinese-character classifications, fetched from the server five
 * at a time, with a tip popup on first use. onAttach must run before onCreateView, because the
 * view setup reads the context, preferences and typeface that onAttach stores. loadData sends the
 * request, and the listener pair it creates updates classifications and pageOffset, then sends
 * message 1 to handler so that ChineseFragmentHandlerCallback refreshes the adapter. The
 * package-visible fields are shared state that those helper classes read and change directly.
 */
package org.renlabex.wenba.modules.knowledge;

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
import org.renlabex.wenba.entitys.KnowledgeChineseCharactersClassification;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.thread.ShowPopupRunnable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.knowledge.chinesecharacters.adapter.ClassificationAdapter;
import org.renlabex.wenba.protocol.knowledge.chinesecharacters.ChineseCharactersClassificationRequest;

public final class ChineseCharactersFragment extends Fragment {
    private View rootView;
    protected WenbaApplication app;
    Context context;
    /**
     * Preferences file "order_message"; its boolean "chineseCharactersFragment", which defaults to
     * true, decides whether onCreateView builds the tip popup.
     */
    SharedPreferences orderPrefs;
    /**
     * Assigned only when the tip is built, so it stays null when the preference flag is already
     * false.
     */
    PopupWindow tipPopup;
    /**
     * Offset sent with the next request. loadData(false) resets it to 0, and
     * ChineseLoadResponseRunnable2 adds 5 after every reply, even an empty one.
     */
    int pageOffset = 0;
    /**
     * Same list instance the adapter displays, so helpers change it in place and then send message
     * 1 to redraw.
     */
    List<KnowledgeChineseCharactersClassification> classifications = new ArrayList<KnowledgeChineseCharactersClassification>();
    ClassificationAdapter adapter;
    MainActivity activity;
    /**
     * Holds the "position" extra from a result with request code 0; it stays -1 until such a
     * result arrives, and also when the extra is missing.
     */
    private int selectedPosition = -1;
    PullToRefreshListView listView;
    private Typeface typeface;
    private TitleNavBarView titleBar;
    /**
     * The Handler(Callback) constructor binds to the Looper of the thread that constructs the
     * fragment, and ChineseFragmentHandlerCallback processes its messages 0, 1 and 2.
     */
    Handler handler;

    public ChineseCharactersFragment() {
        handler = new Handler(new ChineseFragmentHandlerCallback(this));
    }

    /**
     * A fresh load restarts at offset 0, while a load-more keeps pageOffset as the last reply left
     * it. For example, after two replies the offset is 10, so pulling up requests items from 10.
     */
    final void loadData(boolean loadMore) {
        if (!loadMore) {
            pageOffset = 0;
        }
        // Each request asks for 5 items, which matches the step of 5 in
        // ChineseLoadResponseRunnable2; the loadMore flag goes to both listeners so they can tell
        // a reload from an append.
        RequestManager.getInstance().asynGetResponse(
                new ChineseCharactersClassificationRequest(5, pageOffset),
                new ChineseLoadResponseListener2(this, loadMore),
                new ChineseLoadErrorListener2(this, loadMore));
    }

    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

	/**
	 * Only request code 0 is acted on, and only when data is non-null; the case then falls through
	 * into an empty default.
	 */
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (data != null) {
                    selectedPosition = data.getIntExtra("position", -1);
                }
            default:
        }
    }

    /**
     * The host is cast to MainActivity, so attaching to any other activity throws
     * ClassCastException. The title cancel listener reaches the tab switcher through this field.
     */
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        this.activity = (MainActivity) activity;
        app = (WenbaApplication) context.getApplicationContext();
        orderPrefs = context.getSharedPreferences("order_message", 0);
        typeface = app.getTypeface();
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("deprecation")
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fk_bellesortters,
                container, false);
        titleBar = (TitleNavBarView) rootView
                .findViewById(R.id.common_titlenavbar_view);
        titleBar.setMessage("识简繁");
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.setTitleNavBarBackgroundColor(getResources().getColor(
                R.color.title_bar_background));
        // The cancel slot shows a filter icon with empty text, and ChineseTitleCancelClickListener
        // handles its click.
        titleBar.setCancelButton("",
                R.drawable.title_bar_filter, new ChineseTitleCancelClickListener(this));
        titleBar.setOkButtonVisibility(View.INVISIBLE);
        // The title bar doubles as the anchor view for the tip popup.
        View tabSeparatorLine = titleBar;
        // The tip is built only while the flag is true. ChineseTipDismissListener writes false
        // when the popup closes, so after one dismissal later views skip this block.
        if (orderPrefs.getBoolean("chineseCharactersFragment", true)) {
            View popView = View.inflate(context, R.layout.popup_local_tips, null);
            ((ImageView) popView.findViewById(R.id.popup_local_tip_jianfan))
                    .setBackgroundResource(R.drawable.popup_tip_jianfan);
            ((LinearLayout) popView
                    .findViewById(R.id.popup_local_tip_title_layout))
                    .setBackgroundColor(context.getResources().getColor(
                            R.color.title_bar_background));
            TextView popupTipTitle = (TextView) popView
                    .findViewById(R.id.popup_local_tip_title);
            popupTipTitle.setText("实用的简繁字工具。");
            TextView popupTipContent = (TextView) popView
                    .findViewById(R.id.popup_local_tip_content);
            popupTipContent.setText("从繁体字中可以学到汉字的起源，\n简体字让我们更有效率。\n一脉相承，学而贯通。");
            TextView popupTipClose = (TextView) popView
                    .findViewById(R.id.popup_local_tip_close);
            popupTipTitle.setTypeface(typeface);
            popupTipContent.setTypeface(typeface);
            popupTipClose.setTypeface(typeface);
            popupTipClose
                    .setOnClickListener(new ChineseTipCloseClickListener2(this));
            // The final true makes the window focusable; it fills the width and wraps the content
            // height.
            tipPopup = new PopupWindow(popView, LayoutParams.FILL_PARENT,
                    LayoutParams.WRAP_CONTENT, true);
            tipPopup.setTouchable(true);
            tipPopup.setOutsideTouchable(true);
            tipPopup.setOnDismissListener(new ChineseTipDismissListener(this));
            // A non-null background is set together with outside-touchable, so a touch outside the
            // popup dismisses it and fires the dismiss listener.
            tipPopup.setBackgroundDrawable(new ColorDrawable(0));
            tipPopup.setAnimationStyle(R.style.local_popup_animation);
            // Showing is deferred with post() so that ShowPopupRunnable runs once the anchor has
            // been attached, rather than during onCreateView.
            tabSeparatorLine.post(new ShowPopupRunnable(tipPopup, tabSeparatorLine));
        }
        // The request starts before the list and adapter are assigned; its reply is applied later
        // through posted work and handler messages.
        loadData(false);
        listView = (PullToRefreshListView) rootView
                .findViewById(R.id.pulltorefilist_listview);
		// BOTH enables pull-down, which reloads from offset 0, and pull-up, which fetches the next
		// page; ChineseRefreshListener handles both.
		listView.setMode(Mode.BOTH);
        // The adapter wraps the shared classifications list, so the response runnables only have
        // to fill the list and notify.
        adapter = new ClassificationAdapter(context, classifications);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new ChineseRefreshListener(this));
        return rootView;
    }

    public final void onDestroy() {
        super.onDestroy();
    }

    public final void onDetach() {
        super.onDetach();
    }

    public final void onPause() {
        super.onPause();
    }

    public final void onResume() {
        super.onResume();
    }

    public final void onStart() {
        super.onStart();
    }

    public final void onStop() {
        super.onStop();
    }
}
