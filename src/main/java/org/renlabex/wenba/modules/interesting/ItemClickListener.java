/*
 * Decides what a tap on a breakthrough item does. Each item after the first can open only when the
 * item before it is not flagged "no". An unlocked item opens its content screen for a result, and
 * a locked item offers the unlock dialog.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.BreakThroughInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.interesting.breakthrough.ui.BreakthroughContentActivity;
import org.renlabex.wenba.modules.interesting.breakthrough.ui.BreakthroughUserDetailActivity;

final class ItemClickListener extends SafeItemClickListener {

	final InterestingFragment fragment;
	
	ItemClickListener(@SuppressWarnings("hiding") InterestingFragment intonicTrainingFragment) {
		fragment = intonicTrainingFragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position) {
		// The tapped position is stored in pageCount; UnlockSuccessListener later sends it as the
		// "position" extra.
		fragment.pageCount = position;
		// The first item has no predecessor, so it skips the ordering check.
		if(position == 0){
			BreakThroughInfo info = (BreakThroughInfo)fragment.adapter.getItem(position);
			// getUnnlockFlag must not be null, because equals is called on it.
			if(info.getUnnlockFlag().equals("yes")){
				Intent intent;
				// Items with no user content open BreakthroughContentActivity; items with user
				// content open BreakthroughUserDetailActivity.
				if(TextUtils.isEmpty(info.getUserContent())){
					intent = new Intent(fragment.context, BreakthroughContentActivity.class);
				} else{
					intent = new Intent(fragment.context, BreakthroughUserDetailActivity.class);
				}
				intent.putExtra("breakThroughInfo", info);
				intent.putExtra("position", position);
				fragment.startActivityForResult(intent, 0);
			} else{
				// The second argument tells the dialog whether the user has at least 1 unit of
				// currency. For example, currency 0 passes "no".
				if(fragment.app.user.getCurrency() >= 1){
					fragment.showUnlockDialog(info, "yes");
				} else{
					fragment.showUnlockDialog(info, "no");
				}
			}
		} else{
			BreakThroughInfo info = (BreakThroughInfo)fragment.adapter.getItem(position);
			BreakThroughInfo beforeInfo = (BreakThroughInfo)fragment.adapter.getItem(position - 1);
			// A predecessor flagged "no" blocks the tap with a toast. Any other flag value lets it
			// through, for example position 2 after an item flagged "yes".
			if(beforeInfo.getUnnlockFlag().equals("no")){
				ToastHelper.getHandlerToastUI(fragment.context, "该关卡前面还有未解锁的关卡");
			} else{
				if(info.getUnnlockFlag().equals("yes")){
					Intent intent;
					if(TextUtils.isEmpty(info.getUserContent())){
						intent = new Intent(fragment.context, BreakthroughContentActivity.class);
					} else{
						intent = new Intent(fragment.context, BreakthroughUserDetailActivity.class);
					}
					intent.putExtra("breakThroughInfo", info);
					intent.putExtra("position", position);
					fragment.startActivityForResult(intent, 0);
				} else{
					if(fragment.app.user.getCurrency() >= 1){
						fragment.showUnlockDialog(info, "yes");
					} else{
						fragment.showUnlockDialog(info, "no");
					}
				}
			}
		}
	}

}
