/*
 * Handles error replies to a ClassicsFragment request made for one classification; two error codes
 * act as outcomes rather than plain failures. Code 115 asks the fragment's handler to show the key
 * dialog for the classification. Code 116 updates the selected classification and the user's
 * currency locally and opens its info list. Any other code is sent as message 0 and toasted as its
 * number, and a null error does nothing.
 */
package org.renlabex.wenba.modules.recite;

import android.content.Intent;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.entitys.MasterClassicsClassification;
import org.renlabex.wenba.modules.recite.masterclassics.ui.MasterClassicsInfoListActivity;

final class ClassicsAttentionErrorListener implements ErrorListener {
    final ClassicsFragment fragment;
    private final MasterClassicsClassification classification;

    ClassicsAttentionErrorListener(ClassicsFragment fragment, MasterClassicsClassification classification) {
        this.fragment = fragment;
        this.classification = classification;
    }

    @Override
    public void onError(ResponseError error, ApiRequest request, RequestThread thread) {
        if (error != null) {
            if (error.getErrorType() == 115) {
                this.fragment.handler.sendMessage(this.fragment.handler.obtainMessage(3,
                        this.classification));
            }
            else if (error.getErrorType() == 116) {
                // Code 116 works on the entry at the fragment's selectedIndex, not on the
                // classification given to the constructor.
                MasterClassicsClassification tempClassifications = this.fragment.classics
                        .get(this.fragment.selectedIndex);
                tempClassifications.setAttentionFlag("yes");
                // The worship count is stored as a string, so it is parsed, incremented and turned
                // back into text: "41" becomes "42". A non-numeric value throws
                // NumberFormatException.
                tempClassifications.setWorshipCount(Integer.parseInt(tempClassifications.getWorshipCount()) + 1
                        + "");

                // The key number is parsed as a float and subtracted from the user's currency.
                this.fragment.app.user.setCurrency(this.fragment.app.user.getCurrency()
                        - Float.parseFloat(tempClassifications.getKeyNumber()));

                Intent intent = new Intent(this.fragment.context, MasterClassicsInfoListActivity.class);
                intent.putExtra("masterClassicsClassification", tempClassifications);
                intent.putExtra("position", this.fragment.selectedIndex);

                this.fragment.startActivityForResult(intent, 0);

            } else {
                this.fragment.handler.sendMessage(this.fragment.handler.obtainMessage(0,
                        error.getErrorType()));
            }

        }
    }
}
