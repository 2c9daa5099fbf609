/*
 * Shows a text together with users' voice recordings of it, with playback, paging and praise. The
 * intent's reciteflag picks one of three sources (must-recite, textbook, or otherwise master
 * classics), which sets both the content text and the type code and id in each list request. Lists
 * are fetched ten at a time through RequestManager, listener classes in this package report back,
 * and the Handler built on PlayVoiceHandlerCallback carries messages to the UI. Each VoiceInfo's
 * selected flag marks the playing row; completion, errors and pausing reset it.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MasterClassicsInfo;
import org.renlabex.wenba.entitys.MustReciteInfo;
import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.entitys.VoiceInfo;
import org.renlabex.wenba.modules.base.recorder.BaseRecordActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.recite.mustrecite.adapters.VoiceInfoAdapter;
import org.renlabex.wenba.protocol.exchange.writinfo.VoiceInfoListRequest;
import org.renlabex.wenba.protocol.interaction.PraiseRequest;

public class PlayVoiceActivity extends BaseRecordActivity {

	private TitleNavBarView titleNavBar;
	PullToRefreshListView listView;
	WenbaApplication app;
	VoiceInfoAdapter adapter;

	private TextView contentView;
	private Typeface typeface;

	/**
	 * Decides which of the three info fields is set; after onCreate only that one is non-null.
	 */
	private String reciteFlag;
	// 必背经典
	private MustReciteInfo mustReciteInfo;
	private TextBookKnowledge textBookKnowledge;
	private MasterClassicsInfo masterClassicsInfo;

	/**
	 * Row index passed to updateSelectState by onCompletion and onError.
	 */
	int selectedPosition;
	VoiceInfo currentVoice;

	/**
	 * Paging offset sent with each list request; a non-refresh load resets it to 0.
	 */
	int offset = 0;

	List<VoiceInfo> voiceList = new ArrayList<VoiceInfo>();

	int playingIndex = -1;

	// Users may not praise their own recordings
	static void praiseVoice(PlayVoiceActivity activity, VoiceInfo voice, int position) {
		if (voice.getUploadUserId().equals(activity.app.user.getId())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "不能给自己点赞！"));
		} else {
			// Sends praise type code "4" with the current user, the voice id and the uploader's
			// id; the like listener receives the row position.
			RequestManager.getInstance().asynGetResponse(
					new PraiseRequest(activity.app.user.getId(), voice.getId(), "4",
							voice.getUploadUserId()),
					new PlayVoiceLikeResponseListener(activity, position),
					new PlayVoiceErrorToastListener(activity));
		}
	}

	// Lets the listener classes of this package reload the voice list
	static void refreshVoices(PlayVoiceActivity activity, boolean refresh) {
		activity.loadVoices(refresh);
	}

	/**
	 * Builds a request for ten recordings starting at offset, with type code 2, 1 or 3 and the id
	 * of the must-recite, textbook or master-classics item; refresh false starts again at 0, while
	 * true keeps the current offset.
	 */
	private void loadVoices(boolean refresh) {

		if (!refresh) {
			offset = 0;
		}
		
		VoiceInfoListRequest obj = null;
		if (reciteFlag.equals("mustrecite")) {
			obj = new VoiceInfoListRequest(10, offset, "2",
					mustReciteInfo.getId());
		} else if (reciteFlag.equals("textbook")) {
			obj = new VoiceInfoListRequest(10, offset, "1",
					textBookKnowledge.getId());
		} else {
			obj = new VoiceInfoListRequest(10, offset, "3",
					masterClassicsInfo.getId());
		}

		PlayVoiceResponseListener listener = new PlayVoiceResponseListener(
				this, refresh);
		PlayVoiceErrorListener errorListener = new PlayVoiceErrorListener(this,
				refresh);
		RequestManager.getInstance().asynGetResponse(obj, listener,
				errorListener);
	}

	Handler handler = new Handler(new PlayVoiceHandlerCallback(this));

	@Override
	public void onCompletion() {
		// For the row that was playing, updateSelectState clears its selected flag, so the play
		// state resets when playback ends.
		super.onCompletion();
		updateSelectState(selectedPosition);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play_voice);
		app = ((WenbaApplication) context.getApplicationContext());
		app.setBar(this, 4);
		typeface = app.getZwTypeface();
		reciteFlag = getIntent().getStringExtra("reciteflag");

		if (reciteFlag.equals("mustrecite")) {
			mustReciteInfo = (MustReciteInfo) getIntent().getSerializableExtra(
					"mustReciteInfo");
		} else if (reciteFlag.equals("textbook")) {
			textBookKnowledge = (TextBookKnowledge) getIntent()
					.getSerializableExtra("textBookKnowledge");
		} else {
			masterClassicsInfo = (MasterClassicsInfo) getIntent()
					.getSerializableExtra("masterClassicsInfo");
		}

		loadVoices(false);

		contentView = (TextView) findViewById(R.id.play_voice_tv_content_show);
		contentView.setMovementMethod(new ScrollingMovementMethod());
		contentView.setTypeface(typeface);
		if (reciteFlag.equals("mustrecite")) {
			contentView.setText(mustReciteInfo.getContent());
		} else if (reciteFlag.equals("textbook")) {

			contentView.setText(textBookKnowledge.getDescription());
		} else {
			contentView.setText(masterClassicsInfo.getContent());
		}

		listView = (PullToRefreshListView) findViewById(R.id.play_voice_lv_content);
		// Mode.BOTH enables both pull-down and pull-up, each handled by
		// PlayVoicePullRefreshListener.
		listView.setMode(Mode.BOTH);
		if (voiceList != null && voiceList.size() > 0) {
			for (int i = 0; i < voiceList.size(); i++) {
				VoiceInfo voice = voiceList.get(i);
				voice.selected = false;
				voiceList.add(voice);
			}
		}
		adapter = new VoiceInfoAdapter(context, voiceList);
		listView.setAdapter(adapter);

		titleNavBar = (TitleNavBarView) findViewById(R.id.recite_play_voice_title_nav_bar);
		titleNavBar.setMessage("听朗读");
		titleNavBar.setCancelButtonVisibility(View.VISIBLE);
		titleNavBar.setCancelButton("", R.drawable.btn_title_nav_bar_cancel,
				new PlayVoiceCloseListener(this));
		titleNavBar.setOkButtonVisibility(View.INVISIBLE);

		listView.setOnRefreshListener(new PlayVoicePullRefreshListener(this));

		adapter.setOnPlayClickListener(new PlayVoiceItemPlayListener(this));

		listView.setOnItemClickListener(new PlayVoiceItemClickListener(this));

	}

	@Override
	public void onError(int errorCode) {
		super.onError(errorCode);
		updateSelectState(selectedPosition);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity directly and consumes the key by returning true; other keys
		// go to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	@Override
	protected void onPause() {

		// A player that is playing is stopped, released and set to null so it is not used after
		// release; one that is not playing is left as it is.
		if (recorder.mediaPlayer != null && recorder.mediaPlayer.isPlaying()) {
			recorder.mediaPlayer.stop();
			recorder.mediaPlayer.release();
			recorder.mediaPlayer = null;
		}
		// -1 matches no row, so every row ends up unselected.
		updateSelectState(-1);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Sets the row at position to selected only if it was not already selected and clears every
	 * other row, so two calls with 2 first select row 2 and then clear it; -1 or any out-of-range
	 * position clears all. Each call ends with notifyDataSetChanged.
	 */
	public void updateSelectState(int position) {
		for (int i = 0; i < voiceList.size(); i++) {
			if (i == position && voiceList.get(i).selected == false) {
				voiceList.get(i).selected = true;
			} else {
				voiceList.get(i).selected = false;
			}
		}
		adapter.notifyDataSetChanged();
	}
}
