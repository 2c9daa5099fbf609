/*
 * Shows a progress dialog with a bar, a percentage label, an optional title and OK and cancel
 * buttons, drawn in a custom asset font. Unlike the alert dialog, its title and button setters
 * change the views directly on the calling thread. Only setMessage routes the label text through a
 * Handler to ProgressDialogCallback. A cancelable flag copied from setCancelable decides whether
 * keys are handled at all, and when it is set, BACK runs the cancel listener before dismissing.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import org.renlabex.wenba.R;
import org.renlabex.wenba.debug.ConsoleUtil;
import org.renlabex.wenba.util.DisplayUtils;

/**
 * 自定义的加载对话框
 */
public final class CustomProgressDialog extends Dialog implements View.OnClickListener {

	/**
	 * 根布局
	 */
	private ViewGroup contentLayout;

	/**
	 * 取消按钮
	 */
	private Button cancelButton;
	/**
	 * 取消按钮所在layout
	 */
	private LinearLayout cancelLayout;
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
	private Handler handler = new Handler(new ProgressDialogCallback(this));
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
	private Button okButton;
	/**
	 * 顶部layout
	 */
	private LinearLayout titleLayout;

	/**
	 * 确定按钮所在layout
	 */
	private LinearLayout okLayout;
	/**
	 * 是否可取消
	 */
	private boolean cancelable;


	/**
	 * 进度
	 */
	private ProgressBar progressBar;

	/**
	 * 进度文字显示
	 */
	TextView progressText;

	/**
	 * 顶部图片
	 */
	private ImageView titleImage;
	/**
	 * 顶部文字
	 */
	private TextView titleText;

	public CustomProgressDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		WindowManager.LayoutParams dialogWindowAttrs = getWindow()
				.getAttributes();
		// Applies the same -20 dp vertical offset used by the other dialogs.
		dialogWindowAttrs.y = DisplayUtils.dipToPx(this.context, -20);
		ConsoleUtil.println("x : " + dialogWindowAttrs.x);
		ConsoleUtil.println("y : " + dialogWindowAttrs.y);
		// The content is inflated before the font is loaded and before any lookup, and every
		// findViewById below depends on it.
		setContentView(R.layout.dialog_progress);
		typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/ys.ttf");
		contentLayout = (ViewGroup) findViewById(R.id.progress_content_layout);
		okButton = (Button) findViewById(R.id.dialog_button_ok);
		okButton.setTypeface(typeface);
		okButton.setOnClickListener(this);
		cancelButton = (Button) findViewById(R.id.dialog_button_cancel);
		cancelButton.setOnClickListener(this);
		cancelButton.setTypeface(typeface);
		progressBar = (ProgressBar) findViewById(R.id.dialog_progressbar);
		progressText = (TextView) findViewById(R.id.dialog_message);
		progressText.setTypeface(typeface);

		titleImage = (ImageView) findViewById(R.id.dialog_title_image);
		titleText = (TextView) findViewById(R.id.title_dialog);
		titleText.setTypeface(typeface);
		titleLayout = (LinearLayout) findViewById(R.id.title_linear2);
		// The title and both button rows start hidden until a setter supplies text, an image or a
		// listener.
		titleLayout.setVisibility(View.GONE);

		this.okLayout = (LinearLayout) findViewById(R.id.ok_linear);
		this.okLayout.setVisibility(View.GONE);
		cancelLayout = (LinearLayout) findViewById(R.id.cancel_linear);
		cancelLayout.setVisibility(View.GONE);

	}

	/**
	 * 取得一个CustomProgressDialog类型的dialog
	 *
	 * @param context
	 *            上下文对象
	 * @return 对话框对象
	 */
	public static CustomProgressDialog getCustomAlertDialog(Context context,
															int theme) {
		CustomProgressDialog dialog = new CustomProgressDialog(context, theme);
		return dialog;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The listener runs first, then the dialog dismisses whether or not a listener exists.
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

		// The cancelable field starts false, so until setCancelable(true) is called every key,
		// BACK included, is consumed here and the dialog stays up.
		if (!cancelable) {
			return true;
		}

		// BACK calls the cancel listener with cancelButton as its view and dismisses the dialog,
		// then still passes the event on to Dialog's handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (cancelListener != null) {
				cancelListener.onClick(cancelButton);
			}
			dismiss();
		}
		return super.onKeyDown(keyCode, event);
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
	public CustomProgressDialog setCancelButton(String cancelString, int resid,
												View.OnClickListener listener) {
		// Text, an image id other than -1 and a listener each reveal the cancel row on their own;
		// if all three are null or -1, the row stays unchanged.
		if (cancelString != null) {
			cancelButton.setText(cancelString);
			if (cancelLayout.getVisibility() != View.VISIBLE) {
				cancelLayout.setVisibility(View.VISIBLE);
			}
		}
		if (-1 != resid) {
			cancelButton.setBackgroundResource(resid);
			if (cancelLayout.getVisibility() != View.VISIBLE) {
				cancelLayout.setVisibility(View.VISIBLE);
			}
		}
		if (listener != null) {
			this.cancelListener = listener;
			if (cancelLayout.getVisibility() != View.VISIBLE) {
				cancelLayout.setVisibility(View.VISIBLE);
			}
		}
		return this;
	}

	@Override
	public void setCancelable(boolean flag) {
		// Updates both Dialog's own flag and the local copy that onKeyDown reads, keeping the two
		// in step.
		super.setCancelable(flag);
		cancelable = flag;
	}

	/**
	 * 设置进度
	 *
	 * @param message
	 *            进度值
	 * @return 对话框对象
	 */
	public CustomProgressDialog setMessage(int message) {
		// The bar updates immediately and the label on the handler's next pass; obtainMessage
		// boxes the int into obj, so 42 shows as "42%". The label shows the raw value, so after
		// setProgressMax(200) a value of 100 fills half the bar but reads "100%".
		progressBar.setProgress(message);
		Message msg = handler.obtainMessage(0, message);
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
	public CustomProgressDialog setOkButton(String okString, int resid,
											View.OnClickListener listener) {
		// Uses the same reveal rules as setCancelButton, applied to the OK row.
		if (okString != null) {
			okButton.setText(okString);
			if (okLayout.getVisibility() != View.VISIBLE) {
				okLayout.setVisibility(View.VISIBLE);
			}
		}
		if (-1 != resid) {
			okButton.setBackgroundResource(resid);
			if (okLayout.getVisibility() != View.VISIBLE) {
				okLayout.setVisibility(View.VISIBLE);
			}
		}
		if (listener != null) {
			this.okListener = listener;
			if (okLayout.getVisibility() != View.VISIBLE) {
				okLayout.setVisibility(View.VISIBLE);
			}
		}
		return this;
	}

	public CustomProgressDialog setProgressMax(int max) {
		// Sets only the bar's upper bound; the label text is unaffected.
		progressBar.setMax(max);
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
	public CustomProgressDialog setTitle(int titleImageResid, String titlelString) {
		// The title row appears for an image id other than -1 or for non-null text; no divider is
		// touched here.
		if (-1 != titleImageResid) {
			titleImage.setImageResource(titleImageResid);
			titleLayout.setVisibility(View.VISIBLE);
		}
		if (titlelString != null) {
			titleText.setText(titlelString);
			titleLayout.setVisibility(View.VISIBLE);

		}
		return this;
	}

	public CustomProgressDialog setVisibility(int visibility) {
		// Shows or hides the content layout inside the dialog, while the dialog window itself
		// stays as it is.
		contentLayout.setVisibility(visibility);
		return this;
	}

}
