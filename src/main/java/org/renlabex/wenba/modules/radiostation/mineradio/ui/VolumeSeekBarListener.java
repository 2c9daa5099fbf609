/*
 * Ties the volume bar to the music stream. Changes the user makes set STREAM_MUSIC to the bar's
 * progress, and every change, including ones made from code, rewrites the label.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.media.AudioManager;
import android.widget.SeekBar;

// 音量调节控制条
final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CreateMineRadioActivity activity;

    VolumeSeekBarListener(CreateMineRadioActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user changes reach AudioManager, so setting the bar from code to show the current
        // volume does not write back to the system.
        if (fromUser) {
            int progress2 = seekBar.getProgress();
            // Flags 0 change the volume without showing the system volume panel or playing a
            // sound.
            this.activity.audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC, progress2, 0);
        }
        this.activity.volumeText.setText("配乐音量：" + progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
