/*
 * Handles the radio station fragment's handler messages: what 0 shows msg.obj as a custom toast, 1
 * refreshes the classification adapter, 2 ends the list's refresh state.
 */
package org.renlabex.wenba.modules.radiostation;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.util.DisplayUtils;

final class RadioStationHandlerCallback implements Handler.Callback {

	private final RadioStationFragment fragment;

	RadioStationHandlerCallback(RadioStationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			DisplayUtils.showCustomTextToast(fragment.context, msg.obj.toString(), false);
			break;
		case 1:
			fragment.adapter.notifyDataSetChanged();
			break;
		case 2:
			fragment.listView.onRefreshComplete();
			break;
		}
		// Returning false lets the Handler also run its own handleMessage, which a plain Handler
		// leaves empty.
		return false;
	}
}
