/*
 * Shows an alert dialog with an optional title, message, network-status icon and OK and cancel
 * buttons, all drawn in a custom asset font. The constructor inflates the layout and hides the
 * title, the divider and both button rows. The chained setters post Messages to a Handler whose
 * AlertDialogCallback writes the text and images and reveals each part, so those updates land on a
 * later pass of the looper rather than during the call. Listeners are stored at once, and a click
 * or BACK runs the matching listener before the dialog dismisses itself.
 */
package org.renlabex.wenba.modules.base.dialog;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.renlabex.wenba.R;
import org.renlabex.wenba.debug.ConsoleUtil;
import org.renlabex.wenba.util.DisplayUtils;

/**
 * 自定义的提示对话框
 */
public final class CustomAlertDialog2 extends Dialog implements View.OnClickListener {
	/**
	 * 取消按钮
	 */
	Button cancelButton;
	/**
	 * 上下文对象
	 */
	private Context context;
	/**
	 * 自定义字体
	 */
	private Typeface typeface;
	/**
	 * Handler
	 */
	private Handler handler = new Handler(new AlertDialogCallback(this));
	/**
	 * 确定按钮的监听回调接口
	 */
	private View.OnClickListener okListener;
	/**
	 * 取消按钮监听的回调接口
	 */
	private View.OnClickListener cancelListener;

	/**
	 * 确定按钮
	 */
	Button okButton;
	/**
	 * 对话框消息部分TextView
	 */
	TextView messageText;
	/**
	 * 顶部图片
	 */
	ImageView titleImage;
	/**
	 * 顶部文字
	 */
	TextView titleText;
	/**
	 * 顶部layout
	 */
	LinearLayout titleLayout;

	/**
	 * 对话框中间的横线
	 */
	View titleDivider;
	/**
	 * 确定按钮所在layout
	 */
	LinearLayout okLayout;
	/**
	 * 取消按钮所在layout
	 */
	LinearLayout cancelLayout;

	/**
	 * 网络连接状态图标
	 */
	ImageView netTipImage;

	public CustomAlertDialog2(Context context, int theme) {
		super(context, theme);
		this.context = context;
		WindowManager.LayoutParams dialogWindowAttrs = getWindow()
				.getAttributes();
		// Offsets the window's y position by -20 dp, converted to pixels for the device density.
		dialogWindowAttrs.y = DisplayUtils.dipToPx(this.context, -20);
		ConsoleUtil.println("x : " + dialogWindowAttrs.x);
		ConsoleUtil.println("y : " + dialogWindowAttrs.y);
		// The font is loaded from the app assets for every new dialog, and createFromAsset throws
		// if the file is missing.
		typeface = Typeface.createFromAsset(this.context.getAssets(),
				"fonts/ys.ttf");
		// The layout must be set before any findViewById below, otherwise those lookups find
		// nothing and the fields stay null.
		setContentView(R.layout.dialog_alert2);
		okButton = (Button) findViewById(R.id.dialog_button_ok);
		okButton.setOnClickListener(this);
		cancelButton = (Button) findViewById(R.id.dialog_button_cancel);
		cancelButton.setOnClickListener(this);

		messageText = (TextView) findViewById(R.id.dialog_message);

		titleImage = (ImageView) findViewById(R.id.dialog_title_image);
		netTipImage = (ImageView) findViewById(R.id.net_tip_image);
		titleText = (TextView) findViewById(R.id.title_dialog);
		titleLayout = (LinearLayout) findViewById(R.id.title_linear2);
		// Title and divider start hidden; only a setTitle with an image id other than -1, or with
		// non-null text, reveals them.
		titleLayout.setVisibility(View.GONE);
		titleDivider = findViewById(R.id.title_divider);
		titleDivider.setVisibility(View.GONE);

		okLayout = (LinearLayout) findViewById(R.id.ok_linear);
		// Both button rows start hidden, so the dialog shows only the buttons configured through
		// setOkButton or setCancelButton.
		okLayout.setVisibility(View.GONE);
		cancelLayout = (LinearLayout) findViewById(R.id.cancel_linear);
		cancelLayout.setVisibility(View.GONE);

		okButton.setTypeface(typeface);
		cancelButton.setTypeface(typeface);
		titleText.setTypeface(typeface);
		messageText.setTypeface(typeface);

	}

	/**
	 * 取得一个CustomAlertDialog2类型的dialog
	 * 
	 * @param context
	 *            上下文对象
	 * @return AlertDialog对象
	 */
	public static CustomAlertDialog2 getCustomAlertDialog(Context context, int theme) {
		CustomAlertDialog2 dialog = new CustomAlertDialog2(context, theme);
		return dialog;
	}

