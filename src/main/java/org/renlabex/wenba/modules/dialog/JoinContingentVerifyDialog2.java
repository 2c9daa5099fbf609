/*
 * Shows a join confirmation dialog with a title, a message, and OK and cancel buttons, with no
 * custom typeface. The setters post Messages to a Handler whose callback,
 * JoinContingentVerifyDialogHandler, updates the views later on the looper of the thread that
 * built the dialog. Both buttons run their listener and then dismiss, and Back acts like cancel.
 * Text routing differs from the names: setMessage fills the title view and setContentMessage fills
 * the message view.
 */
package org.renlabex.wenba.modules.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.DisplayUtils;

public final class JoinContingentVerifyDialog2 extends Dialog implements
		android.view.View.OnClickListener {

	private Context context;

	TextView titleView;

	TextView messageView;

	Button okButton;

	Button cancelButton;

	private View.OnClickListener okListener;

	private View.OnClickListener cancelListener;

	/**
	 * The field initializer binds this Handler to the constructing thread's Looper.
	 */
	private Handler handler = new Handler(
			new JoinContingentVerifyDialogHandler(this));

	public JoinContingentVerifyDialog2(Context context) {
		super(context);
		initView(context);
	}

	public JoinContingentVerifyDialog2(Context context, int theme) {
		super(context, theme);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		// The vertical offset, from DisplayUtils.dipToPx applied to -20, is written into the
		// window attributes before setContentView.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.y = DisplayUtils.dipToPx(this.context, -20);
		setContentView(R.layout.join_contingent_member_dialog2);
		// The OK button's id is okButton_jion, and onClick matches on that id, so the two must
		// change together.
		okButton = (Button) findViewById(R.id.okButton_jion);
		okButton.setOnClickListener(this);

		cancelButton = (Button) findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);

		titleView = (TextView) findViewById(R.id.title);

		messageView = (TextView) findViewById(R.id.message);
	}

	public static JoinContingentVerifyDialog2 getJoinContingentVerifyDialog(
			Context context, int theme) {
		JoinContingentVerifyDialog2 dialog = new JoinContingentVerifyDialog2(
				context, theme);
		return dialog;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.okButton_jion:
			if (okListener != null) {
				okListener.onClick(v);
			}
			dismiss();
			break;

		case R.id.cancelButton:
			if (cancelListener != null) {
				cancelListener.onClick(v);
			}
			dismiss();
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Back passes cancelButton to the cancel listener, so a listener that checks the view id
		// sees cancelButton's id; the dialog is then dismissed. False is returned for all keys.
		super.onKeyDown(keyCode, keyEvent);

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (cancelListener != null) {
				cancelListener.onClick(cancelButton);
			}
			dismiss();
		}
		return false;
	}

	/**
	 * A null listener keeps the previous one. An imageId of -1 or an empty msg keeps that part of
	 * the button.
	 */
	public JoinContingentVerifyDialog2 setCancelButton(String msg, int imageId,
			View.OnClickListener listener) {
		if (listener != null) {
			cancelListener = listener;
		}
		Message message = handler.obtainMessage(2);
		Bundle bundle = new Bundle();
		bundle.putString("cancelString", msg);
		bundle.putInt("imageId", imageId);
		message.setData(bundle);
		handler.sendMessage(message);
		return this;
	}

	/**
	 * Queued as what 4 under "contentString"; handler case 4 puts the text into messageView.
	 */
	public JoinContingentVerifyDialog2 setContentMessage(String message) {
		Message msg = handler.obtainMessage(4);
		Bundle data = new Bundle();
		data.putString("contentString", message);
		msg.setData(data);
		handler.sendMessage(msg);
		return this;
	}

	/**
	 * Queued as what 0 under "messageString"; handler case 0 puts the text into titleView, not
	 * messageView.
	 */
	public JoinContingentVerifyDialog2 setMessage(String message) {
		Message msg = handler.obtainMessage(0);
		Bundle data = new Bundle();
		data.putString("messageString", message);
		msg.setData(data);
		handler.sendMessage(msg);
		return this;
	}

	public JoinContingentVerifyDialog2 setOkButton(String msg, int imageId,
			View.OnClickListener listener) {
		if (listener != null) {
			okListener = listener;
		}

		Message message = handler.obtainMessage(1);
		Bundle bundle = new Bundle();
		bundle.putString("okString", msg);
		bundle.putInt("imageId", imageId);
		message.setData(bundle);
		handler.sendMessage(message);
		return this;
	}

	public JoinContingentVerifyDialog2 setTitle(int titleImageId, String title) {
		Message msg = handler.obtainMessage(3);
		Bundle data = new Bundle();
		data.putString("titleString", title);
		data.putInt("titleImageId", titleImageId);
		msg.setData(data);
		handler.sendMessage(msg);
		return this;
	}

	/**
	 * BadTokenException is printed and swallowed, leaving the dialog unshown.
	 */
	@Override
	public void show() {
		try {
			super.show();
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}
	}
}
