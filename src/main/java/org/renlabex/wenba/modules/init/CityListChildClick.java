/*
 * Handles a tap on a city row: for provinces whose code is one of three listed values it shows a
 * no-data alert instead of selecting, and otherwise it passes both positions to selectCity.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;
import android.widget.ExpandableListView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.dialog.CustomAlertDialog2;

final class CityListChildClick implements ExpandableListView.OnChildClickListener {
	final CityListActivity activity;
	CityListChildClick(CityListActivity context) {
		this.activity = context;
	}

	@Override
	public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		if(activity.provinces.get(groupPosition).code.equals("710000")||
				activity.provinces.get(groupPosition).code.equals("810000")||
				activity.provinces.get(groupPosition).code.equals("820000")){
			CustomAlertDialog2 alert = CustomAlertDialog2.getCustomAlertDialog(activity.context, R.style.dialog);
			alert.setTitle(-1, "注意").setMessage("该地区尚无相关数据，请选择其他地区再试").setCancelButton(null, -1, new CityListAlertDismissClick(this)).show();

		}
		else
		{
			activity.selectCity(groupPosition,childPosition);

		}

		// Returning true marks the click as handled in both branches.
		return true;
	}

}
