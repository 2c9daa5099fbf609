/*
 * Shows one sentence task with its content and a pull-to-refresh list of other users' sentences,
 * and lets the user submit one of their own. Comments load 10 at a time through loadComments. The
 * response and error listeners change the shared comments list and send codes to DetailHandler,
 * which does the UI work. The make button opens a VerifyDialog whose submit checks and posts the
 * user's sentence. Leaving by either back path hands the list position and the submitted text to
 * the caller.
 */
package org.renlabex.wenba.modules.interaction.sentence.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.SentenceComment;
import org.renlabex.wenba.entitys.SentenceInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.dialog.AddMemberVerifyDialog;
import org.renlabex.wenba.modules.interaction.sentence.adapter.SentenceCommentAdapter;
import org.renlabex.wenba.modules.interaction.sentence.dialog.VerifyDialog;
import org.renlabex.wenba.protocol.sentence.SentenceCommentList;

public class SentenceDetailActivity extends BaseActivity
{

    SentenceInfo sentenceInfo;
    private LinearLayout infoLayout;
    private TextView sentenceView;
    private TextView contentView;
    PullToRefreshListView listView;
    private Button makeButton;
    SentenceCommentAdapter commentAdapter;
    private TitleNavBarView titleNavbar;
    
    /**
     * Read from the "position" extra, -1 when that extra is absent, and returned unchanged by
     * finishWithResult.
     */
    private int position;
    private Typeface typeface;
    
    WenbaApplication app;
    
    /**
     * Offset for the next page request. A reload resets it to 0, and each successful page advances
     * it by 10.
     */
    int commentOffset = 0;
    
    /**
     * The adapter holds this same instance, so the tasks change it in place with clear and add
     * rather than replacing it.
     */
    List<SentenceComment>comments= new ArrayList<SentenceComment>();
    
    VerifyDialog verifyDialog;
    
    /**
     * Last text that passed checkSentence, set before its post is sent. It stays empty if nothing
     * was submitted.
     */
    String mineSentence = "";
    
    Handler handler = new DetailHandler(this);
    AddMemberVerifyDialog resultDialog;
    
    /**
     * Reports RESULT_CANCELED even after a sentence was posted. The caller gets the position and
     * the text under "mineSententContent".
     */
    final void finishWithResult() {
		Intent intent = new Intent();
		intent.putExtra("position", position);
		intent.putExtra("mineSententContent", mineSentence);
		SentenceDetailActivity.this.setResult(RESULT_CANCELED, intent);
		finish();
	}

    /**
     * Requests 10 comments of the current sentence, starting at commentOffset. The same flag goes
     * to both listeners so they can tell a reload from a next-page load.
     */
    final void loadComments(final boolean refresh)
    {
        if(!refresh)
                commentOffset = 0;
        RequestManager.getInstance().asynGetResponse(new SentenceCommentList(sentenceInfo.getId(), 10, commentOffset), new CommentsLoadListener(this, refresh), new CommentsLoadErrorListener(this, refresh));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentence_detail);
        app = ((WenbaApplication)context.getApplicationContext());
        app.setBar(this, 14);
        sentenceInfo = (SentenceInfo)getIntent().getSerializableExtra("sentenceInfo");
        position = getIntent().getIntExtra("position", -1);
        
      typeface = app.getTypeface();
      
      loadComments(false);
        
      infoLayout = (LinearLayout)findViewById(R.id.layout);
      // Alpha 180 out of 255 makes the info panel's background partly transparent.
      infoLayout.getBackground().setAlpha(180);
      
      contentView = (TextView)findViewById(R.id.tv_content);
      contentView.setText(sentenceInfo.getContent());
      contentView.setTypeface(typeface);
      sentenceView = (TextView)findViewById(R.id.tv_sentence);
      sentenceView.setText(sentenceInfo.getSentenceContent());
      sentenceView.setTypeface(typeface);
      makeButton = (Button)findViewById(R.id.btn_comment);
      makeButton.setTypeface(typeface);
      
      listView = (PullToRefreshListView)findViewById(R.id.detail_listview);
      // BOTH enables pull-down and pull-up, which drive the two callbacks of
      // CommentRefreshListener.
      listView.setMode(Mode.BOTH);
      commentAdapter = new SentenceCommentAdapter(context, comments,sentenceInfo.getSentenceContent());
      listView.setAdapter(commentAdapter);
      
      titleNavbar = (TitleNavBarView)findViewById(R.id.detail_titlebar);
      titleNavbar.setMessage("一起来造句");
      titleNavbar.setCancelButtonVisibility(View.VISIBLE);
      titleNavbar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.yellow));
      titleNavbar.setCancelButton("", R.drawable.back_face, new ReturnClickListener(this));
      titleNavbar.setOkButtonVisibility(View.GONE);
      
      makeButton.setOnClickListener(new OpenVerifyClickListener(this));
      listView.setOnItemClickListener(new CommentItemClickListener(this));
      listView.setOnRefreshListener(new CommentRefreshListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult();
			ret=true;
		}else
			ret=super.onKeyDown(keyCode, event);
		return ret;
	}

	@Override
	protected void onResume()
    {
        super.onResume();
    }

}
