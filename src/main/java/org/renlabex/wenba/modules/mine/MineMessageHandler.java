/*
 * Refreshes the mine screen from messages posted to the fragment's handler. Message 0 reads the
 * user's visited-knowledge count from VisitDatabase and stores it in studyDetail. It then rebuilds
 * the circle menu inside the frame with six summary labels and fills the score, accuracy and rank
 * texts. Message 2, sent after the level list is replaced, calls initAdapter. Both cases use
 * fragment fields directly, so studyDetail, levelValues and the text views must be ready before
 * message 0 arrives.
 */
package org.renlabex.wenba.modules.mine;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import org.renlabex.wenba.R;
import org.renlabex.wenba.database.VisitDatabase;

/**
 * 刷新界面数据的消息处理
 */
final class MineMessageHandler implements Handler.Callback {

	final MineFragment fragment;

	MineMessageHandler(MineFragment fragment) {

		this.fragment = fragment;

	}

    /**
     * {@inheritDoc}
     */
	@Override
	public boolean handleMessage(Message msg) {

		switch (msg.what) {
		case 0:

			// 该用户总共学习到的知识网点的个数
			int knowledgeTotal = VisitDatabase.getInstance(fragment.context).getCount(
					fragment.application.user.getId());
			fragment.studyDetail.setKnowledgeNumber(new StringBuilder(String.valueOf(knowledgeTotal))
					.toString());
			fragment.frame = (android.widget.FrameLayout) fragment.rootView.findViewById(R.id.frame);

			View contentView = LayoutInflater.from(fragment.context).inflate(
					R.layout.view_mine_configure_circlemenu, null);

			// Clearing the frame first keeps repeated refreshes from stacking one menu on another.
			fragment.frame.removeAllViews();
			fragment.frame.addView(contentView);

			fragment.circleMenu = (CircleMenuLayout) contentView.findViewById(R.id.id_menulayout);
			// levelNames needs at least six slots; label 1 reads back the knowledge count stored
			// above, so setKnowledgeNumber must run before this.
			fragment.levelNames[0] = "记住了" + fragment.studyDetail.getReciteNumber() + "个句子";
			fragment.levelNames[1] = "掌握了" + fragment.studyDetail.getKnowledgeNumber() + "个知识";
			fragment.levelNames[2] = "自己朗读了" + fragment.studyDetail.getReadNumber() + "次";
			fragment.levelNames[3] = "闯了" + fragment.studyDetail.getBreakthroughNumber() + "关";
			fragment.levelNames[4] = "动笔" + fragment.studyDetail.getWritNumber() + "次";
			fragment.levelNames[5] = "听过" + fragment.studyDetail.getReciteNumber() + "段朗读";

			fragment.circleMenu.setMenuItemLayoutId(R.layout.dialog_circle_menu_item);
			fragment.circleMenu.setMenuItemIconsAndTexts(fragment.levelValues, fragment.levelNames,
					fragment.context);

			fragment.levelFiveView.setText(fragment.studyDetail.getReciteTotalScore());
			// The accuracy gets a trailing percent sign, so 85 is shown as "85%".
			fragment.levelTwoView.setText(new StringBuilder(String.valueOf(fragment.studyDetail
					.getAccuracyrate())).append("%").toString());
			fragment.levelThreeView.setText("您超过了全国" + fragment.studyDetail.getBeatPercent() + "%的用户");

			break;

		case 2:

			fragment.initAdapter();
			break;
		default:
			break;
		}

		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}

}
