/*
 * Receives the playing icon, a mode ("send" or "accept") and the message id.
 */
package org.renlabex.wenba.modules.im;

import android.widget.ImageView;

public interface VoiceLayoutClickListener {
	void onClick(ImageView imageView, String voiceMode,String msgId);
}
