package org.renlabex.wenba.modules.remind.rbjj;

import android.view.View;
import android.view.View.OnClickListener;

import org.renlabex.wenba.entitys.ExtracurricularRecord;
import org.renlabex.wenba.modules.base.recorder.VoiceRecorder;
import org.renlabex.wenba.modules.recite2.ExtracurricularRecordHelper;

/**
 * 删除本条录音：先删记录，再删文件，最后复位录音状态
 */
final class ReciteContentRecordClickListener implements OnClickListener {
	final RemindRbjjReciteContentActivity activity;
	private final VoiceRecorder recorder;

	ReciteContentRecordClickListener(RemindRbjjReciteContentActivity activity, VoiceRecorder recorder) {
		this.activity = activity;
		this.recorder = recorder;
	}

	@Override
	public void onClick(View v) {
		ExtracurricularRecordHelper.getInstance(activity.context).delete(activity.knowledge.getId());
		recorder.deleteFile(activity.recordFile);
		activity.recordFile = "";
		activity.resetSampleLength();
		activity.hintText.setText("按住\n朗读");
		activity.record = new ExtracurricularRecord();
		activity.hideRecordControls();
	}
}
