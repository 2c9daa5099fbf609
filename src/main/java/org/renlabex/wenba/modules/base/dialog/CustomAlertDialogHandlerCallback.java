/*
 * Applies the view updates that CustomAlertDialog's setters queue, on the handler's thread,
 * switching on msg.what: 0 message text, 1 OK button, 2 cancel button, 3 title, 4 description. It
 * writes straight into the dialog's package-private view fields, and unknown codes are ignored.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class CustomAlertDialogHandlerCallback implements Handler.Callback {

    final CustomAlertDialog dialog;

    CustomAlertDialogHandlerCallback(CustomAlertDialog customAlertDialog) {
        this.dialog = customAlertDialog;
    }

    @Override
    public final boolean handleMessage(Message msg) {

        switch (msg.what) {
            case 0: { // setMessage
                String messageString = msg.getData().getString("messageString");
                dialog.messageView.setText(messageString);
                break;
            }
            case 1: {
                String okString = msg.getData().getString("okString");
                // The setters always store imageId; -1 is the only value that leaves the
                // background alone.
                int imageId = msg.getData().getInt("imageId");
                // The row is revealed by non-null text or by an image id other than -1, even when
                // no listener was registered.
                if (okString != null) {
                    dialog.okButton.setText(okString);
                    if (dialog.okLayout.getVisibility() != View.VISIBLE) {
                        dialog.okLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (-1 != imageId) {
                    dialog.okButton.setBackgroundResource(imageId);
                    if (dialog.okLayout.getVisibility() != View.VISIBLE) {
                        dialog.okLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case 2: {
                String cancelString = msg.getData().getString("cancelString");
                int imageId2 = msg.getData().getInt("imageId");
                if (cancelString != null) {
                    dialog.cancelButton.setText(cancelString);
                    if (dialog.cancelLayout.getVisibility() != View.VISIBLE) {
                        dialog.cancelLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (-1 != imageId2) {
                    dialog.cancelButton.setBackgroundResource(imageId2);
                    if (dialog.cancelLayout.getVisibility() != View.VISIBLE) {
                        dialog.cancelLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case 3: {
                int imageId = msg.getData().getInt("titleImageId");
                String title = msg.getData().getString("titleString");
                // Either an image id other than -1 or a non-null title reveals the title row; when
                // only one is given, the other view keeps its layout defaults.
                if (-1 != imageId) {
                    dialog.titleImageView.setImageResource(imageId);
                    dialog.titleLayout.setVisibility(View.VISIBLE);
                }
                if (title != null) {
                    dialog.titleView.setText(title);
                    dialog.titleLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 4: {
                String desc = msg.getData().getString("desc");
                // A null description leaves the previous text in place.
                if (desc != null) {
                    dialog.changeCityDescView.setText(desc);
                }
                break;
            }
            default:
                break;
        }

        // Returning false makes Handler also call its own handleMessage, which does nothing in a
        // plain Handler like the one CustomAlertDialog creates.
        return false;
    }
}
