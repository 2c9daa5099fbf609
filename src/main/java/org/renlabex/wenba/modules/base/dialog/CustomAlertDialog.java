/*
 * A Dialog with an optional title, message, description and OK and cancel buttons; the title and
 * button rows start hidden and appear when set. The setters do not touch views directly. Each
 * packs its arguments into a Bundle and sends a Message with a code (0 message, 1 OK, 2 cancel, 3
 * title, 4 description) to a Handler, and CustomAlertDialogHandlerCallback applies it later on the
 * looper of the thread that built the dialog. Button clicks and the back key run the stored
 * listener, if any, and then dismiss.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.debug.ConsoleUtil;
import org.renlabex.wenba.util.DisplayUtils;

public final class CustomAlertDialog extends Dialog implements
        android.view.View.OnClickListener {

    private Context context;
    private View.OnClickListener okListener;
    private View.OnClickListener cancelListener;
    /**
     * new Handler(callback) without a Looper binds to the creating thread's looper, so the dialog
     * must be built on a thread that has one. Field initializers run after super() and before
     * initViews.
     */
    private Handler handler = new Handler(new CustomAlertDialogHandlerCallback(this));
    TextView messageView;
    TextView changeCityDescView;
    Button okButton;
    Button cancelButton;
    ImageView titleImageView;
    TextView titleView;
    LinearLayout titleLayout;
    LinearLayout okLayout;
    LinearLayout cancelLayout;

    // constructors
    public CustomAlertDialog(Context ctxt) {
        super(ctxt);
        this.initViews(ctxt);
    }

    public CustomAlertDialog(Context ctxt, int layout) {
        // Dialog treats this int as a theme resource id, not a layout.
        super(ctxt, layout);
        this.initViews(ctxt);
    }

    // initialize views, like title and message
    private void initViews(Context ctx) {

        context = ctx;

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sets y on the window's attribute object to the value DisplayUtils.dipToPx returns for
        // -20, then logs both offsets.
        lp.y = DisplayUtils.dipToPx(context, -20);
        ConsoleUtil.println("x : " + lp.x);
        ConsoleUtil.println("y : " + lp.y);
        // The content must be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.layout_customdialog);

        okButton = (Button) this.findViewById(R.id.btnOK);
        okButton.setOnClickListener(this);

        cancelButton = (Button) this.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(this);

        messageView = (TextView) this.findViewById(R.id.txtMessage);

        changeCityDescView = (TextView) this.findViewById(R.id.txtConditionDesc);

        titleImageView = (ImageView) this.findViewById(R.id.imgTitle);

        titleView = (TextView) this.findViewById(R.id.txtTitle);

        titleLayout = (LinearLayout) this.findViewById(R.id.LinearLayoutForTitle);
        // The title and both button rows start GONE; the setters or the handler make them visible.
        titleLayout.setVisibility(View.GONE);

        okLayout = (LinearLayout) this.findViewById(R.id.btnLayoutOK);
        okLayout.setVisibility(View.GONE);

        cancelLayout = (LinearLayout) this.findViewById(R.id.btnLayoutCancel);
        cancelLayout.setVisibility(View.GONE);
    }

    // get dialog instance
    public static CustomAlertDialog getAutoLocationDialog(Context ctx, int layout) {
        return new CustomAlertDialog(ctx, layout);
    }

    // onclick event
    @Override
    public final void onClick(View v) {
        // Views are matched by id, so only the two buttons wired in initViews do anything here.
        switch (v.getId()) {
            case R.id.btnOK: {
                if (okListener != null) {
                    okListener.onClick(v);
                }
                // Dismisses even when no listener was set, after the listener has run.
                dismiss();
                break;
            }
            case R.id.btnCancel: {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
                break;
            }
            default:
                break;
        }
    }

    // onkey event, especially the back key
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Dialog handles the key first. For back, the cancel listener receives cancelButton as its
        // view and the dialog is dismissed; false is returned for every key.
        super.onKeyDown(keyCode, event);
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            if (cancelListener != null) {
                cancelListener.onClick(this.cancelButton);
            }
            dismiss();
        }
        return false;
    }

    // set cancel button
    public final CustomAlertDialog setCancelButton(String cancelString, int imageId,
            View.OnClickListener listener) {
        // A null listener keeps any earlier listener and leaves visibility to the handler, which
        // shows the row if the text is non-null or imageId isn't -1.
        if (listener != null) {
            cancelListener = listener;
            if (cancelLayout.getVisibility() != View.VISIBLE) {
                cancelLayout.setVisibility(View.VISIBLE);
            }
        }
        // Pass -1 as imageId to keep the current background. The text and image are applied only
        // when the queued message is handled, so the button still shows its old state right after
        // this returns.
        Message message = handler.obtainMessage(2);
        Bundle bundle = new Bundle();
        bundle.putString("cancelString", cancelString);
        bundle.putInt("imageId", imageId);

        message.setData(bundle);
        handler.sendMessage(message);
        return this;
    }

    public final CustomAlertDialog setChangeCityDesc(String desc) {
        // Code 4 only updates the description text and changes no visibility.
        Message message = handler.obtainMessage(4);
        Bundle bundle = new Bundle();
        bundle.putString("desc", desc);

        message.setData(bundle);
        handler.sendMessage(message);
        return this;
    }

    public final CustomAlertDialog setMessage(String message) {
        // Code 0; the message view is never hidden by this class, unlike the title and button
        // rows.
        Message message2 = handler.obtainMessage(0);
        Bundle bundle = new Bundle();
        bundle.putString("messageString", message);

        message2.setData(bundle);
        handler.sendMessage(message2);
        return this;
    }

    public final CustomAlertDialog setOkButton(String okString, int imageId,
            View.OnClickListener listener) {
        if (listener != null) {
            okListener = listener;
            if (okLayout.getVisibility() != View.VISIBLE) {
                okLayout.setVisibility(View.VISIBLE);
            }
        }
        // Code 1; works like setCancelButton, applied to the OK row.
        Message message = handler.obtainMessage(1);
        Bundle bundle = new Bundle();
        bundle.putString("okString", okString);
        bundle.putInt("imageId", imageId);

        message.setData(bundle);
        handler.sendMessage(message);
        return this;
    }

    public final CustomAlertDialog setTitle(int imageId, String title) {
        // Code 3; the title row becomes visible if imageId isn't -1 or the title is non-null, so
        // -1 with null leaves it hidden.
        Message message = handler.obtainMessage(3);
        Bundle bundle = new Bundle();
        bundle.putString("titleString", title);
        bundle.putInt("titleImageId", imageId);

        message.setData(bundle);
        handler.sendMessage(message);
        return this;
    }
}
