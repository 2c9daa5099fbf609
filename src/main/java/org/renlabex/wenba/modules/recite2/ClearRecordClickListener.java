/*
 * Resets the recording for the current knowledge item when clicked. It drops the saved record by
 * id, deletes the audio file, and returns the screen to its no-recording state with a fresh empty
 * record.
 */
package org.renlabex.wenba.modules.recite2;

import android.view.View;

import org.renlabex.wenba.entitys.ExtracurricularRecord;
import org.renlabex.wenba.modules.base.recorder.AudioRecorder;

final class ClearRecordClickListener implements View.OnClickListener {
    final RbjjReciteContentActivity activity;
    private final AudioRecorder recorder;

    ClearRecordClickListener(RbjjReciteContentActivity activity, AudioRecorder recorder) {
        this.activity = activity;
        this.recorder = recorder;
    }

    public final void onClick(View arg0) {
        ExtracurricularRecordHelper.getInstance(this.activity.context).delete(
                this.activity.knowledge.getId());
        // This must run before recordFile is blanked on the next line, because that path tells the
        // recorder which file to delete.
        this.recorder.deleteFile(this.activity.recordFile);
        this.activity.recordFile = "";
        RbjjReciteContentActivity.resetRecordLength(this.activity);
        this.activity.hintView.setText("按住\n朗读");
        this.activity.extracurricularRecord = new ExtracurricularRecord();
        RbjjReciteContentActivity.hideRecordControls(this.activity);
    }
}
