/*
 * Lets the user pick a province or city from an expandable list and returns it to the calling
 * activity as a result. onCreate copies the province list and the per-province city lists from the
 * application; when none are loaded, it asks the application to prepare them and then uses the
 * application's lists directly. Group and child clicks go to listener objects bound to this
 * activity. selectCity and returnLocatedCity build the result Intent, save a chosen city to
 * PreferenceUtils and finish. They and the back key post message 5 to the handler, onPause posts
 * 7, and both go to CityListLocationHandler.
 */
package org.renlabex.wenba.modules.init;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import org.seldenor.framework.utils.PreferenceUtils;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.City;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.dialog.MessageDialog;
import org.renlabex.wenba.modules.base.view.NoScrollExpandableListView;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.widget.CustomToast;

public class CityListActivity extends BaseActivity {

	private BaseExpandableListAdapter adapter;
	private NoScrollExpandableListView listView;
	private TextView titleView;
	SharedPreferences orderPrefs;
	Typeface typeface;
	MessageDialog loadingDialog;
	ArrayList<City> provinces;
	ArrayList<ArrayList<City>> cities;
	/**
	 * Number of province groups. City lists are copied for indices 0 to provinceCount-1, so it
	 * must not exceed the size of application.cityGroups.
	 */
	private int provinceCount = 0;
	/**
	 * Selection mode from the "MODE" extra. Only 0 acts in selectCity; any other value leaves the
	 * list open on selection.
	 */
	int mode = 0;

