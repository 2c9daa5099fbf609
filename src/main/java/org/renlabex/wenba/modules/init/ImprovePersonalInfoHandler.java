/*
 * Runs UI work for ImprovePersonalInfoActivity by message code. Code 0 shows msg.obj as a toast, 1
 * loads the image file at the path in msg.obj into the avatar, and 2 opens
 * RegisterSucceedActivity.
 */
package org.renlabex.wenba.modules.init;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

final class ImprovePersonalInfoHandler extends Handler {
	final ImprovePersonalInfoActivity activity;

	ImprovePersonalInfoHandler(ImprovePersonalInfoActivity activity) { this.activity = activity; }

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.showToast(msg.obj.toString());
			break;
		case 1:
			// UploadPicResponseListener posts this code with the local path of the uploaded
			// picture.
			String picPath = (String) msg.obj;
			Bitmap bitmap = BitmapFactory.decodeFile(picPath);
			activity.avatarView.setImageBitmap(bitmap);
			break;
		case 2:
			Intent intent = new Intent(activity.context, RegisterSucceedActivity.class);
			// RegisterSucceedActivity reads these two extras back in onCreate.
			intent.putExtra("phone", activity.phone);
			intent.putExtra("password", activity.password);
			activity.startActivityForResult(intent, 7);
			activity.finish();
			break;
		}
	}
}
