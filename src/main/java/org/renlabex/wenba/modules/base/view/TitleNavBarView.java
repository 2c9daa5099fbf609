/*
 * A reusable title bar with optional cancel and OK buttons and tappable message text, inflated
 * from a layout into this LinearLayout. Setters store listeners and reveal buttons at once, but
 * pass text and image ids to a Handler as messages carrying Bundle data, so those changes run on a
 * later turn of the message queue through TitleNavBarHandler. The what codes and Bundle keys are
 * the contract with that handler. Clicks on the three areas are routed by view id to whichever
 * listeners are set.
 */
package org.renlabex.wenba.modules.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;

/**
 * @Description: 通用标题及功能栏
 */
public class TitleNavBarView extends LinearLayout implements
        OnClickListener {

	private LinearLayout	backgroundLayout;

	Context context;

	/**
	 * Built during field initialization, before initView runs, on the constructing thread's
	 * Looper; the view must therefore be created on a thread that has one, normally the main
	 * thread.
	 */
	private Handler	handler	= new Handler(new TitleNavBarHandler(this));

	//确认按钮布局
	public RelativeLayout okButtonLayout;
	TextView cancelTextView;
	TextView cancelImageView;
	LinearLayout cancelButtonContainer;
	//取消按钮布局
	RelativeLayout cancelButtonLayout;

	public enum MessageModel {
		LEFT, CENTER
	}

	//题目文字
	TextView messageTextView;
	public ImageView titleImageView;
	private OnClickListener messageListener;

	private View rootView;
	private OnClickListener okListener;
	private OnClickListener cancelListener;
	public TextView titleTextView;
    
    private Typeface typeface;
	public TitleNavBarView(Context context) {
        super(context);
        initView(context);
    }

    public TitleNavBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors call this. The application context must be a WenbaApplication or the cast
     * throws. Inflating with attachToRoot true makes this view the parent and returns it, so
     * rootView is this view and each lookup searches its new children.
     */
    private void initView(Context context) {
		this.context = context;
        typeface = ((WenbaApplication) this.context.getApplicationContext())
                .getTypeface();
		rootView = LayoutInflater.from(this.context).inflate(R.layout.view_title_nav_bar, this, true);

		okButtonLayout = (RelativeLayout) rootView
				.findViewById(R.id.title_ok_button_layout);
		okButtonLayout.setOnClickListener(this);
		// The OK and cancel buttons start hidden; a setter given a listener, or a visibility
		// method, reveals them.
		okButtonLayout.setVisibility(View.GONE);

		titleTextView = (TextView) rootView
				.findViewById(R.id.title_ok_button_title_view);
        titleImageView = (ImageView) rootView
                .findViewById(R.id.title_ok_button_subtitle_view);
        titleTextView.setTypeface(typeface);
		cancelButtonLayout = (RelativeLayout) rootView
				.findViewById(R.id.btn_nav_cancel);
		cancelButtonLayout.setOnClickListener(this);
		cancelButtonLayout.setVisibility(View.GONE);

		cancelTextView = (TextView) rootView
				.findViewById(R.id.title_cancel_back);
		cancelImageView = (TextView) rootView
				.findViewById(R.id.title_cancel_button_subtitle_view);
		cancelButtonContainer = (LinearLayout) rootView.findViewById(R.id.ll_cancel_button_container);

		messageTextView = (TextView) rootView
				.findViewById(R.id.title_content_textview);
		messageTextView.setOnClickListener(this);
        messageTextView.setTypeface(typeface);
        messageTextView.setSelected(true);
        backgroundLayout = (LinearLayout) rootView
				.findViewById(R.id.layout_title_nav_bar);
	}

    public TextView getMessageTextView() {
        return messageTextView;
    }

	@Override
	public void onClick(View view) {
		// Only the three views registered in initView route here; a tap whose listener was never
		// set does nothing.
		switch (view.getId()) {
		//取消按钮
		case R.id.btn_nav_cancel:
			if (cancelListener != null) {
				cancelListener.onClick(view);
			}
			break;
		case R.id.title_content_textview:
			if (messageListener != null) {
				messageListener.onClick(view);
			}
			break;
		//确认按钮
		case R.id.title_ok_button_layout:
			if (okListener != null) {
				okListener.onClick(view);
			}
			break;
		default:
			break;
		}
	}

	//设置取消按钮
	public void setCancelButton(String text, int resId,
			OnClickListener listener) {
		// A null listener keeps any earlier listener and leaves visibility alone, yet the text and
		// image id are still queued as what 2.
		if (listener != null) {
			this.cancelListener = listener;
			if (cancelButtonLayout.getVisibility() != View.VISIBLE) {
				cancelButtonLayout.setVisibility(View.VISIBLE);
			}
		}
		Message message = handler.obtainMessage(2);
		Bundle data = new Bundle();
		data.putString("cancelString", text);
		data.putInt("imageId", resId);
		message.setData(data);
		handler.sendMessage(message);
	}

	public void setCancelButton(String foreText, int foreId, int backId,
			OnClickListener listener) {
		if (listener != null) {
			this.cancelListener = listener;
			if (cancelButtonLayout.getVisibility() != View.VISIBLE) {
				cancelButtonLayout.setVisibility(View.VISIBLE);
			}
		}
		// What 3 carries two separate image ids, foreground and background, instead of the single
		// imageId sent with what 2.
		Message message = handler.obtainMessage(3);
		Bundle data = new Bundle();
		data.putString("cancelString", foreText);
		data.putInt("foregroundImageId", foreId);
		data.putInt("backgroundImageId", backId);
		message.setData(data);
		handler.sendMessage(message);
	}

	public void setCancelButtonVisibility(int visibility) {
		cancelButtonLayout.setVisibility(visibility);
	}

	/**
	 * Applied at once rather than through the handler, so it takes effect before any message
	 * update still waiting in the queue.
	 */
	public void setMessage(int resId) {
		messageTextView.setBackgroundResource(resId);
	}

	public void setMessage(String text) {
		// A null text queues nothing and leaves the current message in place.
		if (text != null) {
			Message message = handler.obtainMessage(0);
			Bundle data = new Bundle();
			data.putString("messageString", text);
			message.setData(data);
			handler.sendMessage(message);
		}
	}
	//title接收的参数
	public void setMessage(String pic, int resId, OnClickListener listener) {
		// The listener is stored even when pic is null; the image id goes under titleLeftImageId,
		// not the imageId key that other setters use.
		this.messageListener = listener;
		if (pic != null) {
			Message message = handler.obtainMessage(0);
			Bundle data = new Bundle();
			data.putInt("titleLeftImageId", resId);
			data.putString("messageString", pic);
			message.setData(data);
			handler.sendMessage(message);
		}
	}

	public void setMessage(String text, MessageModel messageModel) {
		// Queues the text as what 0, then the layout mode as what 4; the handler runs them in that
		// order because both go to the same queue.
		setMessage(text);
		Message message = handler.obtainMessage(4, messageModel);
		handler.sendMessage(message);
	}

	public void setMessageColor(int color) {
		messageTextView.setTextColor(color);
	}

	//点按钮方法，按钮由图片标识，
	public void setOkButton(String text, int resId,
			OnClickListener listener) {
		// Same pattern as the cancel setter: a non-null listener replaces the old one and shows
		// the button, and the text and image go out as what 1 under okString and imageId.
		if (listener != null) {
			this.okListener = listener;
			if (okButtonLayout.getVisibility() != View.VISIBLE) {
				okButtonLayout.setVisibility(View.VISIBLE);
			}
		}
		Message message = handler.obtainMessage(1);
		Bundle data = new Bundle();
		data.putString("okString", text);
		data.putInt("imageId", resId);
		message.setData(data);
		handler.sendMessage(message);
	}

	/**
	 * Applies at once, bypassing the handler queue.
	 */
	public void setOkButtonVisibility(int visibility) {
		okButtonLayout.setVisibility(visibility);
	}

	public void setTitleNavBarBackgroundColor(int color) {
		backgroundLayout.setBackgroundColor(color);
	}
	
}
