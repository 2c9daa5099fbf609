/*
 * Bridges the updater's exit callback to MainActivity.exit, reaching the activity through the
 * MainHandlerCallback that created it.
 */
package org.renlabex.wenba.modules;

import org.renlabex.wenba.photo.ExitListener;

final class ExitListenerAdapter implements ExitListener {

	final MainHandlerCallback handlerCallback; 
	
	ExitListenerAdapter(MainHandlerCallback pHandlerCallback) {
		this.handlerCallback = pHandlerCallback;
	}

	@Override
	public final void onExitListener() {
		handlerCallback.activity.exit();

	}

}
