/*
 * Opens BigPictureActivity for a left-side image message, showing a single Pic with id "1" at
 * position 0, the same way PicturePreviewClickListener does.
 */
package org.renlabex.wenba.modules.im;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.entitys.Message;
import org.renlabex.wenba.entitys.Pic;
import org.renlabex.wenba.modules.piazza.ui.BigPictureActivity;

final class SecondPicturePreviewClickListener implements View.OnClickListener
  {
	final MessageAdapter adapter;
	private final Message message;

    SecondPicturePreviewClickListener(MessageAdapter adapter,Message message)
    {    
    	this.adapter = adapter;
    	this.message = message;
    }

    public void onClick(View v)
    {
    	List<Pic> pics = new ArrayList<Pic>();
    	Pic p = new Pic();
    	p.setId("1");
    	// The URL is the plain message content, whereas the list thumbnail appends _z150x150.
    	p.setUrl(message.getContent());
    	pics.add(p);
        
        Intent intent = new Intent(adapter.context, BigPictureActivity.class);
        // This goes through the Serializable overload, since ArrayList is Serializable.
        intent.putExtra("Pics", (ArrayList)pics);
        intent.putExtra("position", 0);
        adapter.context.startActivity(intent);
        
    }
  }
