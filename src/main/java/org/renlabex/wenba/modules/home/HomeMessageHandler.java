/*
 * Handles the home fragment's handler messages by their what code: 0 toasts msg.obj as text, 1
 * installs a new function adapter, 2 refreshes currency, trophies and avatar from the app user, 3
 * and 4 show rank and praise objects from msg.obj, and 5 credits keys. The response listeners and
 * update tasks in this package send these codes.
 */
package org.renlabex.wenba.modules.home;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.UserLuckDetail;
import org.renlabex.wenba.entitys.UserPraise;
import org.renlabex.wenba.entitys.UserRankInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.dialog.AddMemberVerifyDialog;
import org.renlabex.wenba.modules.home.adapter.HomeFunctionAdapter;

final class HomeMessageHandler implements Handler.Callback {

	final HomeFragment home;

	HomeMessageHandler(HomeFragment home) {
		this.home = home;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(home.context,
					msg.obj.toString());
			break;
		case 1:
			if (home.functions != null && home.functions.size() > 0) {
				// Once items exist, pull-to-refresh is disabled, and a new adapter is built over
				// home.functions on each message 1.
				home.listView.setMode(PullToRefreshBase.Mode.DISABLED);
				home.adapter = new HomeFunctionAdapter(
						home.context, home.functions,
						home.mainActivity);
				home.listView.setAdapter(home.adapter);
				home.adapter.notifyDataSetChanged();
			}
			break;
		case 2:
			// The currency is printed as a float and cut at the decimal point, e.g. 12 gives
			// "12.0" and then "12".
			String str = home.app.user.getCurrency().floatValue() + "";
			String finalNum = str.substring(0, str.indexOf("."));
			home.textView9.setText(finalNum);
			home.textView2.setText(""
							+ home.app.user.getTrophyNumber());
			if (!TextUtils.isEmpty(home.app.user.getPicUrl())) {
				try {
					home.app.getCache().handleImageView(home.avatarImage, home.app.user.getPicUrl(), "Maps");
				} catch (Exception e) {
					// Image load failures are rethrown unchecked, so they propagate out of
					// handleMessage.
					throw new RuntimeException("Caught exception retrieving image: ", e);
				}
			}
			break;
		case 3:
			UserRankInfo num = (UserRankInfo) msg.obj;
			home.textView4.setText(num.getTotalRank() + "");
			// Only the first character of the level string is shown.
			home.textView5.setText(num.getUserLevel()
					.substring(0, 1));
			break;
		case 4:
			UserPraise praise = (UserPraise) msg.obj;
			home.textView7.setText(praise.getPraiseNumber() + "");
			break;
		case 5:
			UserLuckDetail detail = (UserLuckDetail) msg.obj;
			// A key flag of "no" awards nothing; any other flag must parse as an integer, e.g. "3"
			// adds 3 to the currency and the dialog reports 3 keys.
			if (!detail.getKeyflag().equals("no")) {
				home.app.user.setCurrency(home.app.user.getCurrency() + Integer.parseInt(detail.getKeyflag()));

				home.verifyDialog = new AddMemberVerifyDialog(home.context, R.style.StyledDialog).setCancelButton("我知道了",-1, new EmptyClickListener(this));
				home.verifyDialog.setMessage("恭喜你\n你的分数已到达"+ home.app.user.getTrophyNumber() + "分\n获得钥匙"+detail.getKeyflag()+"把！");
				home.verifyDialog.getWindow().setWindowAnimations(R.style.dialog_anim);
				home.verifyDialog.show();
			}
			break;
		}
		// Returning false tells an android.os.Handler using this callback to also run its own
		// handleMessage.
		return false;
	}

}
