/*
 * Edits the keyword label of one card, either a read card or a memory card. The cardType extra
 * selects which: the value "readcard" means a read card, and any other value means a memory card.
 * onCreate loads that card and its position from the intent and prefills the input. verifyLabel
 * rejects a blank label, updateReadCard and updateMemoryCard send the card as it stands, and
 * finishWithResult returns the card to the caller with result code 1.
 */
package org.renlabex.wenba.modules.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.protocol.card.UpdateMemoryCardRequest;
import org.renlabex.wenba.protocol.card.UpdateReadCardRequest;

public class UpdCardLabelActivity extends BaseActivity {
	
	protected WenbaApplication app;
	private TitleNavBarView titleBar;
	private MainActivity mainActivity;
	private Button saveButton;
	/**
	 * Filled in onCreate with the card's current label name.
	 */
	EditText labelInput;

	ReadCardInfo readCardInfo;
	MemoryCardInfo memoryCardInfo;
	/**
	 * Required in the intent, because equals is called on it directly; any value other than
	 * "readcard" selects the memory card branch.
	 */
	String cardType;
	/**
	 * position defaults to -1 when the intent lacks it; resultCode 1 is the code passed to
	 * setResult.
	 */
	int position, resultCode = 1;
	/**
	 * what-0 messages carrying the text to show are handled by CardLabelHandlerCallback.
	 */
	Handler handler = new Handler(new CardLabelHandlerCallback(this));

	/**
	 * The input is trimmed first, so a label made only of spaces counts as empty and is rejected.
	 */
	static boolean verifyLabel(UpdCardLabelActivity activity) {
		boolean valid = false;
		if (TextUtils.isEmpty(activity.labelInput.getText().toString().trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入关键字"));
		} else {
			valid = true;
		}
		return valid;
	}

	/**
	 * The request is built from readCardInfo as it stands; this method does not read labelInput,
	 * so the new label must already be stored in the object.
	 */
	static void updateReadCard(UpdCardLabelActivity activity) {
		UpdateReadCardRequest request = new UpdateReadCardRequest(activity.readCardInfo);
		UpdateReadCardListener listener = new UpdateReadCardListener(activity);
		RequestManager.getInstance().asynGetResponse(request, listener);
	}

	/**
	 * Same as updateReadCard, but for the memory card object.
	 */
	static void updateMemoryCard(UpdCardLabelActivity activity) {
		UpdateMemoryCardRequest request = new UpdateMemoryCardRequest(activity.memoryCardInfo);
		UpdateMemoryCardListener listener = new UpdateMemoryCardListener(activity);
		RequestManager.getInstance().asynGetResponse(request, listener);
	}

	// Marks the edited card with issue status "2" and returns it to the caller
	static void finishWithResult(UpdCardLabelActivity activity) {
		Intent intent = new Intent();
		// Returns the position received in the intent, or -1 if it was absent.
		intent.putExtra("position", activity.position);
		// Only the card object matching cardType was loaded in onCreate, so this branch has to
		// mirror that test exactly.
		if (activity.cardType.equals("readcard")) {
			activity.readCardInfo.setIssueStatus("2");
			intent.putExtra("readCardInfo", activity.readCardInfo);
		} else {
			activity.memoryCardInfo.setIssueStatus("2");
			intent.putExtra("memoryCardInfo", activity.memoryCardInfo);
		}
		activity.setResult(activity.resultCode, intent);
		activity.finish();
	}
	
	public void init() {
		saveButton = (Button) findViewById(R.id.savebutton);
		labelInput = (EditText) findViewById(R.id.message);
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);			
		this.setContentView(R.layout.activity_upd_cardlabel);
    	
    	app = (WenbaApplication) context.getApplicationContext();		
		mainActivity = app.mainActivity;
		cardType = getIntent().getStringExtra("cardType");
		position = getIntent().getIntExtra("position", -1);
		// Only one of the two card fields is filled; the other stays null for the life of the
		// screen.
		if(cardType.equals("readcard")){
			readCardInfo = (ReadCardInfo) getIntent().getSerializableExtra("readCardInfo");
		}else{
			memoryCardInfo = (MemoryCardInfo) getIntent().getSerializableExtra("memoryCardInfo");
		}
		
		titleBar = (TitleNavBarView)findViewById(R.id.title_bar);
    	titleBar.setMessage("添加关键词");
    	titleBar.setCancelButtonVisibility(View.VISIBLE);
    	titleBar.setCancelButton("", R.drawable.back, new CardLabelBackClickListener(this));
    	titleBar.setOkButtonVisibility(View.INVISIBLE);
		// Must run before labelInput is dereferenced below.
		init();
		if(cardType.equals("readcard")){
			labelInput.setText(readCardInfo.getLabelName());
		}else{
			labelInput.setText(memoryCardInfo.getLabelName());
		}
		
		saveButton.setOnClickListener(new SaveLabelClickListener(this));
		
	}
	

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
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
}
