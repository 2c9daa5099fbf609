/*
 * ListView adapter for voice recordings. Each row shows the uploader's picture and name, a
 * zanNumber count and a play or pause selector. Rows are inflated once and cached in a
 * VoiceViewHolder kept as the tag. Each bind puts a new VoiceItemClickListener on the row's
 * container, and it passes the voice and its position to the public listener field.
 * setOnPlayClickListener therefore has to be called before any row can be clicked.
 */
package org.renlabex.wenba.modules.recite.mustrecite.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.VoiceInfo;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

/**
 * 配音适配器
 */
public final class VoiceInfoAdapter extends BaseAdapter 
{
	/** 上下文Context */
	private Context context;
	/** 配音数据列表 */
	private List<VoiceInfo> voices;
	/** 应用程序Application */
	private WenbaApplication app;
	/** 自定义字体 */
	private Typeface typeface;
	/** 点击监听 */
	public VoicePlayListener listener;

	public VoiceInfoAdapter(Context Context, List<VoiceInfo> voices)
	{
		context = Context;
		app = (WenbaApplication)context.getApplicationContext();
		this.voices = voices;
		typeface = app.getTypeface();
	}

	public final int getCount()
	{
		return voices.size();
	}

	public final Object getItem(int i)
	{
		return voices.get(i);
	}

	public final long getItemId(int i)
	{
		return i;
	}

	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		VoiceViewHolder voiceviewholder;
        if (view == null)
        {
                voiceviewholder = new VoiceViewHolder(this);
                view = LayoutInflater.from(context).inflate(R.layout.item_voice, null);
                voiceviewholder.layout = ((LinearLayout)view.findViewById(R.id.item_layout));
                voiceviewholder.nameView = ((TextView)view.findViewById(R.id.userNameTextView));
                voiceviewholder.selectorView = ((TextView)view.findViewById(R.id.voice_item_selector));
                voiceviewholder.zanView = ((TextView)view.findViewById(R.id.voice_item_zan));
                voiceviewholder.container = ((RelativeLayout)view.findViewById(R.id.voice_item_container));
                voiceviewholder.pictureView = ((RoundedImageView)view.findViewById(R.id.item_content_picture));
                view.setTag(voiceviewholder);
        } else
        {
                voiceviewholder = (VoiceViewHolder)view.getTag();
        }
        VoiceInfo voice = voices.get(i);
        // Alpha 180 of 255 is set on each bind, new or recycled.
        voiceviewholder.layout.getBackground().setAlpha(180);
        // 上传者类型为"1"时不显示点赞数
        if (voice.getUploadUserType().equals("1"))
        {
        	voiceviewholder.zanView.setVisibility(View.GONE);;
                try
                {
                	// Picture loading errors are caught and logged so the uploader name is still
                	// set.
                	app.getCache().handleImageView(voiceviewholder.pictureView, voice.getUploadUserPic(), "Maps");
                }
                catch (Exception exception1)
                {
                	exception1.printStackTrace();
                }
                TextView textview = voiceviewholder.nameView;
                String s = voice.getUploadUserName();
                textview.setText(s);
        } else
        {
        	// Visibility is reset here because a recycled row may have had the count hidden by an
        	// earlier bind.
        	voiceviewholder.zanView.setVisibility(View.VISIBLE);;
        	TextView textview1 = voiceviewholder.zanView;
            String s2 = voice.getZanNumber();
            textview1.setText(s2);
        	voiceviewholder.zanView.setTypeface(typeface);
        	try
            {
            	// Both branches load the same picture and name; they differ only in the count
            	// view.
            	app.getCache().handleImageView(voiceviewholder.pictureView, voice.getUploadUserPic(), "Maps");
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            TextView textview2 = voiceviewholder.nameView;
            String s3 = voice.getUploadUserName();
            textview2.setText(s3);
        }
        // 当前选中项
        if (voice.selected)
        	voiceviewholder.selectorView.setBackgroundResource(R.drawable.record_audio_play_pause);
        else
        	voiceviewholder.selectorView.setBackgroundResource(R.drawable.record_audio_play);
        // Applied after both branches, since each of them sets the name text.
        voiceviewholder.nameView.setTypeface(typeface);
        // 监听播放点击
        VoiceItemClickListener mclistener = new VoiceItemClickListener(this, voice, i);
        // A new listener per bind keeps the captured position in step with the row's current item.
        voiceviewholder.container.setOnClickListener(mclistener);
        return view;
	}
	
	/**
	 * 设置列表监听
	 * @param listener
	 */
	public final void setOnPlayClickListener(VoicePlayListener listener) 
	{
        this.listener = listener;
    }
}
