/*
 * A confirm/cancel dialog built on the dialog_delete_contingent layout. Its text and button
 * setters do not touch views directly; they post Messages that DismissHandlerCallback later
 * applies on the handler's looper. The callback reads the button and message fields, so init must
 * finish before any setter runs. Clicks on ok or cancel, and the back key, run the matching stored
 * listener and then dismiss. Every setter returns this, so calls can be chained.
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
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.util.DisplayUtils;

public final class DismissContingentDialog extends Dialog implements
		android.view.View.OnClickListener {

	private Context context;

	Button okButton;
	Button cancelButton;
	TextView messageView;

	private View.OnClickListener okListener;
	private View.OnClickListener cancelListener;

	private Typeface typeface;

	/**
	 * The Handler is given no explicit Looper, so it binds to the looper of the thread that
	 * constructs the dialog, and queued updates run there after the setter returns.
	 */
	private Handler handler = new Handler(new DismissHandlerCallback(this));

	public DismissContingentDialog(Context context) {
		super(context);
		init(context);
	}

	public DismissContingentDialog(Context context, int theme) {
		super(context, theme);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		typeface = ((WenbaApplication) this.context.getApplicationContext())
				.getTypeface();
		// Applies a y offset of -20dp, converted to pixels, to the window's layout attributes
		// before the content is set.
		super.getWindow().getAttributes().y = DisplayUtils.dipToPx(this.context, -20);
		super.setContentView(R.layout.dialog_delete_contingent);
		super.setCanceledOnTouchOutside(true);

		// These fields are package-private because DismissHandlerCallback writes to them; the
		// layout must contain ok, cancel and message ids or the casts and calls below fail.
		okButton = (Button) findViewById(R.id.ok);
		okButton.setOnClickListener(this);
		cancelButton = (Button) findViewById(R.id.cancel);
		cancelButton.setOnClickListener(this);

		messageView = (TextView) findViewById(R.id.message);
		okButton.setTypeface(typeface);
		cancelButton.setTypeface(typeface);
		messageView.setTypeface(typeface);

	}

	public static DismissContingentDialog getDismissContingentDialog(
			Context context, int theme) {
		return new DismissContingentDialog(context, theme);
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
	 * A null listener keeps the previously stored one. The text and image go out as message 2; an
	 * empty string keeps the layout text and -1 keeps the background, for example
	 * setCancelButton("", -1, l) changes only the listener.
	 */
	public final DismissContingentDialog setCancelButton(String okStr,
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

	public final DismissContingentDialog setMessage(String message) {
		Message msg = handler.obtainMessage(0);
		Bundle data = new Bundle();
		data.putString("messageString", message);
		msg.setData(data);
		handler.sendMessage(msg);
		return this;
	}

	public final DismissContingentDialog setOkButton(String okStr, int okImgId,
			View.OnClickListener listener) {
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
	 * The int argument is stored under titleImageId and the String under titleString, sent as
	 * message 3.
	 */
	public final DismissContingentDialog setTitle(int titleId,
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
