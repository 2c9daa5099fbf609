/*
 * Binds one classification to a view, so a click calls the fragment's openClassics for exactly
 * that entry. Each item therefore needs its own listener instance.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

import org.renlabex.wenba.entitys.MasterClassicsClassification;

final class ClassificationClickListener implements View.OnClickListener {
    final ClassicsFragment fragment;
    private final MasterClassicsClassification classification;

    ClassificationClickListener(ClassicsFragment fragment, MasterClassicsClassification classification) {
        this.fragment = fragment;
        this.classification = classification;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openClassics(this.classification);
    }
}
