/*
 * Shows the belles-lettres list inside MainActivity. onAttach caches the host, typeface and
 * order_message preferences. onCreateView then builds the title bar, an optional tip popup, three
 * type tabs and a pull-to-refresh list, and onResume loads type "1" from offset 0. loadData
 * requests pages of 10 asynchronously and hands the outcome, with its refresh flag, to
 * ChineseLoadResponseListener or ChineseLoadErrorListener. A position returned under request code
 * 0 makes the next onResume keep the current type, tabs and list instead of reloading.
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
import org.renlabex.wenba.entitys.KnowledgeBellesLettres;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.thread.ShowPopupRunnable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.knowledge.bellesletters.adapter.BellesLettresAdapter;
import org.renlabex.wenba.protocol.knowledge.belleslettres.BellesLettresListRequest;

public final class BellesLettersFragment extends Fragment {

     /**
      * Set in onAttach; the cast there requires the fragment to be hosted by MainActivity, or
      * attaching throws ClassCastException.
      */
     MainActivity activity;

    private TitleNavBarView titleBar;

    /**
     * Same object as activity, kept as a Context for inflation, resources, preferences and the
     * adapter.
     */
    Context        context;

    private View rootView;

    /**
     * The three type tabs; onResume restores their backgrounds together with type "1".
     */
    TextView       chineseTab, bellesTab, literaryTab;

    protected WenbaApplication application;
    /**
     * The order_message preferences; onCreateView reads the tip flag from them, so onAttach must
     * have set them first.
     */
    SharedPreferences preferences;
    private Typeface typeface;
    /**
     * Created only when the chineseCharactersFragment flag is true; otherwise it stays null.
     */
    PopupWindow popup;

    PullToRefreshListView   listView;
    BellesLettresAdapter    adapter;

    /**
     * Request type sent with every load; onResume puts it back to "1" unless a position came back.
     */
    String type    = "1";
    /**
     * Start index of the next page: loadData(false) resets it to 0, loadData(true) reuses the
     * current value.
     */
    int    offset  = 0;
    /**
     * Handed to the adapter in onCreateView, so the list view shows whatever this list holds when
     * the adapter is notified.
     */
    List<KnowledgeBellesLettres> items = new ArrayList<KnowledgeBellesLettres>();

    /**
     * 处理handler中的信息
     */
    Handler    handler        = new Handler( new FragmentHandlerCallback( this ) );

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
        // Asks for 10 items at the current offset; the refresh flag goes to both listeners so they
        // can tell an append from a fresh load.
        RequestManager.getInstance().asynGetResponse( new BellesLettresListRequest( 10, this.offset,this.type ),
                                                      new ChineseLoadResponseListener(this,refresh), new ChineseLoadErrorListener(this,refresh) );
    }

    public final void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated( savedInstanceState );
    }

    int selectedPosition = 0;

    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult( requestCode, resultCode, data );
        switch( requestCode )
        {
            case 0:
            {
                if( data != null )
                {
                    // onActivityResult runs before onResume, so the value stored here is the one
                    // onResume checks right after the detail screen closes.
                    this.selectedPosition2 = data.getIntExtra( "position", -1 );
                    // -1 means no position came back; a real position posts message 1 to the
                    // handler.
                    if( this.selectedPosition2 != -1 )
                    {
                        handler.sendEmptyMessage( 1 );
                    }
                }
                break;
            }
            default:
            {
                break;
            }
        }
    }

    public final void onAttach(final Activity activity)
    {
        super.onAttach( activity );
        // Context and activity are the same object; all later resource, font and preference
        // lookups go through it.
        this.context = activity;
        this.activity = (MainActivity)activity;
        // The application context must be a WenbaApplication; it supplies the shared typeface
        // applied to the tabs and tip texts.
        this.application = (WenbaApplication) this.context.getApplicationContext();
        this.typeface =  this.application.getTypeface();
        // The private order_message file holds the tip flag that onCreateView reads.
        this.preferences = context.getSharedPreferences( "order_message", Context.MODE_PRIVATE );
    }

    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );
    }

    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        this.rootView = inflater.inflate( R.layout.fragment_knowledge_belles_letters, container, false );
        this.titleBar = (TitleNavBarView) this.rootView.findViewById( R.id.titlebar );
        this.titleBar.setMessage( "赏美文" );
        this.titleBar.setCancelButtonVisibility( View.VISIBLE );
        this.titleBar.setTitleNavBarBackgroundColor(this.getResources().getColor(R.color.color_app_bg_repeat));
        // The back button goes to BellesTitleCancelClickListener. The OK button is made INVISIBLE,
        // so it is hidden but still takes its space in the bar.
        this.titleBar.setCancelButton( "", R.drawable.back_button, new BellesTitleCancelClickListener(this) );
        this.titleBar.setOkButtonVisibility( View.INVISIBLE );

        TitleNavBarView v = this.titleBar;

        // The default is true when the key is absent, so the tip is built on the first visit.
        if(this.preferences.getBoolean("chineseCharactersFragment",true)){
            ImageView arrowImageView;
            LinearLayout layout;
            TextView tipsTextViewTitle;
            TextView tipsTextViewContent;
            TextView tipClose;

            // Inflated with no parent because the PopupWindow, not the fragment layout, holds this
            // view.
            View view = View.inflate(this.context, R.layout.item_pop_window, null);
            arrowImageView = (ImageView)view.findViewById(R.id.arrow);
            arrowImageView.setBackgroundResource(R.drawable.img_arrow);
            layout = (LinearLayout)view.findViewById(R.id.pop_window_layout);
            layout.setBackgroundColor(this.context.getResources().getColor(R.color.color_app_bg_repeat));
            tipsTextViewTitle = (TextView) view.findViewById(R.id.title);
            tipsTextViewTitle.setText("精选中外经典读物。");
            tipsTextViewContent = (TextView) view.findViewById(R.id.content);
            tipsTextViewContent.setText("无需东挑西选，专家已经把关。\n放宽阅读视界，简化阅读过程。");
            tipClose = (TextView) view.findViewById(R.id.close);
            tipsTextViewTitle.setTypeface(this.typeface);
            tipsTextViewContent.setTypeface(this.typeface);
            tipClose.setTypeface(this.typeface);
            tipClose.setOnClickListener(new ChineseTipCloseClickListener(this));
            // Full width, wrap height, and focusable through the last argument.
            this.popup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            this.popup.setTouchable(true);
            this.popup.setOutsideTouchable(true);
            // Closing the popup by any route calls BellesTipDismissListener.
            this.popup.setOnDismissListener(new BellesTipDismissListener(this));
            // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
            this.popup.setBackgroundDrawable(new ColorDrawable(0));
            this.popup.setAnimationStyle(R.style.PopupAnimation);
            // Deferred with post because the title bar is not yet attached when onCreateView runs,
            // and ShowPopupRunnable uses it as the anchor.
            v.post(new ShowPopupRunnable(popup, v));
        }

        this.listView = (PullToRefreshListView) this.rootView.findViewById( R.id.pull_refresh_list );
        // Mode.BOTH allows pulling at both ends of the list; BellesRefreshListener receives both
        // gestures.
        this.listView.setMode( PullToRefreshBase.Mode.BOTH );

        this.chineseTab          = (TextView)this.rootView.findViewById( R.id.knowledge_belles_letters_chinese_character_or_foreign_literature );
        this.chineseTab.setTypeface(this.typeface);
        this.bellesTab           = (TextView)this.rootView.findViewById( R.id.knowledge_belles_letters_beautiful_times);
        this.bellesTab.setTypeface(this.typeface);
        this.literaryTab         = (TextView)this.rootView.findViewById( R.id.knowledge_belles_letters_literary_common_sense );
        this.literaryTab.setTypeface(this.typeface);

        // Built once here; it is given the fragment's items list rather than a snapshot.
        this.adapter = new BellesLettresAdapter( context, items );
        this.listView.setAdapter( adapter );

        this.chineseTab.setOnClickListener( new BellesTypeOneClickListener(this) );
        this.bellesTab.setOnClickListener( new BellesTypeTwoFilterClickListener(this) );
        this.literaryTab.setOnClickListener( new BellesTypeThreeFilterClickListener(this) );

        this.listView.setOnItemClickListener( new BellesItemClickListener(this) );

        this.listView.setOnRefreshListener( new BellesRefreshListener(this) );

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
    /**
     * 从详情页带回位置时不重新加载列表
     */
    private int   selectedPosition2 = -1;
    /**
     * Reloads unless this resume is a return from a detail screen with a position, which keeps the
     * current type, tabs and list once.
     */
    public final void onResume()
    {
        super.onResume();
        if( this.selectedPosition2 == -1 )
        {
            /**
             * 重置类型
             */
            this.type = "1";
            /**
             * 重置背景图片
             */
            this.chineseTab.setBackgroundResource(R.drawable.tab3_a);
            this.bellesTab.setBackgroundResource(R.color.background_tab3_b);
            this.literaryTab.setBackgroundResource(R.drawable.tab3_c);
            /**
             * 重置加载项目
             */
            this.loadData(false);
        }
        // Cleared on every resume, so only the resume that directly follows a returned position
        // skips the reload.
        this.selectedPosition2 = -1;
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
