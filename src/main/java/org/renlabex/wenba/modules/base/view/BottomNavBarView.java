/*
 * Bottom navigation bar that inflates its layout into itself and starts with the ok, cancel and
 * navigator areas hidden. The ok and cancel setters store a click listener and reveal their
 * button, and each sender passes its text and images to a Handler as a Message with a what code
 * from 0 to 4. The view updates therefore take effect on a later turn of the thread's message
 * loop. onClick routes each tap by view id to the stored listeners. A navigator tap builds a popup
 * window on first use and shows it just above the navigator.
 */
package org.renlabex.wenba.modules.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.renlabex.wenba.R;

public class BottomNavBarView extends LinearLayout implements View.OnClickListener {

	/**
	 * The navigator branch of onClick casts this context to Activity, so this constructor also
	 * needs one for the popup to open.
	 */
	public BottomNavBarView(Context context) {
		super(context);
		initViews(context);
	}

	public BottomNavBarView(Context context, AttributeSet attrs) {
		// context 必须是Activity
		super(context, attrs);
		initViews(context);
	}

	/**
	 * Finds the message views and wires the title's click and touch listeners. Every setMessage
	 * overload calls this first, so these fields stay null until one of them runs; calling it
	 * again only repeats the lookups.
	 */
	private void bindMessageViews() {
		messageTextView = (TextView) rootView.findViewById(R.id.message_text_view);
		titleLayout.setOnClickListener(this);
		titleLayout.setOnTouchListener(titleTouchListener);

		messageSubTextView = (TextView) rootView.findViewById(R.id.message_sub_view);
		iconLeftView = rootView.findViewById(R.id.icon_left_view);
		iconCenterView = rootView.findViewById(R.id.icon_center_view);
		iconRightView = rootView.findViewById(R.id.icon_right_view);

		messageTextRight = (TextView) rootView.findViewById(R.id.message_text_right);
		messageImage = (ImageView) rootView.findViewById(R.id.message_image_view);
	}

	/**
	 * The layout is inflated with this view as the attached parent, so inflate returns this view
	 * itself and every id lookup searches its descendants.
	 */
	private void initViews(Context context) {
		this.context = context;
		rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_navigationbar, this, true);
		okButton = (RelativeLayout) rootView.findViewById(R.id.rl_ok_btn);
		okButton.setOnClickListener(this);
		okButton.setOnTouchListener(okTouchListener);
		// 默认不显示
		okButton.setVisibility(View.GONE);

		okTitleView = (TextView) rootView.findViewById(R.id.tv_ok_title);
		okSubtitleView = (TextView) rootView.findViewById(R.id.ok_subtitle_text_view);

		titleLayout = (RelativeLayout) rootView.findViewById(R.id.rl_title);

		cancelButton = (RelativeLayout) rootView.findViewById(R.id.rl_cancel_btn);
		cancelButton.setOnClickListener(this);
		cancelButton.setOnTouchListener(cancelTouchListener);
		// 默认不显示
		cancelButton.setVisibility(View.GONE);

		cancelTitleView = (TextView) rootView.findViewById(R.id.tv_cancel_title);

		cancelSubtitleView = (TextView) rootView.findViewById(R.id.cancel_sub_title);

		cancelLayout = (LinearLayout) rootView.findViewById(R.id.ll_cancel_layout);

		navigatorLayout = (LinearLayout) rootView.findViewById(R.id.ll_navigator_layout);
		// The navigator stays hidden until openNavigator or setNavImage is called.
		navigatorLayout.setOnClickListener(this);
		navigatorLayout.setVisibility(GONE);

