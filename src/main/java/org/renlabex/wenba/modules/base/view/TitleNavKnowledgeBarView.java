/*
 * A title bar for knowledge pages with a cancel button, tappable message text and two share icons,
 * one for a group and one for a friend. Listener setters keep the listener and make the matching
 * view visible at once, while text and image ids go as Handler messages with Bundle data to
 * TitleNavKnowledgeBarHandler and run on a later turn of the constructing thread's queue. Clicks
 * arrive at one onClick that switches on view id.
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

public class TitleNavKnowledgeBarView extends LinearLayout implements
        OnClickListener {

	private LinearLayout	backgroundLayout;

	Context context;

	/**
	 * Created during field initialization, before initView, on the constructing thread's Looper,
	 * so the view must be built on a thread that has one.
	 */
	private Handler	handler	= new Handler(new TitleNavKnowledgeBarHandler(this));

	//确认按钮布局
	public LinearLayout okButtonLayout;
	//分享到圈子
	public ImageView shareGroupButton;
    public ImageView shareButton;

	//取消按钮布局
	RelativeLayout cancelButtonLayout;

	public enum MessageModel {
		LEFT, CENTER
	}

	//题目文字
	TextView messageTextView;
	TextView titleTextView;

	private View rootView;
	private OnClickListener shareGroupListener;
	private OnClickListener shareListener;
	private OnClickListener cancelListener;

    private Typeface typeface;

	public TitleNavKnowledgeBarView(Context context) {
        super(context);
        initView(context);
    }

    public TitleNavKnowledgeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Shared by both constructors. It needs the application context to be a WenbaApplication, and
     * inflating with attachToRoot true makes rootView this view itself.
     */
    private void initView(Context context) {
		this.context = context;
        typeface = ((WenbaApplication) this.context.getApplicationContext())
                .getTypeface();
		rootView = LayoutInflater.from(this.context).inflate(
                R.layout.view_title_nav_knowledge_bar, this, true);

        backgroundLayout = (LinearLayout) rootView
                .findViewById(R.id.layout_title_nav_bar);

		// The OK container gets no click listener here; it changes only through
		// setOkButtonVisibility.
		okButtonLayout = (LinearLayout) rootView.findViewById(R.id.title_ok_button_layout);
        shareGroupButton = (ImageView) rootView.findViewById(R.id.btn_nav_send_group);
        shareGroupButton.setOnClickListener(this);
        shareButton = (ImageView) rootView.findViewById(R.id.btn_nav_send_friend);
        shareButton.setOnClickListener(this);
		cancelButtonLayout = (RelativeLayout) rootView
				.findViewById(R.id.btn_nav_cancel);
		// The cancel button's starting visibility is whatever the layout file gives it.
		cancelButtonLayout.setOnClickListener(this);

		titleTextView = (TextView) rootView
				.findViewById(R.id.title_cancel_button_subtitle_view);

		messageTextView = (TextView) rootView
				.findViewById(R.id.title_content_textview);
        messageTextView.setOnClickListener(this);
        messageTextView.setTypeface(typeface);
        messageTextView.setSelected(true);

	}

    /**
     * Returns the live view, so callers that change it directly skip the handler queue and act at
     * once.
     */
    public TextView getMessageTextView() {
        return messageTextView;
    }

	@Override
	public void onClick(View view) {
		// Only the views registered in initView route here; an id whose listener was never set
		// produces no action.
		switch (view.getId()) {
		//取消按钮
		case R.id.btn_nav_cancel:
			if (cancelListener != null) {
				cancelListener.onClick(view);
			}
			break;
		case R.id.btn_nav_send_group:
			if (shareGroupListener != null) {
				shareGroupListener.onClick(view);
			}
			break;

        case R.id.btn_nav_send_friend:
            if (shareListener != null) {
                shareListener.onClick(view);
            }
            break;

		default:
			break;
		}
	}

	//设置取消按钮
	public void setCancelButton(String text, int resId,
			OnClickListener listener) {
		// A null listener keeps the earlier one and leaves visibility as is; text and image id are
		// still queued, here as what 3.
		if (listener != null) {
			this.cancelListener = listener;
			if (cancelButtonLayout.getVisibility() != View.VISIBLE) {
				cancelButtonLayout.setVisibility(View.VISIBLE);
			}
		}
		Message message = handler.obtainMessage(3);
		Bundle data = new Bundle();
		data.putString("cancelString", text);
		data.putInt("imageId", resId);
		message.setData(data);
		handler.sendMessage(message);
	}


	public void setCancelButtonVisibility(int visibility) {
		cancelButtonLayout.setVisibility(visibility);
	}

	/**
	 * A null text queues nothing, keeping the current message.
	 */
	public void setMessage(String text) {
		if (text != null) {
			Message message = handler.obtainMessage(0);
			Bundle data = new Bundle();
			data.putString("messageString", text);
			message.setData(data);
			handler.sendMessage(message);
		}
	}

	//点按钮方法，按钮由图片标识，
	public void setShareGroupButton(String text, int resId,
			OnClickListener listener) {
		if (listener != null) {
			this.shareGroupListener = listener;
			if (shareGroupButton.getVisibility() != View.VISIBLE) {
				shareGroupButton.setVisibility(View.VISIBLE);
			}
		}
		// Both share setters use the same okString and imageId keys and differ only in what: 1 for
		// the group button, 2 for the friend button.
		Message message = handler.obtainMessage(1);
		Bundle data = new Bundle();
		data.putString("okString", text);
		data.putInt("imageId", resId);
		message.setData(data);
		handler.sendMessage(message);
	}

    public void setShareButton(String text, int resId,
                                    OnClickListener listener) {
        if (listener != null) {
            this.shareListener = listener;
            if (shareButton.getVisibility() != View.VISIBLE) {
                shareButton.setVisibility(View.VISIBLE);
            }
        }
        Message message = handler.obtainMessage(2);
        Bundle data = new Bundle();
        data.putString("okString", text);
        data.putInt("imageId", resId);
        message.setData(data);
        handler.sendMessage(message);
    }

	/**
	 * Changes the whole OK container immediately, including both share icons inside it if the
	 * layout nests them there.
	 */
	public void setOkButtonVisibility(int visibility) {
		okButtonLayout.setVisibility(visibility);
	}

	public void setTitleNavBarBackgroundColor(int color) {
		backgroundLayout.setBackgroundColor(color);
	}
	
}
