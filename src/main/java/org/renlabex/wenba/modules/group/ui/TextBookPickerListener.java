/*
 * Stores the classification picked from the action sheet, then writes its name into the view for
 * the current level and its id and name into that level's fields. Level 0 fills the type fields, 1
 * the grade fields and 2 the semester fields, and those fields are what the submit check and the
 * result extras read.
 */
package org.renlabex.wenba.modules.group.ui;

import java.util.List;

import org.renlabex.wenba.entitys.TextBookClassification;
import org.renlabex.wenba.modules.base.dialog.ActionSheetItemCallback;

final class TextBookPickerListener implements ActionSheetItemCallback {
	final ChooseTextBookActivity activity;
	private final List items;
	
	TextBookPickerListener(ChooseTextBookActivity activity, List items) {
		this.activity = activity;
		this.items = items;
	}
	
	public final void onClick(int which) {
		// which is treated as 1-based, so which 1 picks items.get(0) and which 0 would throw
		// IndexOutOfBoundsException.
		activity.textBook = (TextBookClassification) items.get(which - 1);
		if (activity.level.equals("0")) {
			activity.typeView.setText(activity.textBook.getName());
			activity.gradeId = activity.textBook.getId();
			activity.selectedGrade = activity.textBook.getName();
		} else if (activity.level.equals("1")) {
			activity.gradeView.setText(activity.textBook.getName());
			activity.semesterCode = activity.textBook.getId();
			activity.selectedSemester = activity.textBook.getName();
		} else if (activity.level.equals("2")) {
			activity.semesterView.setText(activity.textBook.getName());
			activity.bookId = activity.textBook.getId();
			activity.selectedType = activity.textBook.getName();
		}
	}
	
}
