/*
 * On a grid item click, stores the position as the fragment's selectedIndex, then either opens an
 * already attended classification or shows the key dialog.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.MasterClassicsClassification;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class ItemClickListener extends SafeItemClickListener {
	private final ClassicsFragment fragment;

	ItemClickListener(ClassicsFragment f) {
		fragment = f;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position) {
		final MasterClassicsClassification item = (MasterClassicsClassification) fragment.adapter.getItem(position);
		fragment.selectedIndex = position;
		// The flag must be non-null, because equals is called on it.
		if (item.getAttentionFlag().equals("yes"))
			fragment.openClassics(item);
		else if (fragment.app.user.getCurrency().floatValue() >= Float.parseFloat(item.getKeyNumber())) {
			// Compares the currency with the key cost: 5.0 keys and a cost of "5" give "yes",
			// while 4.0 keys give "no".
			fragment.showKeyDialog(item, "yes");
			return;
		} else
			fragment.showKeyDialog(item, "no");

	}

}
