/*
 * A loading panel that inflates widget_custom_progress_dialog into itself. It shows a message text
 * and a cancel image whose taps go to an optional listener. Construction posts a
 * LoadAnimationStarter to the loading image, so it runs from the message queue after the
 * constructor returns rather than during inflation.
 */
package org.renlabex.wenba.modules.base.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.renlabex.wenba.R;

public class LoadWaitView extends LinearLayout implements View.OnClickListener {
    private Context context;

    public LoadWaitView(Context context) {
        super(context);
        init(context);
    }

    public LoadWaitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private ImageView cancel;
    private TextView messageView;

    ImageView loadingImage;

    AnimationDrawable anim;

    private OnClickListener cancelListener;

    private void init(Context context) {
        this.context = context;

        LayoutInflater.from(this.context).inflate(R.layout.widget_custom_progress_dialog, this, true);
        loadingImage = (ImageView) findViewById(R.id.widget_progress_loading);
        cancel = (ImageView) findViewById(R.id.widget_progress_cancel);
        cancel.setOnClickListener(this);
        messageView = (TextView) findViewById(R.id.widget_progress_message);
        // View.post queues the runnable instead of running it inside init.
        loadingImage.post(new LoadAnimationStarter(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.widget_progress_cancel:
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            break;

        default:
            break;
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public LoadWaitView setCancelOnClickListener(OnClickListener l) {
        this.cancelListener = l;
        return this;
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
