/*
 * Shows a list of Chinese-culture classifications, fetched again from the server on every resume.
 * onAttach must run before onCreateView, because it sets the context, preferences and typeface
 * that the view setup reads. Network results reach the UI through the handler field:
 * ChineseCultureFragmentHandler builds the adapter or shows toasts depending on the message. A tip
 * popup appears under the title bar until it has been dismissed once. Its dismiss listener then
 * stores a flag in preferences, so later views skip the tip.
 */
package org.renlabex.wenba.modules.knowledge;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.KnowledgeChineseCultureClassification;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.thread.ShowPopupRunnable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.knowledge.chineseculture.adapter.ClassificationAdapter;
import org.renlabex.wenba.protocol.knowledge.chineseculture.ChineseCultureClassificationRequest;

public final class ChineseCultureFragment extends Fragment {

  protected WenbaApplication application;

  /**
   * Read by the handler when message 1 arrives. An empty list leaves any existing adapter in place
   * and only notifies it.
   */
  List<KnowledgeChineseCultureClassification> classificationList = new ArrayList<KnowledgeChineseCultureClassification>();

  /**
   * The callback handles messages 0, 1 and 2. The Handler is bound to the looper of the thread
   * that constructs the fragment.
   */
  Handler handler = new Handler(new ChineseCultureFragmentHandler(this));

  Context context;

  MainActivity activity;

  private TitleNavBarView titleBar;

  private Typeface typeface;

  private View rootView;
  PullToRefreshListView listView;
  ClassificationAdapter adapter;
  SharedPreferences preferences;
  /**
   * Assigned only when the tip is shown; ChineseCultureTipClickListener dismisses the popup
   * through this field.
   */
  PopupWindow tipPopup;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    context = activity;
    // The host must be a MainActivity, otherwise this cast throws ClassCastException during
    // attach.
    this.activity = (MainActivity) context;
    application = (WenbaApplication) context.getApplicationContext();
    // The same private preferences file is written by ChineseCulturePopupDismissListener when it
    // stores the tip flag.
    preferences = context.getSharedPreferences("order_message", Context.MODE_PRIVATE);
    typeface = application.getTypeface();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_chinese_culture, container, false);

    titleBar = (TitleNavBarView) rootView.findViewById(R.id.titleBar);
    this.titleBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.view_bg_main_yellow));
    this.titleBar.setMessage("趣味国学");
    this.titleBar.setCancelButtonVisibility(View.VISIBLE);
    this.titleBar.setCancelButton("", R.drawable.button_cancel, new ProxyClickListener(this));
    this.titleBar.setOkButtonVisibility(View.INVISIBLE);

    final TitleNavBarView titleNavBar = this.titleBar;
    // 提示弹窗只在尚未关闭过时显示
    if (preferences.getBoolean("chineseCharactersFragment", true)) {
      View popupContent = View.inflate(context, R.layout.tip_in_chinese_culture_popup_windown, null);
      ImageView mainTip = (ImageView) popupContent.findViewById(R.id.iv_tip_in_chinese_culture_popup_mainTip);
      mainTip.setBackgroundResource(R.drawable.bg_knowledge_chinese_culture_tip);
      LinearLayout linearLayout = (LinearLayout) popupContent.findViewById(R.id.ll_tip_in_chinese_culture_popup_myContent);
      linearLayout.setBackgroundColor(context.getResources().getColor(R.color.view_bg_main_yellow));
      TextView title = (TextView) popupContent.findViewById(R.id.tv_tip_in_chinese_culture_popup_title);
      title.setText("生动有趣的国学。");
      TextView content = (TextView) popupContent.findViewById(R.id.tv_tip_in_chinese_culture_popup_content);
      content.setText("什么是“天下”，什么是“三皇五帝”？\n古人如何相亲？孤本？珍本？\n在这里都可以学到。");
      TextView know = (TextView) popupContent.findViewById(R.id.tv_tip_in_chinese_culture_popup_know);

      title.setTypeface(typeface);
      content.setTypeface(typeface);
      know.setTypeface(typeface);
      know.setOnClickListener(new ChineseCultureTipClickListener(this));
      // The fourth argument makes the popup focusable, so it takes touches while shown. An outside
      // touch dismisses it, which also triggers the flag write in the dismiss listener.
      tipPopup = new PopupWindow(popupContent, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
      tipPopup.setTouchable(true);
      tipPopup.setOutsideTouchable(true);
      tipPopup.setOnDismissListener(new ChineseCulturePopupDismissListener(this));
      // A transparent background drawable is set so that outside touches can dismiss the window,
      // which PopupWindow needs on older platform versions.
      tipPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
      // 设置动画效果
      tipPopup.setAnimationStyle(R.style.AnimationPreviewPopupWindown);
      // 显示在titlenavbar的下方
      titleNavBar.post(new ShowPopupRunnable(tipPopup, titleNavBar));
    }

    listView = (PullToRefreshListView) rootView.findViewById(R.id.ptrlv_fragment_chinese_culture);
    // Pull-to-refresh is turned off; reloading happens on each onResume instead.
    listView.setMode(PullToRefreshBase.Mode.DISABLED);
    listView.setOnItemClickListener(new ChineseCultureItemClickListener(this));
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
    // Runs on first display and on every return to the fragment, so the list is rebuilt from fresh
    // data each time.
    getKnowledgeChineseCultureClassificationList();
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
   * Sends the classification request asynchronously. ResponseToUiListener receives the result and
   * is given this fragment so it can reach the fragment's state and handler.
   */
  public void getKnowledgeChineseCultureClassificationList() {

    ChineseCultureClassificationRequest request = new ChineseCultureClassificationRequest();
    RequestManager.getInstance().asynGetResponse(request, new ResponseToUiListener(this));

  }
}
