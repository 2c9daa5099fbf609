/*
 * Callback run after the back key closes a MessageDialog.
 */
package org.renlabex.wenba.modules.base.dialog;

public interface OnKeyCancelListener {
	void onKeyCancelListener(); 
}
