/*
 * Click handler for the comment toggle of a CommentListActivity.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;
import android.widget.EditText;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.DisplayUtils;

final class CommentToggleClickListener implements View.OnClickListener {
	final CommentListActivity activity;
	
	CommentToggleClickListener(CommentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// While the activity is refreshing, the input area is not switched; the box is only
		// cleared and the soft keyboard hidden.
		if(activity.refreshing) {
			EditText inputEditText = (EditText) activity.inputLayout.findViewById(R.id.wb_message_input_edit);
			inputEditText.setText("");
			
			DisplayUtils.hideSoftKeyboard(activity.context, inputEditText);
		} else {
			activity.switchInput();
		}
	}
}
