/*
 * Fragment that shows the user's recite textbooks as a paged pull-to-refresh list, with an empty
 * layout that offers to change textbooks. Each onResume sets up the title bar, may show a one-time
 * tip popup, and calls loadData(false). Replies flow through LoadResponseListener or
 * LoadErrorListener to the handler field, whose ReciteFragmentHandler callback switches between
 * the list and empty layouts. The fields reciteInfos, pageOffset, adapter and handler are
 * package-visible and are read and written directly by the listener classes.
 */
package org.renlabex.wenba.modules.recite;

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
import org.renlabex.wenba.entitys.TextBookUserReciteInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.thread.ShowPopupRunnable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.cogradient.adapter.TextBookUserReciteAdapter;
import org.renlabex.wenba.modules.dialog.AddContingentMemberVerifyDialog;
import org.renlabex.wenba.protocol.textbook.TextBookUserReciteListRequest;

/**
 * 课本
 */
public final class TextBookReciteFragment extends Fragment {
    /**
     * Set in onAttach; the listeners use it for intents, toasts and date formatting.
     */
    Context context;
    MainActivity mainActivity;
    protected WenbaApplication app;
    /**
     * Opened in onCreateView from "order_message"; it holds the flag that decides whether the tip
     * popup is shown.
     */
    SharedPreferences preferences;

    private View rootView;

    private TitleNavBarView titleBar;

    PullToRefreshListView listView;
    LinearLayout listLayout, emptyLayout;
    private TextView hintText, changeText;
    private ImageView changeIcon;

    /**
     * Replaced by ReciteFragmentHandler on each message 1 with a non-empty list, and null until
     * then. The item click and long-click listeners read rows from it.
     */
    TextBookUserReciteAdapter adapter;

    private Typeface typeface;

    /**
     * One list instance shared by the adapter and by the load, delete and clear tasks. It is
     * changed in place rather than replaced, so adapters built over it see every change.
     */
    List<TextBookUserReciteInfo> reciteInfos = new ArrayList<TextBookUserReciteInfo>();

    /**
     * Rebuilt on every long press by TextBookItemLongClickListener.
     */
    AddContingentMemberVerifyDialog deleteDialog;

    /**
     * Offset sent with the next list request: loadData resets it to 0 for a fresh load, and
     * ApplyLoadedListTask raises it by 10 after each reply.
     */
    int pageOffset = 0;

    /**
     * Created in onResume only while the tip flag is true; it stays null otherwise.
     */
    PopupWindow tipPopup;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        // The cast requires the host to be a MainActivity; any other host makes onAttach throw
        // ClassCastException.
        this.mainActivity = (MainActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_tbkb, container, false);

        // app.user supplies the user id for delete requests.
        this.app = ((WenbaApplication) this.context.getApplicationContext());
        this.typeface = this.app.getTypeface();

        this.mainActivity.setTips(0);

        this.preferences = this.context.getSharedPreferences("order_message", Context.MODE_PRIVATE);

