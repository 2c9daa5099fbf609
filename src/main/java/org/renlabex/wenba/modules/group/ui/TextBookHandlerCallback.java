/*
 * Handles the chooser's handler messages. Code 0 toasts msg.obj, 1 shows the fetched
 * classifications as an action sheet, and 2 returns the selected codes and names with RESULT_OK
 * and closes the screen.
 */
package org.renlabex.wenba.modules.group.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class TextBookHandlerCallback implements Handler.Callback {
	final ChooseTextBookActivity activity;
	
	TextBookHandlerCallback(ChooseTextBookActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean handleMessage(Message msg) {
		Intent intent;
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1:
			ChooseTextBookActivity.showClassificationSheet(activity, activity.classifications);
			break;
		case 2:
			intent = new Intent();
			// The extra keys are offset from the field names: textBookTypeCode carries gradeId,
			// gradeCode carries semesterCode and semesterCode carries bookId. The name extras
			// follow the same shift, which matches how TextBookPickerListener fills levels 0, 1
			// and 2.
			intent.putExtra("textBookTypeCode", activity.gradeId);
			intent.putExtra("gradeCode", activity.semesterCode);
			intent.putExtra("semesterCode", activity.bookId);
			intent.putExtra("textbookName", activity.selectedGrade);
			intent.putExtra("gradeName", activity.selectedSemester);
			intent.putExtra("semesterName", activity.selectedType);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
	
}
