/*
 * On a long press, shows a dialog with the pressed item's name as its title and its content as its
 * message. It returns true, so Android treats the long press as consumed and no click follows.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.MasterClassicsClassification;
import org.renlabex.wenba.modules.dialog.AddContingentMemberDialog2;

final class ItemLongClickListener
		implements AdapterView.OnItemLongClickListener {
	private final ClassicsFragment fragment;

	ItemLongClickListener(ClassicsFragment f) {
		fragment = f;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		final MasterClassicsClassification item = (MasterClassicsClassification) fragment.adapter.getItem(position);
		// Each long press builds a new dialog and keeps it in fragment.dialog, replacing the
		// earlier reference; the cancel button has an empty label.
		fragment.dialog = fragment.dialog = new AddContingentMemberDialog2(fragment.context,
				R.style.AlertDialog_Custom_AnimStyle).setCancelButton("", -1, new ItemCancelClickListener(this));
		fragment.dialog.setTitle(-1, item.getName());
		fragment.dialog.setMessage(item.getContent());
		// The window animation is set before show, so the dialog opens with the centre animation.
		fragment.dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
		fragment.dialog.show();
		return true;
	}

}
