/*
 * A confirm/cancel dialog, like DismissContingentDialog, that adds a verification text field, a
 * tips line and a hint shown while the field is empty. Setters post messages to
 * JoinVerifyHandlerCallback, including code 4 for the tips text. VerifyInfoWatcher toggles
 * hintView as the user types, and getVerifyInfo reads the field. Because the ok listener runs
 * before dismiss, it can read the typed text. Unlike DismissContingentDialog, init does not make
 * outside touches cancel the dialog.
 */
package org.renlabex.wenba.modules.group.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.util.DisplayUtils;

public final class JoinContingentVerifyDialog extends Dialog implements
		View.OnClickListener {

	private Context context;
	Button okButton;
	Button cancelButton;
	TextView messageView;
	TextView tipsView;
	private EditText verifyInput;

	/**
	 * Package-private so VerifyInfoWatcher can change its visibility.
	 */
	TextView hintView;

	private View.OnClickListener okListener;
	private View.OnClickListener cancelListener;

	private Typeface typeface;

	/**
	 * Bound to the constructing thread's looper, so the texts queued by the setters appear only
	 * after that looper processes them.
	 */
	private Handler handler = new Handler(new JoinVerifyHandlerCallback(this));

	public JoinContingentVerifyDialog(Context context) {
		super(context);
		init(context);
	}

	public JoinContingentVerifyDialog(Context context, int theme) {
		super(context, theme);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		typeface = ((WenbaApplication) this.context.getApplicationContext())
				.getTypeface();
		// Offsets the window y position by -20dp in pixels.
		super.getWindow().getAttributes().y = DisplayUtils.dipToPx(this.context, -20);
		super.setContentView(R.layout.dialog_join_contingent_with_verify);

		okButton = (Button) findViewById(R.id.ok);
		okButton.setOnClickListener(this);
		okButton.setTypeface(typeface);

		cancelButton = (Button) findViewById(R.id.cancel);
		cancelButton.setOnClickListener(this);
		cancelButton.setTypeface(typeface);

		messageView = (TextView) findViewById(R.id.message);
		messageView.setTypeface(typeface);

		tipsView = (TextView) findViewById(R.id.join_message);
		tipsView.setTypeface(typeface);

		// hintView must be assigned before the watcher is attached, since the watcher reads it on
		// the first text change. Until then, its visibility is whatever the layout declares.
		hintView = (TextView) findViewById(R.id.encrypt_validate_content);
		hintView.setTypeface(typeface);

		verifyInput = (EditText) findViewById(R.id.encrypt_validate);
		verifyInput.setTypeface(typeface);
		verifyInput.addTextChangedListener(new VerifyInfoWatcher(this));

	}

	public static JoinContingentVerifyDialog getJoinContingentVerifyDialog(
			Context context, int theme) {
		return new JoinContingentVerifyDialog(context, theme);
	}

	/**
	 * Returns the live field contents, an empty string when nothing is typed, with no trimming.
	 */
	public final String getVerifyInfo() {
		return verifyInput.getText().toString();
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.ok:
			if (okListener != null) {
				okListener.onClick(v);
			}

			this.dismiss();
			break;
		case R.id.cancel:
			if (cancelListener != null) {
				cancelListener.onClick(v);
			}

			this.dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		super.onKeyDown(keyCode, event);
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (cancelListener != null) {
				cancelListener.onClick(cancelButton);
			}
			this.dismiss();
			break;
		}
		return false;
	}

	/**
	 * Despite the parameter names, okStr and okImgId fill the cancel button, as message 2.
	 */
	public final JoinContingentVerifyDialog setCancelButton(String okStr,
			int okImgId, View.OnClickListener listener) {
		if (listener != null) {
			cancelListener = listener;
		}

		Message msg = handler.obtainMessage(2);
		Bundle data = new Bundle();
		data.putString("cancelString", okStr);
		data.putInt("imageId", okImgId);
		msg.setData(data);
		handler.sendMessage(msg);

		return this;
	}

	public final JoinContingentVerifyDialog setMessage(String message) {
		Message msg = handler.obtainMessage(0);
		Bundle data = new Bundle();
		data.putString("messageString", message);
		msg.setData(data);
		handler.sendMessage(msg);
		return this;
	}

	public final JoinContingentVerifyDialog setOkButton(String okStr,
			int okImgId, View.OnClickListener listener) {
		if (listener != null) {
			okListener = listener;
		}

		Message msg = handler.obtainMessage(1);
		Bundle data = new Bundle();
		data.putString("okString", okStr);
		data.putInt("imageId", okImgId);
		msg.setData(data);
		handler.sendMessage(msg);

		return this;
	}

	/**
	 * Queues message 4, which JoinVerifyHandlerCallback applies to tipsView.
	 */
	public final JoinContingentVerifyDialog setTipsMessage(String message) {
		Message msg = handler.obtainMessage(4);
		Bundle data = new Bundle();
		data.putString("tipsString", message);
		msg.setData(data);
		handler.sendMessage(msg);
		return this;
	}

	/**
	 * The int goes under titleImageId and the String under titleString, as message 3.
	 */
	public final JoinContingentVerifyDialog setTitle(int titleId,
			String titleImgId) {
		Message msg = handler.obtainMessage(3);
		Bundle data = new Bundle();
		data.putString("titleString", titleImgId);
		data.putInt("titleImageId", titleId);
		msg.setData(data);
		handler.sendMessage(msg);
		return this;
	}

	@Override
	public final void show() {
		try {
			super.show();
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}
	}

}
