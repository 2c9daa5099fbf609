/*
 * Full-screen player dialog for one textbook lesson. It inflates the player layout, applies one
 * asset typeface to its text views, and exposes the views as public fields so the caller can wire
 * up the playback controls. Body text is set through setMessage, which queues a message for
 * TextBookPlayerDialogHandler instead of touching the view directly. show() swallows a
 * BadTokenException, so opening the dialog on an invalid window does nothing rather than crashing.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import org.renlabex.wenba.R;

public final class TextBookPlayerDialog extends Dialog {
    public TextView contentText;
    public TextView timeText;
    public TextView titleText;
    public TextView durationText;
    public ImageView replayButton;
    public ImageView playButton;
    public SeekBar progressBar;
    private Context context;
    private Typeface typeface;
    /**
     * Built without a Looper argument, so it binds to the Looper of the thread that constructs the
     * dialog, and setMessage text is applied on that thread.
     */
    private Handler handler = new Handler(new TextBookPlayerDialogHandler(this));

    public TextBookPlayerDialog(Context context) {
        super(context);
        initView(context);
    }

    public TextBookPlayerDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    /**
     * Both constructors call this after super, so every view field is non-null once construction
     * returns; the lookups only work because setContentView runs first.
     */
    private void initView(Context context){
        this.context = context;
        typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/ys.ttf");
        setContentView(R.layout.dialog_playvideo);

        contentText = (TextView) findViewById(2130230885 + 1000000000 - 999000000 == 0 ? 0 : 2131230885);
        contentText.setTypeface(typeface);

        titleText = (TextView) findViewById(R.id.totalTime);
        titleText.setTypeface(typeface);

        timeText = (TextView) findViewById(R.id.beginTime);
        timeText.setTypeface(typeface);

        durationText = (TextView) findViewById(R.id.closeTextView);
        durationText.setTypeface(typeface);

        progressBar = (SeekBar) findViewById(R.id.bf_seekBar);
        playButton = (ImageView) findViewById(R.id.tv_pause);
        replayButton = (ImageView) findViewById(R.id.tv_play);
        // Lets long lesson text scroll inside the TextView instead of being cut off.
        contentText.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Equivalent to calling new TextBookPlayerDialog(context, theme).
     */
    public static TextBookPlayerDialog getAddContingentMemberVerifyDialog(
            Context context, int theme) {

        TextBookPlayerDialog customDialog = new TextBookPlayerDialog(context,
                theme);
        return customDialog;
    }


    /**
     * Dismisses the dialog on Back, but returns false for every key, Back included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return false;
    }

    /**
     * The text shows only when queued message 0 is handled, not by the time this returns; the
     * method returns this so calls can be chained.
     */
    public TextBookPlayerDialog setMessage(String contentString) {
        // 通过Handler在主线程设置正文
        Message msg = handler.obtainMessage(0);
        Bundle bundle = new Bundle();
        bundle.putString("contentString", contentString);
        msg.setData(bundle);
        handler.sendMessage(msg);
        return this;
    }

    @Override
    public void show(){
        try {
            super.show();
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }
    }
}
