/*
 * Handles a tap on an answer row by fetching that row's WritInfoAnswer from the activity's adapter
 * and showing its full content in a message dialog.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.WritInfoAnswer;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class AnswerItemClickListener extends SafeItemClickListener{

	final MoreWritAnswerActivity activity;
	
	AnswerItemClickListener(MoreWritAnswerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position) {
		// The cast assumes every adapter item is a WritInfoAnswer.
		WritInfoAnswer info = (WritInfoAnswer) activity.adapter.getItem(position);
		MoreWritAnswerActivity.showMessageDialog(activity, info.getContent());
	}
	

}
