/*
 * Dispatches messages for ChangeTextBookActivity. Code 0 shows msg.obj as a toast, and code 1
 * opens the classification sheet over the owner's classifications. Code 2 opens
 * TextBookSectionActivity with the owner's current selections and the TextBookUserReciteInfo in
 * msg.obj, then finishes the owner. Other codes are ignored.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.entitys.TextBookUserReciteInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class ChangeTextBookHandler implements Handler.Callback {
	final ChangeTextBookActivity owner;

	ChangeTextBookHandler(ChangeTextBookActivity owner) {
		this.owner = owner;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(owner.context, msg.obj.toString());
			break;
		case 1:
			ChangeTextBookActivity.showClassificationSheet(owner, owner.classifications);
			break;

		case 2:
			TextBookUserReciteInfo reciteInfo = (TextBookUserReciteInfo) msg.obj;
			Intent intent = new Intent(owner.context, TextBookSectionActivity.class);
			intent.putExtra("semesterId", owner.textbookId);
			intent.putExtra("textbookTypeId", owner.gradeId);
			intent.putExtra("gradeId", owner.termId);
			intent.putExtra("textBookName", owner.selectedClassName + owner.selectedGradeName);
			intent.putExtra("textBookUserReciteInfo", reciteInfo);
			owner.startActivity(intent);
			owner.finish();
			break;

		}
		// Returning false lets the Handler run its own handleMessage after this callback.
		return false;
	}
}
