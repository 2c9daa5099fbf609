/*
 * Shows a scratch card dialog: a message text with a typeface from the app's assets and a
 * GuaGuaKaView over it. initView reads screenBounds once and registers
 * TextViewHeightLayoutListener on the message's view tree. After every layout pass, that listener
 * sets the scratch card's height from the message height. setMessage posts to a Handler whose
 * callback, ScratchCardDialogHandler, sets the text on the constructing thread's looper, which can
 * trigger another layout and resize.
 */
package org.renlabex.wenba.modules.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.view.GuaGuaKaView;
import org.renlabex.wenba.util.ScreenUtils;

public final class ScratchCardDialog extends Dialog {

	private Typeface typeface;

	private Context context;

	public TextView messageView;

	GuaGuaKaView scratchCardView;

	private Handler handler = new Handler(new ScratchCardDialogHandler(this));

	public ScratchCardDialog(Context context) {
		super(context);
		initView(context);
	}

	public ScratchCardDialog(Context context, int theme) {
		super(context, theme);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		// Read once and captured by the listener, so later changes to the screen size are not
		// picked up.
		final int[] screenBounds = ScreenUtils.getScreenBounds(this.context);
		typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/ys.ttf");
		setContentView(R.layout.scratch_card_dialog);
		messageView = (TextView) findViewById(R.id.message);
		scratchCardView = (GuaGuaKaView) findViewById(R.id.scratch_card);
		// The listener is never removed, so the resize runs on each global layout for the dialog's
		// whole life.
		messageView.getViewTreeObserver().addOnGlobalLayoutListener(new TextViewHeightLayoutListener(this, screenBounds));
		messageView.setTypeface(typeface);
		// A touch outside the window cancels the dialog.
		setCanceledOnTouchOutside(true);
	}

	public static ScratchCardDialog getAddContingentMemberVerifyDialog(Context context, int theme) {
		ScratchCardDialog dialog = new ScratchCardDialog(context, theme);
		return dialog;
	}

	public ScratchCardDialog setMessage(String message) {
		Message msg = handler.obtainMessage(0);
		Bundle data = new Bundle();
		data.putString("contentString", message);
		msg.setData(data);
		handler.sendMessage(msg);
		return this;
	};

	@Override
	public void show() {

		try {
			super.show();
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}
	}
}
