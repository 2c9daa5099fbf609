/*
 * Captures one answer and its list position when a row is bound, and on a tap hands both to the
 * adapter's praise listener.
 */
package org.renlabex.wenba.modules.interaction.writinfo.adapter;

import android.view.View;

import org.renlabex.wenba.entitys.WritInfoAnswer;

final class PraiseClickListener implements View.OnClickListener {
	final WritAnswerAdapter adapter;
	private final WritInfoAnswer answer;
	private final int position;
	PraiseClickListener(WritAnswerAdapter writansweradapter, WritInfoAnswer writinfoanswer, int i)
	{
		super();
		adapter = writansweradapter;
		answer = writinfoanswer;
		position = i;
	}

	public final void onClick(View v) {
		 // The listener is read at tap time, so it must be set on the adapter before any tap.
		 adapter.praiseListener.OnClick(answer, position); 
	}
}
