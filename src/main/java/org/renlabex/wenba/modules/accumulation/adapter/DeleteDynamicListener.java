/*
 * Single-method callback that ReadCardDynamicAdapter stores through setOnDeleteDynamicListener.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

public interface DeleteDynamicListener {

    void onDeleteDynamicListener();

}