	@Override
	public void onClick(View v) {
		// The button's listener runs first, then the dialog always dismisses, even when no
		// listener was given.
		switch (v.getId()) {
		case R.id.dialog_button_ok:
			if (okListener != null) {
				okListener.onClick(v);
			}
			dismiss();
			break;
		case R.id.dialog_button_cancel:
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Default Dialog key handling runs first, and its result is discarded.
		super.onKeyDown(keyCode, event);
		// BACK acts like a tap on cancel: the cancel listener receives cancelButton as its view,
		// then the dialog dismisses. The method returns false for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (cancelListener != null) {
				cancelListener.onClick(cancelButton);
			}
			dismiss();
		}
		return false;
	}

	/**
	 * 设置取消按钮
	 * 
	 * @param cancelString
	 *            按钮文字
	 * @param resid
	 *            按钮图片
	 * @param listener
	 *            监听回调接口
	 * @return AlertDialog对象
	 */
	public CustomAlertDialog2 setCancelButton(String cancelString, int resid,
			View.OnClickListener listener) {
		// A non-null listener reveals the cancel row at once, while the text and image reach the
		// button later through message 2. A call with null text, -1 and a null listener leaves the
		// row as it was.
		if (listener != null) {
			this.cancelListener = listener;
			if (cancelLayout.getVisibility() != View.VISIBLE) {
				cancelLayout.setVisibility(View.VISIBLE);
			}
		}
		Message msg = handler.obtainMessage(2);
		Bundle bundle = new Bundle();
		bundle.putString("cancelString", cancelString);
		bundle.putInt("imageId", resid);
		msg.setData(bundle);
		handler.sendMessage(msg);
		return this;
	}

	/**
	 * 设置提示信息
	 * 
	 * @param message
	 *            提示信息
	 * @return AlertDialog对象
	 */
	public CustomAlertDialog2 setMessage(String message) {
		// The text travels in message 0, and AlertDialogCallback sets it on messageText when the
		// handler processes it.
		Message msg = handler.obtainMessage(0);
		Bundle bundle = new Bundle();
		bundle.putString("messageString", message);
		msg.setData(bundle);
		handler.sendMessage(msg);
		return this;
	}

    /**
     * Pass View.VISIBLE, INVISIBLE or GONE; message 4 applies the value to netTipImage unchanged.
     */
    public CustomAlertDialog2 setNetTip(int resid) {
        Message msg = handler.obtainMessage(4);
        Bundle bundle = new Bundle();
        bundle.putInt("visibility", resid);
        msg.setData(bundle);
        handler.sendMessage(msg);
        return this;
    }

	/**
	 * 设置确定按钮
	 * 
	 * @param okString
	 *            按钮文字
	 * @param resid
	 *            按钮图片
	 * @param listener
	 *            监听回调接口
	 * @return AlertDialog对象
	 */
	public CustomAlertDialog2 setOkButton(String okString, int resid,
			View.OnClickListener listener) {
		// Works like setCancelButton: the listener and row visibility change now, and the text and
		// background arrive through message 1.
		if (listener != null) {
			this.okListener = listener;
			if (okLayout.getVisibility() != View.VISIBLE) {
				okLayout.setVisibility(View.VISIBLE);
			}
		}
		Message msg = handler.obtainMessage(1);
		Bundle bundle = new Bundle();
		bundle.putString("okString", okString);
		bundle.putInt("imageId", resid);
		msg.setData(bundle);
		handler.sendMessage(msg);
		return this;
	}

	/**
	 * 设置对话框顶部图片和文字
	 * 
	 * @param titleImageResid
	 *            图片
	 * @param titlelString
	 *            文字
	 * @return AlertDialog对象
	 */
	public CustomAlertDialog2 setTitle(int titleImageResid, String titlelString) {
		// Message 3 applies the image when the id is not -1 and the text when it is not null;
		// either one reveals the title row and its divider.
		Message msg = handler.obtainMessage(3);
		Bundle bundle = new Bundle();
		bundle.putString("titleString", titlelString);
		bundle.putInt("titleImageId", titleImageResid);
		msg.setData(bundle);
		handler.sendMessage(msg);
		return this;
	}

	@Override
	public void show() {
		// A BadTokenException, thrown when the window token is no longer valid, is printed and
		// swallowed, so show does nothing instead of crashing.
		try {
			super.show();
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}

	}

}
