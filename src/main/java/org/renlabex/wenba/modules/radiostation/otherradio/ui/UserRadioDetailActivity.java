/*
 * Lists user radio entries for one category, ten per page, in a pull-to-refresh list backed by
 * UserRadioAdapter and radioList. onCreate reads the category from the intent, starts the first
 * load, then wires the back button, the first three tabs, pull refresh, row clicks and the fourth
 * tab, which opens CreateMineRadioActivity. Successful responses go through
 * RadioListResponseListener, which posts the list update to the main thread, and failures go to
 * UserRadioListErrorListener. It uses the activity_other_radio layout and view ids also used by
 * OtherRadioDetailActivity.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.KnowledgeChineseCultureClassification;
import org.renlabex.wenba.entitys.UserRadioInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.protocol.knowledge.radio.UserRadioListRequest;

public class UserRadioDetailActivity extends BaseActivity {
   private TitleNavBarView titleBar;
   private WenbaApplication app;
   private Typeface typeface;

   PullToRefreshListView listView;
   org.renlabex.wenba.modules.radiostation.otherradio.adapter.UserRadioAdapter adapter;

   KnowledgeChineseCultureClassification classification;// 分类实体

   TextView tabFirst;
   TextView tabSecond;
   TextView tabThird;
   private TextView tabFourth;
   private TextView tabFifth;

   /**
    * Sent as the type argument of every UserRadioListRequest.
    */
   String radioType = "1";
   /**
    * loadList(false) resets this to 0; a refresh load sends it unchanged.
    */
   int pageIndex = 0;
   /**
    * Shared with the adapter, so it must be filled in place for new items to show.
    */
   List<UserRadioInfo> radioList = new ArrayList<UserRadioInfo>();

   /**
    * Created on the main thread during construction, so UserRadioDetailHandler runs its messages
    * on the UI thread.
    */
   Handler handler = new Handler(new UserRadioDetailHandler(this));

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_other_radio);

      app = (WenbaApplication) context.getApplicationContext();
      app.setBar(this, 16);
      this.typeface = app.getTypeface();
      // The classification extra is required; its name and code are used below and in every
      // request.
      this.classification = (KnowledgeChineseCultureClassification) this.getIntent().getSerializableExtra("otherRadioClassification");

      // The first load is sent asynchronously before the views are looked up.
      this.loadList(false);
      this.tabFirst = (TextView) this.findViewById(R.id.Radio_Other_Tab_01);
      this.tabFirst.setTypeface(this.typeface);
      this.tabSecond = (TextView) this.findViewById(R.id.Radio_Other_Tab_02);
      this.tabSecond.setTypeface(this.typeface);
      this.tabThird = (TextView) this.findViewById(R.id.Radio_Other_Tab_03);
      this.tabThird.setTypeface(this.typeface);
      this.tabFourth = (TextView) this.findViewById(R.id.Radio_Other_Tab_04);
      this.tabFourth.setTypeface(this.typeface);
      this.tabFifth = (TextView) this.findViewById(R.id.Radio_Other_Tab_05);
      this.tabFifth.setTypeface(this.typeface);
      this.listView = (PullToRefreshListView) this.findViewById(R.id.Radio_Other_ListView);
      // Mode.BOTH allows pull-down and pull-up, both handled by UserRadioPullListener.
      this.listView.setMode(Mode.BOTH);
      this.adapter = new org.renlabex.wenba.modules.radiostation.otherradio.adapter.UserRadioAdapter(context, radioList);
      this.listView.setAdapter(adapter);

      this.titleBar = (TitleNavBarView) this.findViewById(R.id.Radio_Other_TabBar);

      titleBar.setMessage(classification.getDictName());
      titleBar.setCancelButtonVisibility(View.VISIBLE);
      titleBar.setCancelButton("", R.drawable.title_back_button, new CloseClickListener(this));
      titleBar.setOkButtonVisibility(View.INVISIBLE);

      this.tabFirst.setOnClickListener(new UserRadioTabOneClickListener(this));
      this.tabSecond.setOnClickListener(new UserRadioTabTwoClickListener(this));
      this.tabThird.setOnClickListener(new UserRadioTabThreeClickListener(this));

      this.listView.setOnRefreshListener(new UserRadioPullListener(this));

      this.listView.setOnItemClickListener(new UserRadioItemClickListener(this));

      this.tabFourth.setOnClickListener(new CreateRadioClickListener(this));
   }

   /**
    * isRefresh false restarts at page 0 and true sends the current pageIndex; the page size is 10,
    * no user id is sent, and both listeners receive isRefresh.
    */
   final void loadList(boolean isRefresh) {
      if (!isRefresh)
         this.pageIndex = 0;
      RequestManager
         .getInstance()
         .asynGetResponse(
            new UserRadioListRequest(10, this.pageIndex, this.classification.getDictCode(), this.radioType), new RadioListResponseListener(this,
               isRefresh), new UserRadioListErrorListener(this, isRefresh));
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Back finishes the screen and returns true, skipping the superclass's handling.
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         this.finish();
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
