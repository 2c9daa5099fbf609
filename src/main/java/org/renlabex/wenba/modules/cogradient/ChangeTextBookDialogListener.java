/*
 * Applies a pick from the classification action sheet to ChangeTextBookActivity. The picked entry
 * becomes selectedTextBook, and the activity's current levelType decides which label and which id
 * take its name and id.
 */
package org.renlabex.wenba.modules.cogradient;

import java.util.List;

import org.renlabex.wenba.entitys.TextBookClassification;
import org.renlabex.wenba.modules.base.dialog.ActionSheetItemCallback;

final class ChangeTextBookDialogListener implements ActionSheetItemCallback {
    final ChangeTextBookActivity activity;
    private final List items;

    ChangeTextBookDialogListener(ChangeTextBookActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(int item) {
        // The callback index is used one-based, so item 1 selects items.get(0) and item 3 selects
        // items.get(2).
        activity.selectedTextBook = (TextBookClassification) items.get(item - 1);
        // "0" fills classText and gradeId, "1" gradeText and termId, "2" semesterText and
        // textbookId; any other value only updates selectedTextBook.
        if (activity.levelType.equals("0")) {
            activity.classText.setText(activity.selectedTextBook.getName());
            activity.gradeId = activity.selectedTextBook.getId();
            activity.selectedClassName = activity.selectedTextBook.getName();
        } else if (activity.levelType.equals("1")) {
            activity.gradeText.setText(activity.selectedTextBook.getName());
            // Level "1" stores only the term id and keeps no separate name, unlike the other two
            // levels.
            activity.termId = activity.selectedTextBook.getId();
        } else if (activity.levelType.equals("2")) {
            activity.semesterText.setText(activity.selectedTextBook.getName());
            activity.textbookId = activity.selectedTextBook.getId();
            activity.selectedGradeName = activity.selectedTextBook.getName();
        }
    }
}