	@Override
	@SuppressWarnings("unchecked")
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The extra is read as a Serializable and cast to Integer, so it must be an int or
		// Integer; when it is absent, mode stays 0.
		if(getIntent().getSerializableExtra("MODE") != null){
			mode = (Integer) getIntent().getSerializableExtra("MODE");
		}
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_citylist);
		typeface = application.getTypeface();

		application.setBar(this);
		orderPrefs = getSharedPreferences("order_message", MODE_PRIVATE);

		provinceCount = application.provinceCount;

		// Shallow copies: the lists are new, but the City objects are the application's.
		provinces = new ArrayList<City>(application.provinces);

		cities = new ArrayList<ArrayList<City>>();
		for (int i = 0; i < provinceCount; i++) {
			ArrayList<City> city_group = new ArrayList<City>(
					application.cityGroups.get(i));
			cities.add(city_group);
		}

		TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.title);
		titleBar.setMessage("选择地区");
		titleBar.setCancelButton("", R.drawable.navigation_cancel_but, new CityListCloseClick(this));
		
		// With no provinces loaded, the copies above are empty. prepareCity fills the
		// application's data, and any failure is only logged; the fields are re-read afterwards
		// either way, so the list can stay empty.
		if (provinceCount == 0) {
			try {
				application.prepareCity();
			} catch (Exception e) {
				e.printStackTrace();
			}
			provinceCount = application.provinceCount;
			// Assigns the application's own lists rather than copies, unlike the path above.
			provinces = application.provinces;
			cities = application.cityGroups;
		}

		// Created only after provinces and cities are settled, since the branch above may replace
		// both fields.
		adapter = new CityListAdapter(this, this);

		listView = (NoScrollExpandableListView) findViewById(R.id.select_list);
		listView.setAdapter(adapter);
		listView.setOnChildClickListener(childClickListener);
		listView.setOnGroupClickListener(groupClickListener);

		titleView = (TextView) findViewById(R.id.select_group_name);
		titleView.setTypeface(typeface);
	}
	
	private ExpandableListView.OnGroupClickListener groupClickListener = new CityListGroupClick(this);

	private ExpandableListView.OnChildClickListener childClickListener = new CityListChildClick(this);

	/**
	 * Bound to the looper of the thread that constructs the activity.
	 */
	Handler handler = new Handler(new CityListLocationHandler(this));

	/**
	 * 返回选中的地区，childPosition 为 -1 时只返回省份
	 */
	void selectCity(int groupPosition, int childPosition) {
		switch (mode) {
		case 0:
			// -1 returns only the province: its name and code go under "cityName" and "cityCode"
			// with its coordinates, and nothing is saved to PreferenceUtils.
			if (childPosition == -1) {
				handler.sendEmptyMessage(5);
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("cityName", provinces.get(groupPosition).name);
				bundle.putString("cityCode", provinces.get(groupPosition).code);
				bundle.putDouble("lon", provinces.get(groupPosition).lon);
				bundle.putDouble("lat", provinces.get(groupPosition).lat);
				intent.putExtras(bundle);
				setResult(RESULT_OK, intent);
				finish();
				overridePendingTransition(R.anim.activity_empty, R.anim.activity_top_bottom_exit_anim_translate);
				break;
			}
			// A failing lookup, such as a childPosition outside its group, is logged and the
			// activity stays open with no result set; message 5 has already been posted by then.
			try {
				handler.sendEmptyMessage(5);
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				City city = cities.get(groupPosition).get(childPosition);
				bundle.putString("provinceName", provinces.get(groupPosition).name);
				bundle.putString("provinceCode", provinces.get(groupPosition).code);
				bundle.putString("cityName", city.name);
				bundle.putString("cityCode", city.code);
				bundle.putDouble("lon", city.lon);
				bundle.putDouble("lat", city.lat);
				intent.putExtras(bundle);
				// Only a city choice, not a province, is saved as adminCode and adminName.
				PreferenceUtils.getInstance(context).putString("adminCode", city.code);
				PreferenceUtils.getInstance(context).putString("adminName", city.name);
				setResult(RESULT_OK, intent);
				finish();
				// Called right after finish so the given exit animation replaces the default one
				// for this close.
				overridePendingTransition(R.anim.activity_empty, R.anim.activity_top_bottom_exit_anim_translate);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 返回定位得到的城市
	 */
	void returnLocatedCity(Bundle bundle) {
		// Cancelled and cleared so the dialog, if shown, is closed before the activity leaves.
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
		String city = bundle.getString("city");
		String code = bundle.getString("code");
		Intent intent = new Intent();
		Bundle result = new Bundle();
		// Keys here are "name" and "code", not the "cityName" and "cityCode" that selectCity uses,
		// so the caller must read both layouts.
		result.putString("name", city);
		result.putString("code", code);
		intent.putExtras(result);
		PreferenceUtils.getInstance(context).putString("adminCode", code);
		PreferenceUtils.getInstance(context).putString("adminName", city);
		setResult(RESULT_OK, intent);
		finish();
		overridePendingTransition(R.anim.activity_empty, R.anim.activity_top_bottom_exit_anim_translate);
		handler.sendEmptyMessage(5);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onContextItemSelected(final MenuItem item) {
		final ExpandableListView.ExpandableListContextMenuInfo menuInfo = (ExpandableListView.ExpandableListContextMenuInfo) item
				.getMenuInfo();

		// Requires the long-pressed row's view to be a TextView, or this cast throws
		// ClassCastException.
		String title = ((TextView) menuInfo.targetView).getText().toString();

		int type = ExpandableListView.getPackedPositionType(menuInfo.packedPosition);
		// Only child rows are handled; returning false for other rows lets the event go on to
		// other handlers.
		if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
			int groupPos = ExpandableListView
					.getPackedPositionGroup(menuInfo.packedPosition);
			int childPos = ExpandableListView
					.getPackedPositionChild(menuInfo.packedPosition);
			CustomToast.makeText(this,
					title + ": Child " + childPos + " clicked in group " + groupPos,
					Toast.LENGTH_SHORT).show();
			return true;
		}

		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, final KeyEvent event) {
		boolean result = true;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back is consumed (the method returns true) and finishes without setResult, so the
			// caller receives RESULT_CANCELED.
			handler.sendEmptyMessage(5);
			finish();
			break;
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Message 7 is posted each time the activity pauses, including when it pauses on the way
		// to finishing.
		handler.sendEmptyMessage(7);
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	public void getLocation() {

	}
}
