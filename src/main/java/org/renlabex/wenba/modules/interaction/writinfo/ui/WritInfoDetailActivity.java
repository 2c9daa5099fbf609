/*
 * Detail screen for one writing task, where the user reads the prompt, types or dictates an essay,
 * submits it, and can pick a study group from a share sheet. onCreate reads the WritInfo and list
 * position from the intent, creates the iFlytek speech objects and views, and wires listener
 * classes. Those listeners reach back into the package-visible fields and the static helpers here.
 * Dictation results flow through the callbacks into resultMap and contentEdit, and network replies
 * reach the UI as handler messages. Both back paths return the position and the edit text to the
 * caller.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.sunflower.FlowerCollector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.entitys.WritInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.dialog.ActionSheetDialog;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.dialog.AddContingentMemberVerifyDialog;
import org.renlabex.wenba.modules.interesting.breakthrough.ui.BreakthroughContentActivity;
import org.renlabex.wenba.protocol.exchange.writinfo.WritInfoSubmitRequest;
import org.renlabex.wenba.protocol.request.GetGroupByIdRequest;

public class WritInfoDetailActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Tag used by the speech callbacks' debug logs and as the FlowerCollector page name; its value
	 * is BreakthroughContentActivity's simple name.
	 */
	static String logTag = BreakthroughContentActivity.class
	    .getSimpleName();

	WenbaApplication app;
	WritInfo writInfo;
	private TitleNavBarView titleBar;
	private ImageView actionImage;
	private Typeface typeface;
	private TextView titleView;
	private TextView descriptionView;
	private TextView labelView;
	TextView originalView;
	TextView mineView;
	TextView submitView;

	ScrollView scrollView;
	RelativeLayout resultLayout;
	EditText contentEdit;
	private TextView speechHintView;
	private LinearLayout speechButton;
	private int position;

	LinearLayout mineLayout;
	private TextView mineTitleView;
	TextView mineContentView;

	private Toast toast;

	private SpeechRecognizer recognizer;
	private RecognizerDialog recognizerDialog;
	private SharedPreferences preferences;
	/**
	 * Dictated segments keyed by each result's "sn". The LinkedHashMap keeps arrival order, which
	 * is the order both callbacks join them in. It is cleared at the start of each dictation.
	 */
	HashMap<String, String> resultMap = new LinkedHashMap<String, String>();
	/**
	 * Passed as ENGINE_TYPE in setParam.
	 */
	private String engineType = SpeechConstant.TYPE_CLOUD;

	AddContingentMemberVerifyDialog confirmDialog;
	/**
	 * Filled by GroupListResponseListener, which replaces the contents on each group load.
	 */
	List<Group> groups = new ArrayList<Group>();

	/**
	 * Receives messages 0 (with text), 1 and 2 from this class and its listeners;
	 * WritInfoDetailHandler processes them.
	 */
	Handler handler = new Handler(new WritInfoDetailHandler(this));
	/**
	 * Return code of the most recent startListening call.
	 */
	int listenCode = 0;
	/**
	 * Edit-box text captured when dictation starts. Dictated segments are appended after it, so
	 * dictation adds to what was typed instead of replacing it.
	 */
	String prefixText;
	
	/**
	 * 初始化完成回调接口
	 */
	private InitListener initListener = new InitSpeechListener(this);
	/**
	 * 识别器回调接口
	 */
	private RecognizerListener recognizerListener = new SpeechRecognizerCallback(this);
	/**
	* 识别对话框回调接口
	*/
	private RecognizerDialogListener dialogListener = new DialogRecognizerCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interaction_writinfo_detail);
		// app supplies the typeface and the current user whose id goes into the submit, group and
		// share requests.
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this, 15);

		// The intent must carry a "writInfo" extra, because it is dereferenced below without a
		// null check.
		writInfo = (WritInfo) getIntent().getSerializableExtra("writInfo");
		// This is -1 when the caller sent no position, and it is passed back unchanged in the
		// result intent.
		position = getIntent().getIntExtra("position", -1);

		typeface = app.getTypeface();
		SpeechUtility.createUtility(context, "appid=YOUR_IFLYTEK_APP_ID");
		// 使用SpeechRecognizer对象，可根据回调消息自定义界面；
		recognizer = SpeechRecognizer.createRecognizer(WritInfoDetailActivity.this, initListener);
		// 使用RecognizerDialog对象，显示听写对话框；
		recognizerDialog = new RecognizerDialog(WritInfoDetailActivity.this, initListener);
		// The dictation settings read in onClick and setParam (iat_show, language, endpoints,
		// punctuation, dynamic correction) come from this preferences file.
		preferences = getSharedPreferences("huangrong", MODE_PRIVATE);
		// One Toast reused by showToast, so quick successive messages replace its text instead of
		// queueing separate toasts.
		toast = Toast.makeText(WritInfoDetailActivity.this, "", Toast.LENGTH_SHORT);
		
		actionImage = (ImageView) findViewById(R.id.method_image);
		scrollView = (ScrollView) findViewById(R.id.container);
		
		titleView = (TextView) findViewById(R.id.title);
		descriptionView = (TextView) findViewById(R.id.description);		
		titleView.setTypeface(typeface);
		descriptionView.setTypeface(typeface);
		
		labelView = (TextView) findViewById(R.id.label);
		originalView = (TextView) findViewById(R.id.original);
		mineView = (TextView) findViewById(R.id.mine);
		submitView = (TextView) findViewById(R.id.submit);		
		labelView.setTypeface(typeface);
		mineView.setTypeface(typeface);
		originalView.setTypeface(typeface);
		submitView.setTypeface(typeface);
		
		resultLayout = (RelativeLayout) findViewById(R.id.result_container);
		speechHintView = (TextView) findViewById(R.id.caution);
		speechHintView.setTypeface(typeface);
		speechButton = (LinearLayout) findViewById(R.id.btn_speech);
		speechButton.setOnClickListener(this);
		contentEdit = (EditText) findViewById(R.id.inputText);
		contentEdit.setTypeface(typeface);
		
		mineLayout = (LinearLayout) findViewById(R.id.minelayout);
		mineTitleView = (TextView) findViewById(R.id.minelabel);
		mineContentView = (TextView) findViewById(R.id.minecontent);
		mineContentView.setTypeface(typeface);
		mineTitleView.setTypeface(typeface);
		// When the user already has writing for this task, it is shown in mineContentView, and the
		// original and submit buttons give way to the mine button.
		if (!TextUtils.isEmpty(writInfo.getMineWritContent())) {
			mineLayout.setVisibility(View.VISIBLE);
			mineContentView.setText(writInfo.getMineWritContent());
			originalView.setVisibility(View.GONE);
			submitView.setVisibility(View.GONE);
			mineView.setVisibility(View.VISIBLE);
			
			// Posted rather than run here, so the scroll happens after onCreate has returned.
			handler.post(new ScrollToBottomRunnable(this));
		}
		
		titleView.setText(writInfo.getTitle());
		descriptionView.setText(writInfo.getDescription());

		titleBar = (TitleNavBarView) findViewById(R.id.titlebar);
		titleBar.setMessage("轻写作");
		titleBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.actionbarRedColor));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		// The title-bar back button follows the same path as the hardware back key.
		titleBar.setCancelButton("", R.drawable.back, new BackButtonClickListener(this));		
		titleBar.setOkButtonVisibility(View.INVISIBLE);		
		
		actionImage.setOnClickListener(new DetailButtonClickListener(this));
		
		originalView.setOnClickListener(new ShowInputClickListener(this));		
		mineView.setOnClickListener(new OpenAnswersClickListener(this));		
		submitView.setOnClickListener(new SubmitClickListener(this));
	}
	
	/**
	 * Back works in two levels. While resultLayout is visible, back hides it and restores the
	 * reading view with only the original button; otherwise the screen finishes.
	 */
	final void handleBack(){
		if (resultLayout.getVisibility() == View.VISIBLE) {
			resultLayout.setVisibility(View.GONE);
			scrollView.setVisibility(View.VISIBLE);
			originalView.setVisibility(View.VISIBLE);
			submitView.setVisibility(View.GONE);
			mineView.setVisibility(View.GONE);
		} else {
			// The result is always RESULT_CANCELED and carries the position and the current edit
			// text, even when that text is empty.
			Intent returnIntent = new Intent();
			returnIntent.putExtra("position", position);
			returnIntent.putExtra("writContent", contentEdit.getText().toString());
			setResult(RESULT_CANCELED, returnIntent);
			finish();
		}
	}

	/**
	 * Builds an action sheet with one item for each group whose id is non-null.
	 */
	static void showShareGroupDialog(WritInfoDetailActivity activity, List list) {
		ActionSheetDialog dialog = new ActionSheetDialog(activity.context);
		dialog.builder();
		dialog.setTitle("分享到学习小组");
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(true);
		// 只列出有id的小组
		List<Group> shown = new ArrayList<Group>();
		// shown grows as items are added, and every item's listener holds that same list. So at
		// tap time it holds all listed groups in sheet order. Example: groups A (id null), B and C
		// produce the items B and C, with shown = [B, C].
		for (int i = 0; i < list.size(); i++) {
			if (((Group) list.get(i)).getId() != null) {
				shown.add((Group) list.get(i));
				dialog.addSheetItem(((Group) list.get(i)).getGroupName(), ActionSheetDialog.SheetItemColor.Blue,
						new GroupShareClickListener(activity, shown));
			}
		}
		dialog.show();
	}

	// 获取当前用户的学习小组
	static void loadGroups(WritInfoDetailActivity activity) {
		// The reply goes to GroupListResponseListener and errors go to GroupListErrorListener.
		RequestManager.getInstance().asynGetResponse(new GetGroupByIdRequest(activity.app.user.getId()),
				new GroupListResponseListener(activity), new GroupListErrorListener(activity));
	}

	/**
	 * A new confirmation dialog is created on each call and stored in confirmDialog, replacing any
	 * earlier reference. Its message warns that submitted writing cannot be changed or deleted,
	 * and its OK button is handled by DetailActionClickListener.
	 */
	static void showSubmitDialog(WritInfoDetailActivity activity) {
		activity.confirmDialog = new AddContingentMemberVerifyDialog(activity.context, R.style.ActionSheetDialogStyle)
				.setCancelButton("取消", -1, new NoOpClickListener(activity))
				.setOkButton("确定", -1, new DetailActionClickListener(activity));
		activity.confirmDialog.setMessage("提交后，不能修改、删除。\n你确定写完美了吗？");
		activity.confirmDialog.setMessageTextViewBg(R.drawable.round_corner_bg_top_round_dialog_sentence);
		activity.confirmDialog.getWindow().setWindowAnimations(R.style.NoviceGuideDialogAnim);
		activity.confirmDialog.show();
	}

	/**
	 * Sends the untrimmed edit text with the user and writ ids; only a success listener is passed.
	 */
	static void submitWrit(WritInfoDetailActivity activity) {
		RequestManager.getInstance().asynGetResponse(
				new WritInfoSubmitRequest(activity.app.user.getId(), activity.writInfo.getId(),
						activity.contentEdit.getText().toString()), new SubmitResponseListener(activity));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// cancel ends any running dictation session before destroy releases the recognizer.
		recognizer.cancel();
		recognizer.destroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here so that handleBack can close the input panel before the activity
		// finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	protected void onPause() {
		// 开放统计 移动数据统计分析
		FlowerCollector.onPageEnd(logTag);
		// The page end is recorded before FlowerCollector.onPause, mirroring onResume, which
		// starts the page only after FlowerCollector.onResume.
		FlowerCollector.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 开放统计 移动数据统计分析
		FlowerCollector.onResume(this);
		FlowerCollector.onPageStart(logTag);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// For request code 0, any non-null result data makes this screen finish too, passing its
		// own position back with RESULT_CANCELED. A result with null data leaves the screen open.
		case 0:
			if (data != null) {
				Intent nextIntent = new Intent();
				nextIntent.putExtra("position", position);
				setResult(RESULT_CANCELED, nextIntent);
				finish();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Returns true only when the trimmed text is longer than 100 characters; otherwise it sends
	 * message 0 with the reason and returns false.
	 */
	public boolean checkInput() {
		String content = contentEdit.getText().toString();
		if (TextUtils.isEmpty(content.trim())) {
			handler.sendMessage(handler.obtainMessage(0, "作文内容不能空！"));
		} else if (content.trim().length() <= 100) {
			handler.sendMessage(handler.obtainMessage(0, "作文内容不能少于100字哦！"));
		} else {
			return true;
		}
		return false;
	}

	/**
	 * Called from the speech callbacks as well. Because the Toast is shared, each call overwrites
	 * the previous text.
	 */
	final void showToast(String content) {
		toast.setText(content);
		toast.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_speech:
			// Capturing the text and clearing old segments before each session makes the new
			// dictation append after the existing text without repeating an earlier session's
			// segments.
			prefixText = contentEdit.getText().toString();
			resultMap.clear();
			setParam();
			// iat_show defaults to true, so the dialog is used when no preference is stored.
			boolean isShowDialog = preferences.getBoolean(
                "iat_show", true);
            if (isShowDialog) {
                // 显示听写对话框
                recognizerDialog.setListener(dialogListener);
                recognizerDialog.show();
            } else {
                // 不显示听写对话框
                listenCode = recognizer.startListening(recognizerListener);
                if (listenCode != ErrorCode.SUCCESS) {
                	showToast("听写失败,错误码：" + listenCode);
                	break;
                }
            }
            // Reached after the dialog is shown or after a successful startListening.
            showToast(getString(R.string.text_begin));
            break;
		default:
			break;
		}
	}

	/**
	 * 参数设置
	 */
	public void setParam() {
		// 清空参数
		recognizer.setParameter(SpeechConstant.PARAMS, null);
		// 设置听写引擎
		recognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
		// 设置返回结果格式
		recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");

		// Results are requested as JSON above, which both callbacks parse with JSONObject to read
		// the sn field. The language preference defaults to "mandarin". Any value other than
		// "en_us" sets zh_cn and is sent as the accent. All of these settings go to the
		// SpeechRecognizer instance.
		String lag = preferences.getString("iat_language_preference",
				"mandarin");
		if (lag.equals("en_us")) {
			// 设置语言
			recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
		} else {
			// 设置语言
			recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
			// 设置语言区域
			recognizer.setParameter(SpeechConstant.ACCENT, lag);
		}

		// 设置语音前端点:静音超时时间
		recognizer.setParameter(SpeechConstant.VAD_BOS, preferences.getString("iat_vadbos_preference", "4000"));

		// 设置语音后端点:后端点静音检测时间
		recognizer.setParameter(SpeechConstant.VAD_EOS, preferences.getString("iat_vadeos_preference", "3000"));

		// 设置标点符号
		recognizer.setParameter(SpeechConstant.ASR_PTT, preferences.getString("iat_punc_preference", "1"));

		// 设置音频保存路径
		recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory()+"/iflytek/wavaudio.pcm");

		// 设置听写结果是否动态修正
		recognizer.setParameter(SpeechConstant.ASR_DWA, preferences.getString("iat_dwa_preference", "0"));
	}
}
