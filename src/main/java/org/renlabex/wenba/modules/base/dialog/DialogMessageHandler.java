/*
 * Applies updates to the views of a CustomUpdateDialog from Handler messages, where the what code
 * picks the part and the Bundle carries the values: 3 sets the title, 0 the message text, 1 the OK
 * button and 2 the cancel button.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class DialogMessageHandler implements Handler.Callback {

	/**
	 * Its view fields are written directly, so they must exist before any message arrives.
	 */
	final CustomUpdateDialog viewHolder;
	
	/** 构造器 */
	DialogMessageHandler(CustomUpdateDialog viewHolder) {
		this.viewHolder = viewHolder;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case 3: {
				int imageId = msg.getData().getInt("titleImageId");
				String titleString = msg.getData().getString("titleString");
				// An id of -1 leaves the image unchanged; a usable id or non-null text also shows
				// the title row.
				if(-1 != imageId){
					viewHolder.titleImage.setImageResource(imageId);
					viewHolder.titleLayout.setVisibility(View.VISIBLE);
				}
				if(null != titleString){
					viewHolder.titleText.setText(titleString);
					viewHolder.titleLayout.setVisibility(View.VISIBLE);
				}
				break;
			}
			case 0: {
				String messageString = msg.getData().getString("messageString");
				viewHolder.messageText.setText(messageString);
				break;
			}
			case 1: {
				String okString = msg.getData().getString("okString");
				int imageId = msg.getData().getInt("imageId");
				if(null != okString){
					viewHolder.okButton.setText(okString);
					// The check skips a second visibility change when both text and image show the
					// row in one message.
					if(viewHolder.okLayout.getVisibility() != View.VISIBLE){
						viewHolder.okLayout.setVisibility(View.VISIBLE);
					}
				}
				if(-1 != imageId){
					viewHolder.okButton.setBackgroundResource(imageId);
					if(viewHolder.okLayout.getVisibility() != View.VISIBLE){
						viewHolder.okLayout.setVisibility(View.VISIBLE);
					}
				}
				break;
			}
			case 2: {
				String cancelString = msg.getData().getString("cancelString");
				int imageId = msg.getData().getInt("imageId");
				if(null != cancelString){
					viewHolder.cancelButton.setText(cancelString);
					if(viewHolder.cancelLayout.getVisibility() != View.VISIBLE){
						viewHolder.cancelLayout.setVisibility(View.VISIBLE);
					}
				}
				if(-1 != imageId){
					viewHolder.cancelButton.setBackgroundResource(imageId);
					if(viewHolder.cancelLayout.getVisibility() != View.VISIBLE){
						viewHolder.cancelLayout.setVisibility(View.VISIBLE);
					}
				}
				break;
			}
		}
		
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}

}
