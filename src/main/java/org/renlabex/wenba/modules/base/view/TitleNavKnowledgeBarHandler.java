/*
 * Applies knowledge-title-bar updates keyed by msg.what: 0 sets the message text and an optional
 * right-hand icon, 1 the share-group button's image, 2 the share button's background and 3 the
 * cancel layout's background. Each image case reads "imageId" from the data Bundle and shows its
 * target only when the id is not -1. The handler always returns false, so the Handler's own
 * handleMessage also runs.
 */
package org.renlabex.wenba.modules.base.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import org.renlabex.wenba.util.DisplayUtils;

final class TitleNavKnowledgeBarHandler implements Handler.Callback
{
	final TitleNavKnowledgeBarView titleNavKnowledgeBar;

	TitleNavKnowledgeBarHandler(TitleNavKnowledgeBarView viewParam)
	{
		this.titleNavKnowledgeBar = viewParam;
	}

	@Override
	public final boolean handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 0:
		{
			this.titleNavKnowledgeBar.messageTextView.setText(msg.getData().getString("messageString"));
			int j = msg.getData().getInt("titleLeftImageId", -1);
			if (-1 != j)
			{
				this.titleNavKnowledgeBar.messageTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, j, 0);
				this.titleNavKnowledgeBar.messageTextView.setCompoundDrawablePadding(DisplayUtils.dipToPx(this.titleNavKnowledgeBar.context, 5));
			}
			this.titleNavKnowledgeBar.messageTextView.requestFocus();
			break;
		}
		case 1:
		{
			// A missing imageId reads as 0, not -1, so it still reaches the setter; store -1 to
			// leave the button untouched.
			int i = msg.getData().getInt("imageId");
			if (-1 != i)
			{
				this.titleNavKnowledgeBar.shareGroupButton.setImageResource(i);
				if (this.titleNavKnowledgeBar.shareGroupButton.getVisibility() != View.VISIBLE)
					this.titleNavKnowledgeBar.shareGroupButton.setVisibility(View.VISIBLE);
			}
			break;
		}
		case 2:
		{
			int k = msg.getData().getInt("imageId");
			if (-1 != k)
			{
				this.titleNavKnowledgeBar.shareButton.setBackgroundResource(k);
				if (this.titleNavKnowledgeBar.shareButton.getVisibility() != View.VISIBLE)
					this.titleNavKnowledgeBar.shareButton.setVisibility(View.VISIBLE);
			}
			break;
		}
		case 3:
		{
			int m = msg.getData().getInt("imageId");
			if (-1 != m)
			{
				this.titleNavKnowledgeBar.cancelButtonLayout.setBackgroundResource(m);
				if (this.titleNavKnowledgeBar.cancelButtonLayout.getVisibility() != View.VISIBLE)
					this.titleNavKnowledgeBar.cancelButtonLayout.setVisibility(View.VISIBLE);
			}
			break;
		}
		default:
			break;
		}
		return false;
	}
}
