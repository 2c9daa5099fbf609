/*
 * Ticks every 100 ms while recording. Each tick adds 100 to the static recordDuration and turns
 * the time label red from 290000 ms on. Once the total passes 300000 ms it stops the recording;
 * otherwise it shows the time and posts itself again on timerHandler.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.recite.utils.TimeFormatter;

// 录音计时定时器
final class RecordTimerRunnable implements Runnable {
    final CreateMineRadioActivity activity;

    RecordTimerRunnable(CreateMineRadioActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void run() {
        CreateMineRadioActivity.recordDuration = CreateMineRadioActivity.recordDuration
                + 100;
        // The red warning starts 10000 ms before the 300000 ms limit below.
        if (CreateMineRadioActivity.recordDuration >= 290000) {
            this.activity.recordTimeText.setTextColor(this.activity
                    .getResources().getColor(R.color.red));
        } else {
            this.activity.recordTimeText.setTextColor(this.activity
                    .getResources().getColor(R.color.grey_727272));
        }
        // Strictly greater, so at exactly 300000 the time is still shown and one more tick runs;
        // stopAudioRecord is called at 300100.
        if (CreateMineRadioActivity.recordDuration > 300000) {
            this.activity.stopAudioRecord();
        } else {
            this.activity.recordTimeText
                    .setText(TimeFormatter.convertMilliSecondToMinute2(CreateMineRadioActivity.recordDuration));
            // The runnable posts itself again, so it keeps running until it is removed from
            // timerHandler or the limit is reached.
            this.activity.timerHandler.postDelayed(this,
                    100L);
        }
    }

}