        this.emptyLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_tbkbfragment_empty_layout);
        this.listLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_tbkbfragment_list_layout);

        this.listView = (PullToRefreshListView) this.rootView.findViewById(R.id.prlv_tbkbfragment_listview);

        this.changeIcon = (ImageView) this.rootView.findViewById(R.id.iv_tbkbfragment_empty_changeicon);

        this.changeText = (TextView) this.rootView.findViewById(R.id.tv_tbkbfragment_empty_changetext);
        // The empty-layout text and icon get separate listeners that both open
        // ChangeTextBookActivity with request code 0.
        this.changeText.setOnClickListener(new OpenChangeTextBookClickListener(this));

        this.changeIcon.setOnClickListener(new OpenChangeTextBookIconClickListener(this));

        this.hintText = (TextView) this.rootView.findViewById(R.id.tv_tbkbfragment_empty_hint);

        this.listView.setOnItemClickListener(new TextBookItemClickListener(this));
        this.listView.setOnItemLongClickListener(new TextBookItemLongClickListener(this));

        this.listView.setOnRefreshListener(new TextBookRefreshListener(this));

        this.hintText.setTypeface(this.typeface);

        this.changeText.setTypeface(this.typeface);

        return this.rootView;
    }

    @Override
    public void onResume() {

        super.onResume();

        // The title bar is looked up and its buttons are reset on every resume, not only when the
        // view is created.
        this.titleBar = (TitleNavBarView) this.rootView.findViewById(R.id.nbv_tbkbfragment_title);

        this.titleBar.setMessage("巧背课本");

        this.titleBar.setCancelButtonVisibility(View.VISIBLE);
        this.titleBar.setCancelButton("", R.drawable.nav__back__button, new TitleCancelClickListener(this));

        this.titleBar.setOkButtonVisibility(View.GONE);

        View anchor = this.titleBar;

        // The flag defaults to true, so the tip appears on the first visit and again on each
        // resume until PopupDismissListener writes false.
        if (this.preferences.getBoolean("tbkbFragment", true)) {
            View tipView = View.inflate(this.context, R.layout.popup_remember_bookdata, null);

            ImageView signPointLeft = (ImageView) tipView.findViewById(R.id.iv_rmbbookdata_sign_point_left);
            signPointLeft.setBackgroundResource(R.drawable.book_data_top_left_point);

            LinearLayout linearLayout = (LinearLayout) tipView.findViewById(R.id.ll_rmbbookdata_bg);
            linearLayout.setBackgroundColor(this.context.getResources().getColor(R.color.new_text_book_1));

            TextView title = (TextView) tipView.findViewById(R.id.tv_rmbbookdata_title);
            title.setText("背课文？又轻松，又快。");

            TextView description = (TextView) tipView.findViewById(R.id.tv_rmbbookdata_description);
            description.setText("听听高手和同学的朗读。\n朗读加深理解，还能配乐|保存|上传。\n背诵后，系统自动给出分数。");

            TextView ok = (TextView) tipView.findViewById(R.id.tv_rmbbookdata_ok);

            title.setTypeface(this.typeface);
            description.setTypeface(this.typeface);
            ok.setTypeface(this.typeface);

            ok.setOnClickListener(new DismissPopupClickListener(this));

            // The popup is created focusable, and a transparent background drawable is set so that
            // touches outside it can dismiss it.
            this.tipPopup = new PopupWindow(tipView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            this.tipPopup.setTouchable(true);
            this.tipPopup.setOutsideTouchable(true);

            this.tipPopup.setOnDismissListener(new PopupDismissListener(this));

            this.tipPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.tipPopup.setAnimationStyle(R.style.orderTipsAnimationStyle);
            // Showing is deferred by posting a ShowPopupRunnable to the anchor view's queue
            // instead of calling it directly during onResume.
            anchor.post(new ShowPopupRunnable(this.tipPopup, anchor));
        }

        // Every resume reloads the first page, including the return from ChangeTextBookActivity.
        loadData(false);
    }

    /**
     * A fresh load resets the offset to 0 before sending the request. A load-more keeps whatever
     * ApplyLoadedListTask left, for example 20 after two replies.
     */
    final void loadData(boolean isLoadMore) {
        if (!isLoadMore) this.pageOffset = 0;

        // The page size of 10 must match the step of 10 that ApplyLoadedListTask adds to
        // pageOffset after each reply.
        RequestManager.getInstance().asynGetResponse(
                new TextBookUserReciteListRequest(10, this.pageOffset, ""),
                new LoadResponseListener(this, isLoadMore), new LoadErrorListener(this, isLoadMore));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Built when the fragment is constructed, using ReciteFragmentHandler as its callback; a
     * Handler created without an explicit Looper binds to the constructing thread's Looper.
     */
    Handler handler = new Handler(new ReciteFragmentHandler(this));
}
