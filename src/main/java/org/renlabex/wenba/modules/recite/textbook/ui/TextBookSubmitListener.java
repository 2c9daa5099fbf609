/*
 * Scores a submitted recitation against the knowledge description and posts the score to the
 * server. Both texts are reduced to digits, Latin letters and CJK ideographs, then split into
 * one-character strings and compared as lists. TextBookResponseListener handles the server's
 * reply.
 */
package org.renlabex.wenba.modules.recite.textbook.ui;

import android.view.View;

import java.util.ArrayList;

import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.response.ApiRequest;
import org.renlabex.wenba.modules.base.constants.CodeTable;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;

final class TextBookSubmitListener implements View.OnClickListener {
	final TextBookIatActivity activity;

	TextBookSubmitListener(TextBookIatActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		// Blank input stops here, and checkInput has already queued the hint toast.
		if (activity.checkInput()) {
			activity.missingChars = new ArrayList<String>();
			activity.inputChars = new ArrayList<String>();
			activity.descriptionChars = new ArrayList<String>();
			activity.extraChars = new ArrayList<String>();
			activity.reciteText = activity.inputEdit.getText().toString();

			// 去除标点，只保留数字、字母和汉字
			String descriptionStr = activity.knowledge.getDescription();
			String inputStr = activity.reciteText;
			descriptionStr = descriptionStr.replaceAll(
					"[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
			inputStr = inputStr.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
			char descriptionChars[] = descriptionStr.toCharArray();
			int descriptionCharLength = descriptionChars.length;
			char inputChars[] = inputStr.toCharArray();
			for (char c : descriptionChars) {
				activity.missingChars.add(c + "");
				activity.descriptionChars.add(c + "");
			}
			for (char c : inputChars) {
				activity.inputChars.add(c + "");
				activity.extraChars.add(c + "");
			}
			// Each typed character cancels one copy in the missing list; the extra list drops every
			// copy of a shared character. For example, description "春眠不觉晓" and input "春眠觉晓晓啊"
			// leave missing ["不"] and extra ["啊"].
			for (String c : activity.inputChars) {
				activity.missingChars.remove(c);
			}
			activity.extraChars.removeAll(activity.descriptionChars);

			// 计算正确率
			activity.accuracyRate = (int) (((double) (descriptionCharLength - (activity.missingChars
					.size() + activity.extraChars.size())) / descriptionCharLength) * 100);
			// The clamp covers more errors than characters, such as length 4 with 5 errors giving
			// -25. It also covers an empty stripped description, whose division casts to 0 or a
			// negative value.
			if (activity.accuracyRate < 0) {
				activity.accuracyRate = 0;
			}

			// The request sends the raw input text, not the stripped one.
			String reciteType = CodeTable.ProtocolCodeMap.get("2");
			String reciteSuffix = CodeTable.ReciteSuffixes.get("1");
			ApiRequest request = new ReciteScoreRequest(
					activity.app.user.getId(), activity.knowledge.getId(),
					activity.knowledge.getAuthor(), reciteType, activity.accuracyRate + "",
					activity.reciteText, reciteSuffix, activity.semesterId);
			RequestManager.getInstance().asynGetResponse(request,
					new TextBookResponseListener(activity));
		}
	}
}
