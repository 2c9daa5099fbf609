/*
 * Toggles the panel that shows the test content, mirroring the recite toggle. retype "tbkb",
 * "rbjj" or "jykp" selects the item, any other value does nothing, and retype must be non-null.
 */
package org.renlabex.wenba.modules.cogradient;

import android.text.TextUtils;
import android.view.View;

final class ResultTestToggleListener implements View.OnClickListener
{
	final ResultActivity activity;

	ResultTestToggleListener(ResultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		if (activity.retype.equals("tbkb"))
		{
			if (!TextUtils.isEmpty(activity.textBookKnowledge.getTestContent()))
			{
				// Showing this panel hides the recite panel first; tapping again while it is shown
				// hides it.
				if (activity.secondActionView.getVisibility() == View.GONE)
				{
					activity.firstActionView.setVisibility(View.GONE);

					activity.secondActionView.setVisibility(View.VISIBLE);
					// The text starts with a heading line, so the panel shows "我测验的内容：" and then
					// the content on the next line.
					activity.secondActionView.setText("我测验的内容：\n"
							+ activity.textBookKnowledge.getTestContent());
				} else
				{
					activity.secondActionView.setVisibility(View.GONE);
				}
			} else
			{
				// When there is no test content, message 0 with "你还没测验哦！" is sent to the handler
				// and neither panel changes.
				activity.handler.sendMessage(activity.handler.obtainMessage(0,
						"你还没测验哦！"));
			}
		} else if (activity.retype.equals("rbjj"))
		{
			if (!TextUtils.isEmpty(activity.extracurricularKnowledge.getTestContent()))
			{
				// Same toggle as above, using the extracurricular knowledge's test content.
				if (activity.secondActionView.getVisibility() == View.GONE)
				{
					activity.firstActionView.setVisibility(View.GONE);

					activity.secondActionView.setVisibility(View.VISIBLE);
					activity.secondActionView.setText("我测验的内容：\n"
							+ activity.extracurricularKnowledge.getTestContent());
				} else
				{
					activity.secondActionView.setVisibility(View.GONE);
				}
			} else
			{
				activity.handler.sendMessage(activity.handler.obtainMessage(0,
						"你还没测验哦！"));
			}
		} else if (activity.retype.equals("jykp"))
		{
			if (!TextUtils.isEmpty(activity.memoryCardInfo.getTestContent()))
			{
				// Same toggle again, using the memory card's test content.
				if (activity.secondActionView.getVisibility() == View.GONE)
				{
					activity.firstActionView.setVisibility(View.GONE);

					activity.secondActionView.setVisibility(View.VISIBLE);
					activity.secondActionView.setText("我测验的内容：\n"
							+ activity.memoryCardInfo.getTestContent());
				} else
				{
					activity.secondActionView.setVisibility(View.GONE);
				}
			} else
			{
				activity.handler.sendMessage(activity.handler.obtainMessage(0,
						"你还没测验哦！"));
			}
		}
	}

}
