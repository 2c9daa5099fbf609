package org.renlabex.wenba.modules.recite2;

import android.text.TextUtils;
import android.widget.PopupWindow;

/**
 * 录音窗口关闭时，有录音就保存到本地录音记录
 */
final class RecordPopupDismissListener implements PopupWindow.OnDismissListener {
	final RbjjReciteContentActivity activity;

	RecordPopupDismissListener(RbjjReciteContentActivity activity) {
		this.activity = activity;
	}

	public final void onDismiss() {
		if (activity.recordLength > 0 && !TextUtils.isEmpty(activity.recordFile)) {
			activity.extracurricularRecord.setExtracurricularid(Integer.parseInt(activity.knowledge.getId()));
			activity.extracurricularRecord.setRecordaddress(activity.recordFile);
			activity.extracurricularRecord.setVoicerecordtime(activity.recordLength);
			ExtracurricularRecordHelper.getInstance(activity.context).save(activity.extracurricularRecord);
		}
	}
}
