/*
 * On a row tap in the voice list, likes that recording through PlayVoiceActivity.praiseVoice, but
 * only when its upload user type equals the string 2; taps on other rows do nothing.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.VoiceInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class PlayVoiceItemClickListener extends SafeItemClickListener {
	private final PlayVoiceActivity activity;

	PlayVoiceItemClickListener(PlayVoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position) {
		VoiceInfo voiceInfo = (VoiceInfo) activity.adapter.getItem(position);
		if (voiceInfo.getUploadUserType().equals("2")) {
			PlayVoiceActivity.praiseVoice(activity, voiceInfo, position);
		}
	}
}
