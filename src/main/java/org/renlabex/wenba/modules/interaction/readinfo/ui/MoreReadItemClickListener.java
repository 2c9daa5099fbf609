/*
 * Tapping an answer row praises that answer. The row's ReadInfoAnswer and its position go to
 * MoreReadAnswerActivity.praiseAnswer, the same call the praise button listener makes.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.ReadInfoAnswer;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class MoreReadItemClickListener extends SafeItemClickListener {

	final MoreReadAnswerActivity activity;

	MoreReadItemClickListener(MoreReadAnswerActivity outerinstance) {
		activity = outerinstance;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position) {
		ReadInfoAnswer entity = (ReadInfoAnswer) activity.adapter.getItem(position);
		MoreReadAnswerActivity.praiseAnswer(activity, entity, position);
	}
}
