/*
 * A touch listener for CustomOnClickEditText that calls the edit text's stored click listener on
 * ACTION_UP.
 */
package org.renlabex.wenba.modules.base.widget;

import android.view.MotionEvent;
import android.view.View;

final class EditTextTouchListener implements View.OnTouchListener{

	final CustomOnClickEditText editText;
	
	EditTextTouchListener(CustomOnClickEditText view){
		this.editText = view;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				if(editText.clickListener != null){
					editText.clickListener.onClick(editText);
				}
				break;
		}
		// Returning false leaves the touch unconsumed, so the EditText still gets its normal touch
		// handling.
		return false;
	}

}
