/*
 * Toggles the panel that shows what the user recited. retype picks the source: "tbkb" for textbook
 * knowledge, "rbjj" for extracurricular knowledge and "jykp" for the memory card. Any other value
 * does nothing, and retype must be non-null.
 */
package org.renlabex.wenba.modules.cogradient;

import android.text.TextUtils;
import android.view.View;

final class ResultReciteToggleListener implements View.OnClickListener
{
	final ResultActivity activity;

	ResultReciteToggleListener(ResultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		if (activity.retype.equals("tbkb"))
		{
			if (!TextUtils.isEmpty(activity.textBookKnowledge.getReciteContent()))
			{
				// Opening this panel hides the test panel first, so these toggles never show both
				// panels together; a second tap hides it again.
				if (activity.firstActionView.getVisibility() == View.GONE)
				{
					activity.secondActionView.setVisibility(View.GONE);

					activity.firstActionView.setVisibility(View.VISIBLE);
					activity.firstActionView.setText("我背诵的内容：\n"
							+ activity.textBookKnowledge.getReciteContent());
				} else
				{
					activity.firstActionView.setVisibility(View.GONE);
				}
			} else
			{
				// When nothing has been recited, message 0 with "你还没背诵哦！" is sent to the
				// activity's handler instead of opening an empty panel.
				activity.handler.sendMessage(activity.handler.obtainMessage(0,
						"你还没背诵哦！"));
			}
		} else if (activity.retype.equals("rbjj"))
		{
			if (!TextUtils.isEmpty(activity.extracurricularKnowledge.getReciteContent()))
			{
				// Same toggle as above, using the extracurricular knowledge's recite content.
				if (activity.firstActionView.getVisibility() == View.GONE)
				{
					activity.secondActionView.setVisibility(View.GONE);

					activity.firstActionView.setVisibility(View.VISIBLE);
					activity.firstActionView.setText("我背诵的内容：\n"
							+ activity.extracurricularKnowledge.getReciteContent());
				} else
				{
					activity.firstActionView.setVisibility(View.GONE);
				}
			} else
			{
				activity.handler.sendMessage(activity.handler.obtainMessage(0,
						"你还没背诵哦！"));
			}
		} else if (activity.retype.equals("jykp"))
		{
			if (!TextUtils.isEmpty(activity.memoryCardInfo.getReciteContent()))
			{
				// Same toggle again, using the memory card's recite content.
				if (activity.firstActionView.getVisibility() == View.GONE)
				{
					activity.secondActionView.setVisibility(View.GONE);

					activity.firstActionView.setVisibility(View.VISIBLE);
					activity.firstActionView.setText("我背诵的内容：\n"
							+ activity.memoryCardInfo.getReciteContent());
				} else
				{
					activity.firstActionView.setVisibility(View.GONE);
				}
			} else
			{
				activity.handler.sendMessage(activity.handler.obtainMessage(0,
						"你还没背诵哦！"));
			}
		}
	}
}
