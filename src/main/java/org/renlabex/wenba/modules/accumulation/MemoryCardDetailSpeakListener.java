/*
 * Toggles speech playback of the card text: a click while speaking stops and releases the
 * synthesizer, otherwise it starts the speaker animation and speaks.
 */
package org.renlabex.wenba.modules.accumulation;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

final class MemoryCardDetailSpeakListener implements View.OnClickListener {
    final MemoryCardDetailActivity activity;

    MemoryCardDetailSpeakListener(MemoryCardDetailActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        if (this.activity.synthesizer.isSpeaking()) {
            // Stop, then destroy, so the synthesizer is released before the icon is reset and a
            // stop message is sent through message 0.
            this.activity.synthesizer.stopSpeaking();
            this.activity.synthesizer.destroy();
            this.activity.resetImageView();
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0, "停止播放"));
        }
        else {
            // Any running speaker animation is halted before a new one starts.
            this.activity.speakerAnimation.stop();
            if(this.activity.speakerImage != null) {
                this.activity.resetImageView();
            }

            this.activity.speakerImage = this.activity.playImage;
            AnimationDrawable animation = (AnimationDrawable)this.activity.playImage.getBackground();
            // Clearing the foreground lets the animated background show through.
            this.activity.playImage.setImageDrawable(null);
            animation.start();
            String text = this.activity.contentView.getText().toString();
            // The synthesizer is prepared on each play, as the stop branch destroys it.
            MemoryCardDetailActivity.prepareSynthesizer(this.activity);
            int code = this.activity.synthesizer.startSpeaking(text, this.activity.synthesizerListener);
            // Only return codes 0 and 21001 count as started; any other code is reported through
            // message 0.
            if((code != 0) && (code != 21001)) {
                this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0, "语音合成失败,错误码:" + code));
            }
        }
    }
}
