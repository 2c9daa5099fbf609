/*
 * Runs on the create-group activity's looper and handles three message codes. Code 0 toasts
 * msg.obj, 1 shows a saved photo file as the group avatar, and 2 reports success and moves on to
 * MineGroupActivity.
 */
package org.renlabex.wenba.modules.group.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

final class CreateGroupHandler extends Handler {
	final CreateGroupActivity activity;
	
	CreateGroupHandler(CreateGroupActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.showToast(msg.obj.toString());
			break;
		case 1: {
			String photoSavePath = (String) msg.obj;
			File photoFile = new File(photoSavePath);
			Uri uri = Uri.fromFile(photoFile);
			String path = Uri.decode(uri.toString());
			// The listener sets the bitmap itself on completion, using the same photoView that is
			// passed here.
			ImageLoader.getInstance().displayImage(path, activity.photoView, activity.application.imageOptions, new AvatarLoadListener(this));
			break;
		}
		case 2:
			activity.showToast("创建成功！");
			Intent intent = new Intent(activity.context, MineGroupActivity.class);
			intent.putExtra("mViewFlowPosition", 1);
			activity.startActivity(intent);
			// Finishing after startActivity removes the create screen from the back stack.
			activity.finish();
			break;
		}
	}
}
