/*
 * Starts playback for a left-side voice message, matching VoiceAcceptClickListener except that it
 * reports the mode "send".
 */
package org.renlabex.wenba.modules.im;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import org.renlabex.wenba.entitys.Message;
import org.renlabex.wenba.util.VoiceDownloader;

final class VoiceSendClickListener implements View.OnClickListener
  {
    final MessageAdapter adapter;
    private final ImageView imageView;
    private final Message message;

    VoiceSendClickListener(MessageAdapter adapter, ImageView imageView, Message msg)
    {
      this.adapter = adapter;
      this.imageView = imageView;
      message=msg;
    }

    public void onClick(View v)
    {
      // Rewinds the previously animating icon before playingImageView is replaced below.
      if (adapter.playingImageView != null)
      {
    	 adapter.resetImageView();        
      }
      
      adapter.playingImageView = imageView;
      AnimationDrawable animation = (AnimationDrawable)adapter.playingImageView.getBackground();
      adapter.playingImageView.setImageDrawable(null);
      animation.start();
      // Only a player that is currently playing is stopped and released; a paused or idle player
      // is left in place.
      if ((adapter.recorder.mediaPlayer != null) && (adapter.recorder.mediaPlayer.isPlaying()))
      {
    	  adapter.recorder.mediaPlayer.stop();      
          adapter.recorder.mediaPlayer.release();      
          adapter.recorder.mediaPlayer = null;
      }
      // getVoiceRecordTime must parse as an int, or this throws a NumberFormatException before the
      // listener runs.
      VoiceDownloader.getInstance().executeDownload(adapter.context,message.getContent(), adapter.recorder, animation,Integer.parseInt(message.getVoiceRecordTime()));
      // Called without a null check, so setVoiceLayoutClickListener must run first.
      adapter.voiceListener.onClick(imageView,"send",message.getId());
    }
  }
