/*
 * Shows the literary-knowledge classification list inside MainActivity. onAttach caches the host,
 * typeface and preferences, and onCreateView builds the title bar, a one-time tip popup, three
 * tabs and a pull-to-refresh list. loadData sends pages of 10 to LiteraryResponseListener or
 * LiteraryErrorListener, and their follow-up work changes items and offset, then sends message 1
 * so LiteraryHandlerCallback repaints. A detail screen opened by LiteraryItemClickListener with
 * request code 0 can return a position that makes the next onResume keep the current list.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.KnowledgeLiteraryClassification;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.thread.ShowPopupRunnable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.knowledge.literary.adapter.LiteraryAdapter;
import org.renlabex.wenba.protocol.knowledge.literary.LiteraryClassificationRequest;

public final class LiteraryFragment extends Fragment {

    /**
     * Set in onAttach; the cast requires the fragment to be hosted by MainActivity.
     */
    MainActivity activity;

    private TitleNavBarView titleBar;

    /**
     * Same object as activity, kept as a Context for inflation, resources, toasts and new
     * adapters.
     */
    Context        context;

    private View rootView;

    protected WenbaApplication application;

    PullToRefreshListView   listView;
    /**
     * LiteraryHandlerCallback replaces this on each repaint that finds items, so read it from the
     * fragment rather than keeping a reference.
     */
    LiteraryAdapter         adapter;


    /**
     * Type sent with each request; ResetTabClickListener and onResume set it back to "1".
     */
    String type    = "1";
    /**
     * Start index of the next page: LiteraryLoadRunnable adds 10 after each response, while
     * loadData(false) and ResetTabClickListener set 0.
     */
    int    offset  = 0;
    /**
     * Shared list: LiteraryLoadRunnable replaces or extends it, LiteraryErrorListener clears it,
     * and LiteraryHandlerCallback builds each new adapter over it.
     */
    List<KnowledgeLiteraryClassification> items = new ArrayList<KnowledgeLiteraryClassification>();

    /**
     * 处理handler中的信息
     */
    Handler    handler        = new Handler( new LiteraryHandlerCallback( this ) );

    /**
     * 加载数据
     * @param refresh 是否为上拉追加加载
     */
    final void loadData(final boolean refresh)
    {
        //追加加载时沿用当前偏移，否则offset=0，从头加载。
        if( !refresh )
        {
            this.offset = 0;
        }
        // Page size 10 at the current offset. For example, a fresh load asks from 0 and its
        // response sets offset to 10, so a later pull-up asks for items 10 to 19.
        RequestManager.getInstance().asynGetResponse( new LiteraryClassificationRequest(10, this.offset, this.type ),
                                                       new LiteraryResponseListener( this, refresh), new LiteraryErrorListener( this, refresh  ) );
    }

    public final void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated( savedInstanceState );
    }

    int selectedPosition = -1;
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult( requestCode, resultCode, data );
        switch( requestCode )
        {
            case 0:
            {
                if( data != null )
                {
                    // onActivityResult runs before onResume, so this value decides the next
                    // reload; a result without the extra yields -1 and a normal reload.
                    this.selectedPosition = data.getIntExtra( "position", -1 );
                }
                break;
            }
            default:
            {
                break;
            }
        }
    }
    /**
     * The order_message preferences; the literaryFragment key in them decides whether onCreateView
     * builds the tip.
     */
    SharedPreferences preferences;
    private Typeface typeface;

    public final void onAttach(final Activity activity)
    {
        super.onAttach( activity );
        this.context = activity;
        this.activity = (MainActivity)activity;
        // The application context must be a WenbaApplication for the cast; it provides the shared
        // typeface.
        this.application = (WenbaApplication) this.context.getApplicationContext();
        this.typeface =  this.application.getTypeface();
        // Loaded here because onCreateView reads it, and onAttach precedes onCreateView in the
        // fragment lifecycle.
        preferences = this.context.getSharedPreferences( "order_message", Context.MODE_PRIVATE );
    }

    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );
    }

    TextView    firstTab,secondTab,thirdTab;
    /**
     * Null unless the tip flag was true when the view was created; DismissPopupClickListener is
     * attached only to this popup's own close label.
     */
    PopupWindow  popup;
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        this.rootView = inflater.inflate( R.layout.fragment_knowledge_literary, container, false );
        this.titleBar = (TitleNavBarView) this.rootView.findViewById( R.id.titlebar );
        this.titleBar.setMessage( "文学常识" );
        this.titleBar.setTitleNavBarBackgroundColor(this.getResources().getColor(R.color.color_app_bg_repeat));
        this.titleBar.setCancelButtonVisibility( View.VISIBLE );
        // BackClickListener answers the back button by switching MainActivity to the layout_rb_a
        // tab.
        this.titleBar.setCancelButton( "", R.drawable.back_button, new BackClickListener(this) );
        this.titleBar.setOkButtonVisibility( View.INVISIBLE );

        TitleNavBarView v = this.titleBar;

        // The default is true when the key is absent, so the tip shows until PopupDismissListener
        // stores false.
        if(this.preferences.getBoolean("literaryFragment",true)){
            ImageView arrowImageView;
            LinearLayout layout;
            TextView tipsTextViewTitle;
            TextView tipsTextViewContent;
            TextView tipClose;

            View view = View.inflate(this.context, R.layout.item_pop_window, null);
            arrowImageView = (ImageView)view.findViewById(R.id.arrow);
            arrowImageView.setBackgroundResource(R.drawable.img_arrow);
            layout = (LinearLayout)view.findViewById(R.id.pop_window_layout);
            layout.setBackgroundColor(this.context.getResources().getColor(R.color.color_app_bg_repeat));
            tipsTextViewTitle = (TextView) view.findViewById(R.id.title);
            tipsTextViewTitle.setText("最全的文学常识集中地。");
            tipsTextViewContent = (TextView) view.findViewById(R.id.content);
            tipsTextViewContent.setText("古今中外的文学常识，\n连老师都不一定总结的如此全面。\n多了解，多掌握，提升语文素养。");
            tipClose = (TextView) view.findViewById(R.id.close);
            tipsTextViewTitle.setTypeface(this.typeface);
            tipsTextViewContent.setTypeface(this.typeface);
            tipClose.setTypeface(this.typeface);
            tipClose.setOnClickListener(new DismissPopupClickListener(this));
            // Full width, wrap height, and focusable through the last argument.
            this.popup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            this.popup.setTouchable(true);
            this.popup.setOutsideTouchable(true);
            // Any dismissal, by the close label or otherwise, runs PopupDismissListener and stores
            // the seen flag.
            this.popup.setOnDismissListener(new PopupDismissListener(this));
            // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
            this.popup.setBackgroundDrawable(new ColorDrawable(0));
            this.popup.setAnimationStyle(R.style.PopupAnimation);
            // Deferred with post because the title bar is not yet attached when onCreateView runs,
            // and ShowPopupRunnable anchors to it.
            v.post(new ShowPopupRunnable(popup, v));
        }

        this.listView = (PullToRefreshListView) this.rootView.findViewById( R.id.pull_refresh_list );
        // Mode.BOTH enables both gestures handled by LiteraryRefreshListener: pulling down reloads
        // from offset 0 and pulling up appends the next page.
        this.listView.setMode( PullToRefreshBase.Mode.BOTH );

        this.firstTab  = (TextView)this.rootView.findViewById( R.id.knowledge_literary_zhong_guo_gu_dian_wen_xue );
        this.firstTab.setTypeface(this.typeface);
        this.secondTab = (TextView)this.rootView.findViewById( R.id.knowledge_literary_zhong_guo_xian_dai_wen_xue );
        this.secondTab.setTypeface(this.typeface);
        this.thirdTab  = (TextView)this.rootView.findViewById( R.id.knowledge_literary_xi_fang_wen_xue_xin_mao );
        this.thirdTab.setTypeface(this.typeface);
        // The first tab resets to type "1" through ResetTabClickListener; the other two tabs have
        // their own listeners.
        this.firstTab.setOnClickListener( new ResetTabClickListener(this) );
        this.secondTab.setOnClickListener( new BellesTypeTwoClickListener(this) );
        this.thirdTab.setOnClickListener( new BellesTypeThreeClickListener(this) );

        this.listView.setOnRefreshListener( new LiteraryRefreshListener(this) );

        this.listView.setOnItemClickListener( new LiteraryItemClickListener(this) );

        return this.rootView;
    }

    public final void onDestroy()
    {
        super.onDestroy();
    }

    public final void onDetach()
    {
        super.onDetach();
    }

    public final void onPause()
    {
        super.onPause();
    }

    public final void onResume()
    {
        super.onResume();
        // Reloads the first type and resets the tabs only when no position came back from the
        // detail screen; a return keeps the tab shown and its type.
        if( this.selectedPosition == -1 )
        {
            this.type = "1";
            this.loadData(false);
            // The same background set ResetTabClickListener applies when the first tab is chosen.
            this.firstTab.setBackgroundResource(R.drawable.tab3_a);
            this.secondTab.setBackgroundResource(R.drawable.tab3_c);
            this.thirdTab.setBackgroundResource(R.color.background_tab3_b);
        }
        // Reset on every resume, so only the resume that directly follows a returned position
        // skips the reload.
        this.selectedPosition = -1;
    }

    public final void onStart()
    {
        super.onStart();
    }

    public final void onStop()
    {
        super.onStop();
    }
}
