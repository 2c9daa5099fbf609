/*
 * Holds one lesson's id, title, text, recording address and play time. It also turns a text into
 * per-line Sentence objects that share a total time in proportion to each line's length.
 */
package org.renlabex.wenba.entitys;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.modules.radiostation.textbookradio.view.Sentence;

public class TextBookRadioDetail implements Serializable{
	 
	private static final long serialVersionUID = -810869458950472501L;
	
	public boolean selected;

	private String id;//课文ID
    private String title;//课文标题
    private String content;//课文内容
    private String recordUrl;//课文原文录音地址
    private long time;//播放时间
    
	public String getContent() {
		return content;
	}
	public String getId() {
		return id;
	}
	
	/**
	 * Each line gets totalTime times its length divided by the whole text's length, multiplying
	 * first and then truncating. For example, "ab\ncde" with 600 gives 200 and 300, because the
	 * newline counts in the divisor. The text must be non-empty.
	 */
	public List<Sentence> getList(String text,long totalTime){
		List<Sentence> list = new ArrayList<Sentence>();
		String[] temp = text.split("\\n");
		Log.e("sampledev", "--->"+totalTime);
		for(int i=0;i<temp.length;i++){
			// 设定句子播放时间
			long sentenceTime = totalTime*temp[i].length()/text.length();
			Sentence sentence = new Sentence(temp[i],i,sentenceTime);
			Log.e("sampledev", "--->"+sentence);
			list.add(i, sentence);
		}
		return list;
	}
	public String getRecordUrl() {
		return recordUrl;
	}
	public long getTime() {
		return time;
	}
	public String getTitle() {
		return title;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setRecordUrl(String recordUrl) {
		this.recordUrl = recordUrl;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public void setTitle(String title) {
		this.title = title;
	}
    
    
    
}
