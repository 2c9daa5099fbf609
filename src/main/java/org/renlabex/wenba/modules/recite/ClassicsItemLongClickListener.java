/*
 * On a long press, builds a detail dialog from the item's name and content, stores it in
 * MasterFragment.dialog and shows it.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.MasterClassicsClassification;
import org.renlabex.wenba.modules.dialog.AddContingentMemberDialog2;

final class ClassicsItemLongClickListener implements
		AdapterView.OnItemLongClickListener {

	final MasterFragment fragment;

	ClassicsItemLongClickListener(MasterFragment fragment) {
		this.fragment = fragment;
	}

	public final boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		MasterClassicsClassification info = (MasterClassicsClassification) fragment.adapter.getItem(position);

		// The cancel button gets empty text and ClassicsDetailCancelListener, whose click performs
		// no action of its own.
		fragment.dialog = new AddContingentMemberDialog2(fragment.context,
				R.style.ActionSheetDialogStyle)
				.setCancelButton("", -1,
						new ClassicsDetailCancelListener(this));

		fragment.dialog.setTitle(-1, info.getName());

		fragment.dialog.setMessage(info.getContent());
		fragment.dialog.getWindow().setWindowAnimations(R.style.NoviceGuideDialogAnim);
		fragment.dialog.show();
		// Returning true consumes the long press, so the grid does not also report it as a normal
		// item click.
		return true;
	}
}
