/*
 * A tap on a province without sub-cities (djsCount 0) selects it directly with child index -1 and
 * returns true, which stops the list from expanding. Other groups return false and expand or
 * collapse normally.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;
import android.widget.ExpandableListView;

final class CityListGroupClick implements ExpandableListView.OnGroupClickListener {
	final CityListActivity activity;
	CityListGroupClick(CityListActivity context) {
		this.activity = context;
	}

	@Override
	public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		//2级子列表时无效
		boolean response=false;
		if(activity.provinces.get(groupPosition).djsCount==0){
			activity.selectCity(groupPosition,-1);

			response=true;
		}
		return response;
	}

}
