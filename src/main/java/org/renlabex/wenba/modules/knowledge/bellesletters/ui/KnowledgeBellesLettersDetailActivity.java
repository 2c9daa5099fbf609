/*
 * Shows one belles-lettres article's title, summary and cover, and offers a ShareSDK share plus a
 * group share from either the group button or the cover. Its groups list, handler and letters
 * field are shared with the listener classes in this package. The response listener fills groups,
 * the handler shows the group sheet and toasts, and the share listeners read letters. Leaving by
 * the back key or the cancel button goes through finishWithResult.
 */
package org.renlabex.wenba.modules.knowledge.bellesletters.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.entitys.KnowledgeBellesLettres;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavKnowledgeBarView;

/**
 * 美文内容详情界面
 */
public class KnowledgeBellesLettersDetailActivity extends BaseActivity {

  WenbaApplication application4;

  private ImageView coverView;
  private TextView  titleView;
  private TextView  summaryView;

  private TitleNavKnowledgeBarView titleBar;

  /**
   * The article's list position from the intent, or -1 when absent; it is sent back unchanged on
   * exit.
   */
  private int position;

  KnowledgeBellesLettres letters;
  /**
   * Path of the share image written by ShareClickListener, or null after a failure there. Being
   * static, it is shared by every instance.
   */
  public static String sharedImagePath;
  /**
   * Replaced wholesale by GroupListResponseListener and read by DetailHandlerCallback when message
   * 1 arrives.
   */
  List<Group> groups = new ArrayList<Group>();

  Handler handler = new Handler(new DetailHandlerCallback(this));
  private Typeface typeface;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_knowledge_bellesletters_detail);

    application4 = (WenbaApplication) context.getApplicationContext();
    application4.setBar(this, 6);
    // 获取意图中传递的知识点对象以及其在集合中的位置，用于返回时回传
    letters = (KnowledgeBellesLettres) getIntent().getSerializableExtra("knowledgeBellesLettres");
    position = getIntent().getIntExtra("position", -1);

    typeface = application4.getTypeface();

    titleView = (TextView) this.findViewById(R.id.tv_knowledge_belles_lettres_detail_title);
    summaryView = (TextView) this.findViewById(R.id.tv_knowledge_belles_lettres_detail_summary);
    summaryView.setTypeface(typeface);
    titleView.setTypeface(typeface);
    // letters must be in the intent; a missing extra leaves it null, and these calls throw.
    titleView.setText(letters.getTitle());
    summaryView.setText(letters.getSummary());

    coverView = (ImageView) this.findViewById(R.id.iv_knowledge_belles_lettres_detail_cover);

    // 顶部导航栏的设置
    titleBar = (TitleNavKnowledgeBarView) this.findViewById(R.id.titleBar);
    titleBar.setMessage(letters.getTitle());

    titleBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.view_bg_main_yellow));
    titleBar.setCancelButtonVisibility(View.VISIBLE);
    titleBar.setCancelButton("", R.drawable.button_cancel, new BackClickListener(this));
    titleBar.setShareButton("", R.drawable.button_share, new ShareClickListener(this));
    titleBar.setShareGroupButton("", R.drawable.button_team, new ShareGroupClickListener(this));

    coverView.setOnClickListener(new CoverClickListener(this));

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finishWithResult();
      // Consuming the back key skips the default finish, so the position result is set before the
      // activity closes.
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /**
   * finish当前Activity，并将其在列表中的位置回传。
   */
  final void finishWithResult() {

    Intent intent = new Intent();
    intent.putExtra("position", position);
    // RESULT_CANCELED is returned with the position extra on both exit paths.
    setResult(RESULT_CANCELED, intent);
    finish();
  }
}
