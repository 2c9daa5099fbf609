/*
 * On a successful reply for a classification request, opens MasterClassicsInfoListActivity with
 * the classification and the fragment's selectedIndex as extras. It uses the same extra keys and
 * request code 0 as the code-116 branch of ClassicsAttentionErrorListener.
 */
package org.renlabex.wenba.modules.recite;

import android.content.Intent;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MasterClassicsClassification;
import org.renlabex.wenba.modules.recite.masterclassics.ui.MasterClassicsInfoListActivity;

final class OpenClassicsInfoListResponseListener implements ResponseListener {
    final ClassicsFragment fragment;
    private final MasterClassicsClassification classification;

    OpenClassicsInfoListResponseListener(ClassicsFragment fragment, MasterClassicsClassification classification) {
        this.fragment = fragment;
        this.classification = classification;
    }

    @Override
    public void onResponse(Response response, ApiRequest request, RequestThread thread) {
        Intent intent = new Intent(this.fragment.context, MasterClassicsInfoListActivity.class);
        intent.putExtra("masterClassicsClassification", this.classification);
        intent.putExtra("position", this.fragment.selectedIndex);

        // Starting for a result through the fragment sends the result to the fragment's
        // onActivityResult rather than the host activity's.
        this.fragment.startActivityForResult(intent, 0);
    }
}
