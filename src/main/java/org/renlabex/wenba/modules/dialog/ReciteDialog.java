/*
 * Shows a recitation dialog with a title, scrollable content, hint, tip and footer texts, and two
 * buttons: OK and start recite. All of them use a typeface from the app's assets. The setters post
 * Messages to a Handler whose callback, ReciteDialogHandler, applies them on the looper of the
 * thread that built the dialog. setVisibility sends a string code that the handler maps to button
 * and content visibility. Button clicks only run listeners and leave the dialog open, while Back
 * or a touch outside closes it.
 */
package org.renlabex.wenba.modules.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.DisplayUtils;

public final class ReciteDialog extends Dialog implements android.view.View.OnClickListener {

	private Typeface typeface;

	private Context context;

	public TextView titleView;

	public TextView contentView;

	Button okButton;

	Button startReciteButton;

	private View.OnClickListener okListener;

	private View.OnClickListener reciteListener;

	public LinearLayout buttonLayout;

	public TextView hintView;

	public TextView tipView;

	public TextView footerView;

	/**
	 * Built in a field initializer, so it uses the constructing thread's Looper.
	 */
	private Handler handler = new Handler(new ReciteDialogHandler(this));

	public ReciteDialog(Context context) {
		super(context);
		initView(context);
	}

	public ReciteDialog(Context context, int theme) {
		super(context, theme);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// The vertical offset, from DisplayUtils.dipToPx applied to -20, is written into the
		// window attributes before setContentView.
		params.y = DisplayUtils.dipToPx(this.context, -20);
		setContentView(R.layout.recite_dialog);
		typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/ys.ttf");
		okButton = (Button) findViewById(R.id.okButton);
		okButton.setOnClickListener(this);
		okButton.setTypeface(typeface);

		startReciteButton = (Button) findViewById(R.id.reciteButton);
		startReciteButton.setOnClickListener(this);
		startReciteButton.setTypeface(typeface);

		titleView = (TextView) findViewById(R.id.title);

		contentView = (TextView) findViewById(R.id.message);
		contentView.setMovementMethod(new ScrollingMovementMethod());

		titleView.setTypeface(typeface);

		hintView = (TextView) findViewById(R.id.recite_hint);
		hintView.setTypeface(typeface);

		// A touch outside the window cancels the dialog, a second way to close it besides Back.
		setCanceledOnTouchOutside(true);

		buttonLayout = (LinearLayout) findViewById(R.id.button_content);

		tipView = (TextView) findViewById(R.id.tip);
		tipView.setTypeface(typeface);

		footerView = (TextView) findViewById(R.id.footer);
		footerView.setTypeface(typeface);

	}

	public static ReciteDialog getAddContingentMemberVerifyDialog(Context context, int theme) {
		ReciteDialog dialog = new ReciteDialog(context, theme);
		return dialog;
	}

	@Override
	public void onClick(View v) {
		// Neither button dismisses the dialog, unlike the other dialogs here; a listener must call
		// dismiss itself if the dialog should close.
		switch (v.getId()) {
		case R.id.okButton:
			if (okListener != null) {
				okListener.onClick(v);
			}
			break;

		case R.id.reciteButton:
			if (reciteListener != null) {
				reciteListener.onClick(v);
			}
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Back dismisses without invoking either listener; false is returned for every key.
		super.onKeyDown(keyCode, keyEvent);

		if (keyCode == KeyEvent.KEYCODE_BACK)
			dismiss();
		return false;
	}

	public ReciteDialog setMessage(String message) {
		Message msg = handler.obtainMessage(0);
		Bundle data = new Bundle();
		data.putString("contentString", message);
		msg.setData(data);
		handler.sendMessage(msg);
		return this;
	};

	/**
	 * A null listener keeps the earlier one. The label and background follow the handler's
	 * keep-on-empty and -1 rules.
	 */
	public ReciteDialog setOkButton(String msg, int imageId, View.OnClickListener listener) {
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

	/**
	 * Queued as what 4 under "startReciteString"; the same keep-on-empty and -1 rules apply to
	 * this button.
	 */
	public ReciteDialog setStartReciteButton(String msg, int imageId, View.OnClickListener listener) {
		if (listener != null) {
			reciteListener = listener;
		}

		Message message = handler.obtainMessage(4);
		Bundle bundle = new Bundle();
		bundle.putString("startReciteString", msg);
		bundle.putInt("imageId", imageId);
		message.setData(bundle);
		handler.sendMessage(message);
		return this;
	}

	public ReciteDialog setTitle(int titleImageId, String title) {
		Message msg = handler.obtainMessage(3);
		Bundle data = new Bundle();
		data.putString("titleString", title);
		data.putInt("titleImageId", titleImageId);
		msg.setData(data);
		handler.sendMessage(msg);
		return this;
	}

	/**
	 * The code travels as the Message obj rather than in a Bundle. The handler calls toString on
	 * it, so a null argument makes the handler throw a NullPointerException when it processes the
	 * message.
	 */
	public void setVisibility(String visibility) {
		Message message = handler.obtainMessage(5, visibility);
		handler.sendMessage(message);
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
