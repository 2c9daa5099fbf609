/*
 * Shows a two-button confirmation dialog with a title, a scrollable message, and OK and cancel
 * buttons styled with a typeface from the app's assets. The chained setters post Messages carrying
 * Bundles to a Handler whose callback, AddContingentMemberVerifyDialogHandler, applies them on the
 * looper of the thread that built the dialog, so views change only after the setter returns. Each
 * button click runs its stored listener and then dismisses the dialog. The Back key only
 * dismisses.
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
import org.renlabex.wenba.util.DisplayUtils;

/**
 * @ClassName: AddContingentMemberVerifyDialog
 * @Description: 添加小组成员的对话框
 */
public final class AddContingentMemberVerifyDialog extends Dialog implements android.view.View.OnClickListener {

	Typeface typeface;

	private Context context;

	TextView titleView;

	TextView messageView;

	Button okButton;

	Button cancelButton;

	private View.OnClickListener okListener;

	private View.OnClickListener cancelListener;

	/**
	 * Built in a field initializer, so it is bound to the constructing thread's Looper.
	 */
	private Handler handler = new Handler(new AddContingentMemberVerifyDialogHandler(this));

	public AddContingentMemberVerifyDialog(Context context) {
		super(context);
		initView(context);
	}

	public AddContingentMemberVerifyDialog(Context context, int theme) {
		super(context, theme);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		// The vertical offset is written into the window attributes before the content view is
		// set; the y value is what DisplayUtils.dipToPx returns for -20.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.y = DisplayUtils.dipToPx(this.context, -20);
		setContentView(R.layout.add_contingent_member_dialog);
		typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/ys.ttf");
		cancelButton = (Button) findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);
		cancelButton.setTypeface(typeface);

		okButton = (Button) findViewById(R.id.okButton);
		okButton.setOnClickListener(this);
		okButton.setTypeface(typeface);

		titleView = (TextView) findViewById(R.id.title);

		messageView = (TextView) findViewById(R.id.message);
		messageView.setMovementMethod(new ScrollingMovementMethod());
	}

	public static AddContingentMemberVerifyDialog getAddContingentMemberVerifyDialog(Context context, int theme) {
		AddContingentMemberVerifyDialog dialog = new AddContingentMemberVerifyDialog(context, theme);
		return dialog;
	}

	@Override
	public void onClick(View v) {
		// The listener runs before dismiss, so it can still read the dialog's views; a missing
		// listener still closes the dialog.
		switch (v.getId()) {
		case R.id.okButton:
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
		// Unlike the button path, Back dismisses without calling cancelListener; false is returned
		// for every key.
		super.onKeyDown(keyCode, keyEvent);

		if (keyCode == KeyEvent.KEYCODE_BACK)
			dismiss();
		return false;
	}

	/**
	 * A null listener leaves the earlier listener in place. An imageId of -1 or an empty msg keeps
	 * that part of the button as it is.
	 */
	public AddContingentMemberVerifyDialog setCancelButton(String msg, int imageId, View.OnClickListener listener) {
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

	public AddContingentMemberVerifyDialog setMessage(String message) {
		Message msg = handler.obtainMessage(0);
		Bundle data = new Bundle();
		data.putString("contentString", message);
		msg.setData(data);
		handler.sendMessage(msg);
		return this;
	};

	/**
	 * Sets titleView's background directly rather than through the handler, so it takes effect
	 * before any updates still waiting in the queue.
	 */
	public void setMessageTextViewBg(int res) {
		titleView.setBackgroundResource(res);
	}

	/**
	 * Queued as what 1. The null-listener rule and the keep-on-empty and -1 rules are the same as
	 * in setCancelButton.
	 */
	public AddContingentMemberVerifyDialog setOkButton(String msg, int imageId, View.OnClickListener listener) {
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
	 * Queued as what 3; the handler sets the text and the dialog typeface on titleView.
	 */
	public AddContingentMemberVerifyDialog setTitle(int titleImageId, String title) {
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
