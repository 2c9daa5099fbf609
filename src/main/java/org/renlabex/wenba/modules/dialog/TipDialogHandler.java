/*
 * Applies the changes that TipDialog setters post: msg.what picks the view, and the Bundle under
 * the matching key carries its text and, for buttons, a drawable id. Text views get the dialog's
 * typeface each time their text is set. Messages with any other what value are ignored.
 */
package org.renlabex.wenba.modules.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

final class TipDialogHandler implements Handler.Callback {

    /**
     * The what codes 0 to 5 must stay distinct, since each one selects a single branch below.
     */
    static final int TITLE = 3;

    static final String TITLE_STRING = "titleString";

    static final int CONTENT = 0;

    static final String CONTENT_STRING = "contentString";
    
    static final int BOTTOM_CONTENT = 4;

    static final String BOTTOM_CONTENT_STRING = "bottomcontentString";
    
    static final int TOP_CONTENT = 5;

    static final String TOP_CONTENT_STRING = "topcontentString";

    static final int OK = 1;

    static final String OK_STRING = "okString";

    static final int CANCEL = 2;

    static final String CANCEL_STRING = "cancelString";

    /**
     * Shared by OK and CANCEL; they never collide because each message carries its own Bundle.
     */
    static final String IMAGE_ID = "imageId";

    static final String TITLE_IMAGE_ID = "titleImageId";

    final TipDialog dialog;

    TipDialogHandler(TipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {

            case CONTENT:
                Bundle contentBundle = msg.getData();
                String contentString = contentBundle.getString(CONTENT_STRING);
                // A null message clears the view, since TextView treats null text as empty.
                dialog.contentView.setText(contentString);
                dialog.contentView.setTypeface(dialog.typeface);
                break;
            case OK:
                Bundle okBundle = msg.getData();
                String okString = okBundle.getString(OK_STRING);
                // For example setOkButton("", -1, listener) leaves text and background unchanged
                // and only swaps the listener, while a real resource id replaces the background.
                int ok_imageId = okBundle.getInt(IMAGE_ID);
                if (!TextUtils.isEmpty(okString)) {
                    dialog.okButton.setText(okString);
                }
                if(-1 != ok_imageId){
                    dialog.okButton.setBackgroundResource(ok_imageId);
                }
                break;
            case CANCEL:
                Bundle cancelBundle = msg.getData();
                String cancelString = cancelBundle.getString(CANCEL_STRING);
                // Same rules as for OK: empty text or -1 leaves that part of the cancel button as
                // it is.
                int cancel_imageId = cancelBundle.getInt(IMAGE_ID);
                if (!TextUtils.isEmpty(cancelString)) {
                    dialog.cancelButton.setText(cancelString);
                }
                if(-1 != cancel_imageId){
                    dialog.cancelButton.setBackgroundResource(cancel_imageId);
                }
                break;
            case TITLE:
                Bundle titleBundle = msg.getData();
                String titleString = titleBundle.getString(TITLE_STRING);
                dialog.titleView.setText(titleString);
                dialog.titleView.setTypeface(dialog.typeface);
                break;
            case BOTTOM_CONTENT:
                Bundle bottomContentBundle = msg.getData();
                String bottomContentString = bottomContentBundle.getString(BOTTOM_CONTENT_STRING);
                dialog.bottomView.setText(bottomContentString);
                dialog.bottomView.setTypeface(dialog.typeface);
                break;
            case TOP_CONTENT:
                Bundle topContentBundle = msg.getData();
                String topContentString = topContentBundle.getString(TOP_CONTENT_STRING);
                dialog.topView.setText(topContentString);
                dialog.topView.setTypeface(dialog.typeface);
                break;
            default:
                break;
        }
        // Returning false means the Handler's own handleMessage also runs after this.
        return false;
    }

};
