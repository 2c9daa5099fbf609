/*
 * Sends the typed comment for a CommentListActivity. It reads the input text, then hides the
 * keyboard, face panel and input area, shows the toggle again, and routes the text by the
 * activity's mode.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;
import android.widget.EditText;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.DisplayUtils;

final class CommentSendRunnable implements Runnable {
	final CommentSendClickListener outer;
	
	CommentSendRunnable(CommentSendClickListener outer) {
		this.outer = outer;
	}

	@Override
	public final void run() {
		// Read before the edit box is cleared below; reading it afterwards would send an empty
		// comment.
		String content = outer.activity.inputEdit.getText().toString();
    	EditText inputEditText = (EditText) outer.activity.inputLayout.findViewById(R.id.wb_message_input_edit);
    	
    	DisplayUtils.hideSoftKeyboard(outer.activity.context, inputEditText);
    	
    	outer.activity.faceLayout.hideFaceView();
		inputEditText.setText("");
    	
    	outer.activity.inputLayout.setVisibility(View.GONE);
        outer.activity.inputToggleView.setVisibility(View.VISIBLE);
        
        // Mode 0 sends a read comment, 1 a memory comment and 2 another kind. For any other mode
        // the input is still cleared and hidden, but nothing is sent.
        if(outer.activity.mode == 0) {
    		outer.activity.adapter.notifyDataSetChanged();
            CommentListActivity.sendReadComment(outer.activity, content);
        } else if(1 == outer.activity.mode) {
    		outer.activity.adapter.notifyDataSetChanged();
            CommentListActivity.sendMemoryComment(outer.activity, content);
        } else if(2 == outer.activity.mode) {
    		outer.activity.adapter.notifyDataSetChanged();
            CommentListActivity.sendOtherComment(outer.activity, content);
        } 
	
	}

}
