/*
 * Click handler that opens a dialog describing the activity's current classification. It builds an
 * AddContingentMemberDialog2 in the messageDialogStyle theme, with a cancel button wired to a
 * NoopClickListener, and keeps it in activity.progressDialog. It then sets the classification name
 * as the title and its content as the message, applies the dialog_animAlpha window animation, and
 * shows it.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.view.View;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.dialog.AddContingentMemberDialog2;

final class ShowDetailClickListener implements View.OnClickListener 
{
	final MasterClassicsInfoListActivity activity;

	ShowDetailClickListener(MasterClassicsInfoListActivity masterclassicsinfolistactivity)
	{
		activity = masterclassicsinfolistactivity;
	}

	public final void onClick(View view)
	{
		// A new dialog is built on every click and replaces whatever progressDialog held before.
		activity.progressDialog =  (new AddContingentMemberDialog2(activity.context, R.style.messageDialogStyle)).setCancelButton("", -1, new NoopClickListener(this));
		activity.progressDialog.setTitle(-1, activity.classification.getName());
		activity.progressDialog.setMessage(activity.classification.getContent());
		activity.progressDialog.getWindow().setWindowAnimations(R.style.dialog_animAlpha);
		activity.progressDialog.show();
	}
}
