/*
 * Plays a right-side voice message. It rewinds any other playing icon, starts this icon's
 * animation and stops the shared recorder's MediaPlayer, then passes the content URL and duration
 * to VoiceDownloader and reports "accept" to the adapter's voiceListener. The duration is parsed
 * with Integer.parseInt, so an empty or non-numeric record time throws a NumberFormatException.
 */
package org.renlabex.wenba.modules.im;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import org.renlabex.wenba.entitys.Message;
import org.renlabex.wenba.util.VoiceDownloader;

final class VoiceAcceptClickListener
  implements View.OnClickListener
{
  VoiceAcceptClickListener(MessageAdapter adapter, ImageView imageView, Message msg)
  {
    this.adapter = adapter;
    this.imageView = imageView;
    message=msg;
  }

  final MessageAdapter adapter;
  private final ImageView imageView;
  private final Message message;
  /**
   * 播放接收的声音
   */
  public void onClick(View v)
  {
    //如果有 判断是否之前播放的 声音按钮   
    if (adapter.playingImageView != null){    	  
    	adapter.resetImageView();        
    }
    //备份这次播放的按钮，停止的时候需要用到。
    adapter.playingImageView = imageView;
    //获取资源
    AnimationDrawable animDrawable = (AnimationDrawable)adapter.playingImageView.getBackground();
    //隐藏背景
    adapter.playingImageView.setImageDrawable(null);
    //开始播放动画
    animDrawable.start();
    //这里判断出该对象正在播放声音就停止播放
    if (adapter.recorder.mediaPlayer != null && adapter.recorder.mediaPlayer.isPlaying())
    {
    	adapter.recorder.mediaPlayer.stop();      
    	adapter.recorder.mediaPlayer.release();      
    	// Cleared so that the recorder holds no released player.
    	adapter.recorder.mediaPlayer = null;
    }    
     
    //下载或者播放网络上的声音
    VoiceDownloader.getInstance().executeDownload(adapter.context,message.getContent(), adapter.recorder, animDrawable,Integer.parseInt(message.getVoiceRecordTime()));
    // voiceListener must be set on the adapter beforehand, because it is called without a null
    // check.
    adapter.voiceListener.onClick(imageView,"accept",message.getId());
    
  }
}
