/*
 * Message dispatcher for the publish page: 0 leaves for the post list, 1 turns an uploaded photo's
 * path into a thumbnail.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.content.Intent;
import android.os.Message;

import java.io.File;

import org.renlabex.wenba.util.ThumbnailUtil;

final class PiazzaInfoReleaseHandlerCallback implements android.os.Handler.Callback {
	final PiazzaInfoReleaseActivity activity;

	PiazzaInfoReleaseHandlerCallback(PiazzaInfoReleaseActivity piazzainforeleaseactivity) {
		activity = piazzainforeleaseactivity;
	}

	@Override
	public final boolean handleMessage(Message message) {
		switch (message.what) {
		case 0:
			Intent intent = new Intent(activity.context, PiazzaInfoActivity.class);
			// With CLEAR_TOP, activities above an existing PiazzaInfoActivity in the task are
			// closed.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.context.startActivity(intent);
			activity.finish();
			break;
		case 1:
			String s = (String) message.obj;
			// The file is scaled to imageSize in both dimensions and appended, so bitmaps keeps
			// the order in which uploads complete.
			activity.bitmaps.add(ThumbnailUtil.setThumbnailBitmap(new File(s), PiazzaInfoReleaseActivity.imageSize,
					PiazzaInfoReleaseActivity.imageSize));
			activity.resetImageAdapter();
			break;
		default:
			break;
		}
		return false;
	}
}
