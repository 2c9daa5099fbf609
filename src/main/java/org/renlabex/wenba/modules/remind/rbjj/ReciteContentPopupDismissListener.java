package org.renlabex.wenba.modules.remind.rbjj;

import android.text.TextUtils;
import android.widget.PopupWindow;

import org.renlabex.wenba.modules.recite2.ExtracurricularRecordHelper;

/**
 * 录音窗口关闭时，有录音就保存到本地录音记录
 */
final class ReciteContentPopupDismissListener implements PopupWindow.OnDismissListener {
	final RemindRbjjReciteContentActivity activity;

	ReciteContentPopupDismissListener(RemindRbjjReciteContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		if (activity.sampleLength > 0 && !TextUtils.isEmpty(activity.recordFile)) {
			activity.record.setExtracurricularid(Integer.parseInt(activity.knowledge.getId()));
			activity.record.setRecordaddress(activity.recordFile);
			activity.record.setVoicerecordtime(activity.sampleLength);
			ExtracurricularRecordHelper.getInstance(activity.context).save(activity.record);
		}
	}
}
