/*
 * Shows provinces as expandable groups and their cities as children, reading activity.provinces
 * and the parallel activity.cities lists on every call. Both lists must therefore stay
 * index-aligned and be updated before the list is notified. Rows use the activity's typeface, and
 * group rows show an expand icon only when the province has sub-cities.
 */
package org.renlabex.wenba.modules.init;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.renlabex.wenba.R;

public final class CityListAdapter extends BaseExpandableListAdapter {
	final CityListActivity activity;
	Activity context;

	public CityListAdapter(CityListActivity activity, Activity context){
		this.activity=activity;
		this.context=context;
	}
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return activity.cities.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions and hasStableIds is false, so they carry no identity across data
		// changes.
		return childPosition;
	}
	@Override
	public View getChildView(int groupPosition,
			int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		View view = null;
		String text = activity.cities.get(groupPosition).get(childPosition).name;
		// A recycled view is reused only if it carries the "child" tag set at inflation; otherwise
		// a fresh child row is inflated and tagged.
		if (convertView != null && "child".equals(convertView.getTag())) {
			view = convertView;
		} else {
			view = LayoutInflater.from(context).inflate(R.layout.activity_city_list_item_child, null);
			view.setTag("child");
		}

		((TextView) view.findViewById(R.id.citychild_name)).setText(text);
		((TextView) view.findViewById(R.id.citychild_name)).setTypeface(activity.typeface);
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return activity.cities.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return activity.provinces.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return activity.provinces.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		String text = activity.provinces.get(groupPosition).name;
		View view = convertView;
		// Group rows reuse any convertView without a tag check; inflating with a null parent means
		// the layout root's own params are not applied.
		if (view == null) {
			view = LayoutInflater.from(activity.context).inflate(R.layout.activity_city_list_item_parent, null);
		}

		//无下级城市时隐藏展开图标
		ImageView icon = ((ImageView) view.findViewById(R.id.city_click_image));
		// A djsCount of 0 hides the icon but keeps its space, since INVISIBLE still takes part in
		// layout; the plus or minus image is set either way.
		if(activity.provinces.get(groupPosition).djsCount==0){
			icon.setVisibility(View.INVISIBLE);
		}
		else icon.setVisibility(View.VISIBLE);
		
		if (isExpanded) {
			icon.setImageResource(R.drawable.jiantou_minus_press_icon);
		} else {
			icon.setImageResource(R.drawable.jiantou_add_press_icon);
		}

		((TextView) view.findViewById(R.id.citygroup_name)).setText(text);
		((TextView) view.findViewById(R.id.citygroup_name)).setTypeface(activity.typeface);
		return view;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
