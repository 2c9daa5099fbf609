/*
 * Applies fetched character details to the detail screen. ResponseListener posts message 0 with
 * the character. This callback makes it activity.current, which enables the picture and
 * summary-toggle taps, and fills the name, summary, traditional, simplified and picture views.
 */
package org.renlabex.wenba.modules.knowledge.chinesecharacters.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.entitys.KnowledgeChineseCharacters;

final class DetailMessageCallback implements Handler.Callback {
	final KnowledgeChineseCharactersDetailActivity activity;
	
	DetailMessageCallback(KnowledgeChineseCharactersDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {

		case 0:
			activity.current = (KnowledgeChineseCharacters) msg.obj;
			activity.traditionalNameView.setText(activity.current.getTraditionalName());
			// The summary starts in traditional form, which matches the initial "traditional"
			// display mode.
			activity.summaryView.setText(activity.current.getTraditionalSummary());
			activity.traditionalView.setText(activity.current.getTraditionalName().trim());
			activity.simplifiedView.setText(activity.current.getSimplifiedName().trim());
			// A failed image load is only logged; the text fields stay filled.
			try {
				activity.app.getCache().handleImageView(activity.picView, activity.current.getPicUrl(), "Maps");
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		// Returning false lets Handler also run its own handleMessage, which the activity's plain
		// Handler leaves empty.
		return false;
	}
}