		navImage = (ImageView) rootView.findViewById(R.id.iv_nav_image);

	}

	/**
	 * Returns null until a setMessage overload has bound the message views.
	 */
	public TextView getMessageTextView() {
		return messageTextView;
	}

	/**
	 * Returns null until the navigator has been tapped once, and again after setPopupWinView.
	 */
	public PopupWindow getPopupWindow() {
		return popupWindow;
	}

	@Override
	public void onClick(View v) {
		// The ok, title and cancel branches forward only to a listener that has been set, and
		// otherwise do nothing.
		switch (v.getId()) {
		case R.id.rl_ok_btn: // 完成
			if (okListener != null) {
				okListener.onClick(v);
			}
			break;
		case R.id.rl_title: // bar title
			if (messageListener != null) {
				messageListener.onClick(v);
			}
			break;
		case R.id.rl_cancel_btn: // 取消
			if (cancelListener != null) {
				cancelListener.onClick(v);
			}
			break;
		case R.id.ll_navigator_layout: // nav
			// The window is built once and then reused; setPopupWinView clears it so that the next
			// tap rebuilds it around new content.
			if (popupWindow == null) {
				// When no content view was supplied, the default menu is inflated and its four
				// entries get listeners that hold this bar.
				if (popupView == null) {
					LayoutInflater inflater = ((Activity) context).getLayoutInflater();
					popupView = inflater.inflate(R.layout.popup_nav_window, null);
					View popupNavHome = popupView.findViewById(R.id.popup_nav_home);
					View popupNavWenba = popupView.findViewById(R.id.popup_nav_wenba);
					View popupNavFind = popupView.findViewById(R.id.popup_nav_find);
					View popupNavMine = popupView.findViewById(R.id.popup_nav_mine);
					popupNavHome.setOnClickListener(new PopupHomeClickListener(this));
					popupNavWenba.setOnClickListener(new PopupWenbaClickListener(this));
					popupNavFind.setOnClickListener(new PopupAskClickListener(this));
					popupNavMine.setOnClickListener(new PopupMineClickListener(this));
				}
				popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
				// 需要设置一下此参数，点击外边可消失
				popupWindow.setBackgroundDrawable(new BitmapDrawable());
				// 设置点击窗口外边窗口消失
				popupWindow.setOutsideTouchable(true);
				// The content is measured with the bar's width as an upper bound and an
				// unspecified height (spec 0). The window takes the measured size, so its height
				// is known before it is shown.
				popupView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), 0);
				popupWindow.setWidth(popupView.getMeasuredWidth());
				popupWindow.setHeight(popupView.getMeasuredHeight());
				popupWindow.setOnDismissListener(new BottomNavBarDismissListener(this));
			}
			int[] location = new int[2];
			v.getLocationOnScreen(location);

			popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
			// Puts the window's bottom edge at the tapped view's top on screen. For a view at y =
			// 1800 and a window 400 px tall, the window's top is placed at 1400.
			popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - popupWindow.getHeight());
			// The navigator shows as selected while the popup is up; the dismiss listener was
			// attached to the window when it was built.
			navigatorLayout.setSelected(true);
			break;
		}
	}

	public void openNavigator() {
		if (navigatorLayout != null) {
			navigatorLayout.setVisibility(VISIBLE);
		}
	}

	/**
	 * Only a non-null listener replaces the stored one and reveals the button; a null listener
	 * leaves both unchanged. The label and both image ids are always sent as message 3.
	 */
	public void setCancelButton(String cancelString, int foregroundImageId, int backgroundImageId, OnClickListener listener) {
		if (listener != null) {
			this.cancelListener = listener;
			if (cancelButton.getVisibility() != View.VISIBLE) {
				cancelButton.setVisibility(View.VISIBLE);
			}
		}
		Message message = messageHandler.obtainMessage(3);
		Bundle bundle = new Bundle();
		bundle.putString("cancelString", cancelString);
		bundle.putInt("foregroundImageId", foregroundImageId);
		bundle.putInt("backgroundImageId", backgroundImageId);
		message.setData(bundle);
		messageHandler.sendMessage(message);
	}

	/**
	 * Follows the same listener rule as the four-argument form, but sends the label and a single
	 * image id as message 2.
	 */
	public void setCancelButton(String cancelString, int imageId, OnClickListener listener) {
		if (listener != null) {
			this.cancelListener = listener;
			if (cancelButton.getVisibility() != View.VISIBLE) {
				cancelButton.setVisibility(View.VISIBLE);
			}
		}
		Message message = messageHandler.obtainMessage(2);
		Bundle bundle = new Bundle();
		bundle.putString("cancelString", cancelString);
		bundle.putInt("imageId", imageId);
		message.setData(bundle);
		messageHandler.sendMessage(message);
	}

	public void setCancelButtonVisibility(int visibility) {
		cancelButton.setVisibility(visibility);
	}

	/**
	 * A null text sends nothing. Otherwise the text goes as message 0 without an imageId, and the
	 * stored listener and style are left as they were.
	 */
	public void setMessage(String messageString) {
		bindMessageViews();
		if (messageString != null) {
			Message message = messageHandler.obtainMessage(0);
			Bundle bundle = new Bundle();
			bundle.putString("messageString", messageString);
			message.setData(bundle);
			messageHandler.sendMessage(message);
		}
	}

	/**
	 * Delegates with style 0; the callee binds the views again.
	 */
	public void setMessage(String messageString, int imageId, OnClickListener listener) {
		bindMessageViews();
		setMessage(messageString, imageId, listener, 0);
	}

	/**
	 * The listener and style are stored even when the text is null, so a null listener clears the
	 * previous one. Only message 0, carrying the text and image, is skipped in that case.
	 */
	public void setMessage(String messageString, int imageId, OnClickListener listener, int style) {
		bindMessageViews();
		this.messageListener = listener;
		this.messageStyle = style;
		if (messageString != null) {
			Message message = messageHandler.obtainMessage(0);
			Bundle bundle = new Bundle();
			bundle.putInt("imageId", imageId);
			bundle.putString("messageString", messageString);
			message.setData(bundle);
			messageHandler.sendMessage(message);
		}
	}

	/**
	 * Queues message 0 for the text through the one-argument overload, then message 4 with the
	 * icon model as its obj. Both go to the same handler, so they are handled in that order; a
	 * null text sends only message 4.
	 */
	public void setMessage(String messageText, MessageModel iconModel) {
		bindMessageViews();
		setMessage(messageText);
		messageHandler.sendMessage(messageHandler.obtainMessage(4, iconModel));

	}

	/**
	 * Like openNavigator, this also makes the navigator visible.
	 */
	public void setNavImage(int resId) {
		navImage.setImageResource(resId);
		navigatorLayout.setVisibility(VISIBLE);
	}

	/**
	 * Follows the same listener rule as setCancelButton, and sends the label and image as message
	 * 1.
	 */
	public void setOkButton(String okString, int imageId, OnClickListener listener) {
		if (listener != null) {
			this.okListener = listener;
			if (okButton.getVisibility() != View.VISIBLE) {
				okButton.setVisibility(View.VISIBLE);
			}
		}
		Message message = messageHandler.obtainMessage(1);
		Bundle bundle = new Bundle();
		bundle.putString("okString", okString);
		bundle.putInt("imageId", imageId);
		message.setData(bundle);
		messageHandler.sendMessage(message);
	}

	public void setOkButtonVisibility(int visibility) {
		okButton.setVisibility(visibility);
	}

	/**
	 * Drops the built window, so the next navigator tap wraps this content. The default menu is
	 * then not inflated, because popupView is no longer null.
	 */
	public void setPopupWinView(View contentView) {
		popupWindow = null;
		this.popupView = contentView;
	}

	/**
	 * Removes every child of the title area and fills it with the given view.
	 */
	public void setTitleView(View view) {
		titleLayout.removeAllViews();
		titleLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Passed as the obj of message 4 to choose the icon layout of the message.
	 */
	public enum MessageModel {
		LEFT, CENTER
	}

	/**
	 * The handler is tied to the looper of the thread that builds the view. All text and image
	 * updates from the setters pass through it, as what codes 0 to 4 carrying Bundle data, or an
	 * object for code 4.
	 */
	private Handler messageHandler = new Handler(new BottomNavBarHandler(this));

	/**
	 * Set by the four-argument setMessage; it is 0 by default and after the three-argument form.
	 */
	int messageStyle = 0;
	private View.OnClickListener okListener;
	private View.OnClickListener cancelListener;
	private View.OnClickListener messageListener;
	/**
	 * Each button gets its own touch listener object, built with this bar, next to the shared
	 * click listener.
	 */
	private View.OnTouchListener okTouchListener = new BottomNavBarTouchListener(this);
	private View.OnTouchListener cancelTouchListener = new BottomNavBarSecondTouchListener(this);
	private View.OnTouchListener titleTouchListener = new BottomNavBarCircleTouchListener(this);

	/**
	 * These view fields are package-private, so classes in this package that are handed this bar
	 * can read them.
	 */
	Context context;
	RelativeLayout okButton;
	TextView okTitleView;
	TextView okSubtitleView;
	RelativeLayout cancelButton;
	LinearLayout cancelLayout;
	TextView cancelTitleView;
	TextView cancelSubtitleView;
	RelativeLayout titleLayout;
	TextView messageTextView;
	TextView messageSubTextView;
	TextView messageTextRight;
	ImageView messageImage;
	View iconLeftView;
	View iconCenterView;
	View iconRightView;
	LinearLayout navigatorLayout;

	private ImageView navImage;
	PopupWindow popupWindow;
	private View popupView;
	private View rootView;
}
