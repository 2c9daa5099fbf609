/*
 * Shows an update prompt dialog with an optional title, message and OK and cancel buttons in a
 * custom asset font. The constructor inflates the layout and hides the title and both button rows.
 * The setters store listeners at once and post Messages (code 0 for the message, 1 for OK, 2 for
 * cancel, 3 for the title) with Bundle arguments to a Handler built on DialogMessageHandler, which
 * carries out the view updates later. Button clicks run the matching listener and then dismiss the
 * dialog.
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
public final class CustomUpdateDialog extends Dialog implements View.OnClickListener {
	/**
	 * Package-private, like the views below, so other code in this package can reach them.
	 */
	Button cancelButton;
	/**
	 * 取消按钮所在layout
	 */
	LinearLayout cancelLayout;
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
	private Handler handler = new Handler(new DialogMessageHandler(
			this));
	/**
	 * 确定按钮的监听回调接口
	 */
	private View.OnClickListener okListener;
	/**
	 * 取消按钮监听的回调接口
	 */
	private View.OnClickListener cancelListener;

	Button okButton;
	TextView messageText;
	ImageView titleImage;
	TextView titleText;
	LinearLayout titleLayout;
	LinearLayout okLayout;

	public CustomUpdateDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		WindowManager.LayoutParams dialogWindowAttrs = getWindow()
				.getAttributes();
		// Moves the window by -20 dp on the y axis, converted to pixels for the screen density.
		dialogWindowAttrs.y = DisplayUtils.dipToPx(this.context, -20);
		ConsoleUtil.println("x : " + dialogWindowAttrs.x);
		ConsoleUtil.println("y : " + dialogWindowAttrs.y);
		// This must come before the findViewById calls below, which look up views in this layout.
		setContentView(R.layout.dialog_update);
		typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/ys.ttf");

		okButton = (Button) findViewById(R.id.dialog_button_ok);
		okButton.setTypeface(typeface);
		okButton.setOnClickListener(this);
		cancelButton = (Button) findViewById(R.id.dialog_button_cancel);
		cancelButton.setOnClickListener(this);
		cancelButton.setTypeface(typeface);
		messageText = (TextView) findViewById(R.id.dialog_message);
		messageText.setTypeface(typeface);
		titleImage = (ImageView) findViewById(R.id.dialog_title_image);
		titleText = (TextView) findViewById(R.id.title_dialog);
		titleText.setTypeface(typeface);
		titleLayout = (LinearLayout) findViewById(R.id.title_linear2);
		// The title and button rows start hidden, and a setter reveals a button row when it is
		// given a listener.
		titleLayout.setVisibility(View.GONE);

		okLayout = (LinearLayout) findViewById(R.id.ok_linear);
		okLayout.setVisibility(View.GONE);
		cancelLayout = (LinearLayout) findViewById(R.id.cancel_linear);
		cancelLayout.setVisibility(View.GONE);

	}

	/**
	 * 取得一个CustomUpdateDialog类型的dialog
	 * 
	 * @param context
	 *            上下文对象
	 * @return 对话框对象
	 */
	public static CustomUpdateDialog getCustomUpdateDialog(Context context, int theme) {
		// Factory equivalent to calling the constructor.
		CustomUpdateDialog dialog = new CustomUpdateDialog(context, theme);
		return dialog;
	}

	@Override
	public void onClick(View v) {
		// The listener runs first, then the dialog dismisses whether or not a listener is set.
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
		// BACK gets no handling of its own here: no listener runs, Dialog's default handling
		// decides, and false is always returned.
		super.onKeyDown(keyCode, event);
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
	 * @return 对话框对象
	 */
	public CustomUpdateDialog setCancelButton(String cancelString, int resid,
			View.OnClickListener listener) {
		// A non-null listener reveals the cancel row now; the text and the image id, with -1
		// passed unchanged, travel in message 2 to the handler callback.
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
	 * @return 对话框对象
	 */
	public CustomUpdateDialog setMessage(String message) {
		// Message 0 carries the text under the messageString key.
		Message msg = handler.obtainMessage(0);
		Bundle bundle = new Bundle();
		bundle.putString("messageString", message);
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
	 * @return 对话框对象
	 */
	public CustomUpdateDialog setOkButton(String okString, int resid,
			View.OnClickListener listener) {
		// The listener and row visibility change synchronously, and the text and image id follow
		// through message 1.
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
	 * @return 对话框对象
	 */
	public CustomUpdateDialog setTitle(int titleImageResid, String titlelString) {
		// The image id and text travel together in message 3 under titleImageId and titleString.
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
		// Swallows a BadTokenException, raised when the window token is invalid, and prints its
		// stack trace instead of crashing.
		try {
			super.show();
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}

	}

}
