/*
 * Shows a one-button dialog with a title, a scrollable message and a cancel button, using a
 * typeface loaded from the app's assets. The chained setters do not touch views directly. Each one
 * packs its arguments into a Bundle and posts a Message to a Handler whose callback,
 * AddContingentMemberDialogHandler, applies them later on the looper of the thread that built the
 * dialog. Both the cancel button and the Back key run the stored cancel listener and then dismiss
 * the dialog.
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
import android.widget.TextView;

import org.renlabex.wenba.R;

public final class AddContingentMemberDialog2 extends Dialog implements android.view.View.OnClickListener {

	Typeface typeface;

	private Context context;

	TextView titleView;

	TextView messageView;

	Button cancelButton;

	private View.OnClickListener cancelListener;

	/**
	 * Created in a field initializer, so it binds to the constructing thread's Looper; building
	 * the dialog on a thread without a Looper makes the Handler constructor throw.
	 */
	private Handler handler = new Handler(new AddContingentMemberDialogHandler(this));

	public AddContingentMemberDialog2(Context context) {
		super(context);
		initView(context);
	}

	public AddContingentMemberDialog2(Context context, int theme) {
		super(context, theme);
		initView(context);
	}

	/**
	 * Runs after super, so the window exists; findViewById finds these views only after
	 * setContentView has inflated the layout.
	 */
	private void initView(Context context) {
		this.context = context;
		setContentView(R.layout.add_contingent_member_dialog2);
		typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/ys.ttf");
		cancelButton = (Button) findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);
		cancelButton.setTypeface(typeface);
		titleView = (TextView) findViewById(R.id.title);
		messageView = (TextView) findViewById(R.id.message);
		messageView.setMovementMethod(new ScrollingMovementMethod());
	}

	public static AddContingentMemberDialog2 getAddContingentMemberVerifyDialog(Context context, int theme) {
		AddContingentMemberDialog2 dialog = new AddContingentMemberDialog2(context, theme);
		return dialog;
	}

	@Override
	public void onClick(View v) {
		// The listener runs before dismiss, so it can still read the dialog's views; with no
		// listener the button just closes the dialog.
		switch (v.getId()) {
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

	/**
	 * Super runs first. Back then reports cancelButton to the cancel listener, so callers see the
	 * same event for a tap and for Back. The method returns false for every key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		super.onKeyDown(keyCode, keyEvent);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (cancelListener != null)
				cancelListener.onClick(cancelButton);
			dismiss();
		}
		return false;
	}

	/**
	 * A null listener keeps whatever listener was set before. Once the handler processes what 2,
	 * an empty msg leaves the label unchanged and an imageId of -1 leaves the background
	 * unchanged.
	 */
	public AddContingentMemberDialog2 setCancelButton(String msg, int imageId, View.OnClickListener listener) {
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
	 * Queued as what 0; the text appears only when the looper handles the message, not when this
	 * returns.
	 */
	public AddContingentMemberDialog2 setMessage(String message) {
		Message msg = handler.obtainMessage(0);
		Bundle data = new Bundle();
		data.putString("contentString", message);
		msg.setData(data);
		handler.sendMessage(msg);
		return this;
	}

	public AddContingentMemberDialog2 setTitle(int titleImageId, String title) {
		Message msg = handler.obtainMessage(3);
		Bundle data = new Bundle();
		data.putString("titleString", title);
		data.putInt("titleImageId", titleImageId);
		msg.setData(data);
		handler.sendMessage(msg);
		return this;
	}

	/**
	 * BadTokenException, thrown when the window token is no longer valid, is printed and
	 * swallowed, so the dialog stays unshown.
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
