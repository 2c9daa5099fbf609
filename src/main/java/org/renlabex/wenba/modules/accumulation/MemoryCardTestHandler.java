/*
 * Handler callback for the test screen: code 0 shows a text toast and code 1 opens the finish
 * screen with the test results.
 */
package org.renlabex.wenba.modules.accumulation;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.util.DisplayUtils;

import java.io.Serializable;

final class MemoryCardTestHandler implements Handler.Callback {
	final MemoryCardTestActivity activity;

	MemoryCardTestHandler(MemoryCardTestActivity activity) {
		super();
		this.activity = activity;
	}

	public final boolean handleMessage(Message message) {
		switch(message.what) {
		case 0: {
			// The message object must be non-null.
			DisplayUtils.showCustomTextToast(this.activity.context, message.obj.toString(), false);
			break;
		}
		case 1: {
			Intent intent = new Intent(this.activity.context, MemoryCardReciteFinishActivity.class);
			// The missing and extra character lists must be Serializable for these casts to pass.
			intent.putExtra("lessback", ((Serializable)this.activity.missingChars));
			intent.putExtra("moreback", ((Serializable)this.activity.extraChars));
			intent.putExtra("accuracyrate", this.activity.score);
			// Both the user's answers and the tags are sent, so the finish screen can show the
			// answers against the original.
			intent.putExtra("reciteContent", this.activity.answerList);
			intent.putExtra("showyuanContent", this.activity.tagList);
			intent.putExtra("memoryCardInfo", this.activity.memoryCardInfo);
			intent.putExtra("position", this.activity.position);
			// testFlag marks a test, as opposed to the recitation handler's reciteFlag.
			intent.putExtra("reciteOrtest", "testFlag");
			this.activity.startActivityForResult(intent, 0);
			break;
		}
		}

		// Returns false, so the Handler may still process the message.
		return false;
	}
}
