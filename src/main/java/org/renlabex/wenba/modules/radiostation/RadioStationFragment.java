/*
 * Shows the Chinese radio station tab: on view creation it starts an asynchronous classification
 * request, binds a list view to a shared classifications list, and wires the title bar and entry
 * views to separate listener classes. onAttach must run before onCreateView, because the views use
 * the context and typeface it stores. The response path fills the shared list and sends message 1
 * to the handler, whose RadioStationHandlerCallback refreshes the adapter. The listener classes
 * reach back into the package-private fields context, mainActivity, adapter, listView,
 * classifications and handler.
 */
package org.renlabex.wenba.modules.radiostation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.KnowledgeChineseCultureClassification;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.radiostation.adapter.ClassificationAdapter;
import org.renlabex.wenba.protocol.knowledge.KnowledgeChineseCultureClassificationRequest;

/**
 * 电台碎片
 */
public final class RadioStationFragment extends Fragment {
	/**
	 * Package-private so the listener classes in this package can build intents from it; set in
	 * onAttach.
	 */
	Context context;

	protected WenbaApplication app;
	MainActivity mainActivity;
	private Typeface typeface;

	private View rootView;

	private TitleNavBarView titleBar;
	PullToRefreshListView listView;
	ClassificationAdapter adapter;
	/**
	 * Created with the fragment and never reassigned, so the adapter and ClassificationListUpdater
	 * always work on the same list object.
	 */
	List<KnowledgeChineseCultureClassification> classifications = new ArrayList<KnowledgeChineseCultureClassification>();

	private LinearLayout textBookLayout;
	private TextView textBookText;
	private TextView secondLabel;
	private TextView thirdLabel;
	private TextView mineRadioText;

	/**
	 * Built at construction with a callback holding this fragment; message 1 uses adapter and
	 * message 2 uses listView, both of which are set in onCreateView.
	 */
	Handler handler = new Handler(new RadioStationHandlerCallback(this));

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		context = activity;
		// The cast requires the hosting activity to be a MainActivity; CancelClickListener uses it
		// to reach the tab switcher and tab container.
		mainActivity = (MainActivity) activity;
		app = (WenbaApplication) context.getApplicationContext();
		// Read once here and applied to the four labels in onCreateView.
		typeface = app.getTypeface();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_radiostation, container,
				false);

		// 获取分类列表
		getRadioClassificationList();

		// The request is already sent before the adapter exists; results land in classifications,
		// which the adapter below is given, so rows appear once the handler gets message 1.
		listView = (PullToRefreshListView) rootView.findViewById(R.id.list);
		// Pull-to-refresh is turned off; the list changes only when a classification response
		// arrives.
		listView.setMode(Mode.DISABLED);

		adapter = new ClassificationAdapter(context, classifications);
		listView.setAdapter(adapter);

		textBookLayout = (LinearLayout) rootView
				.findViewById(R.id.radiostation_textbook_layout);
		textBookText = (TextView) rootView.findViewById(R.id.radiostation_textbook_text);
		textBookText.setTypeface(typeface);
		secondLabel = (TextView) rootView.findViewById(R.id.second_label);
		secondLabel.setTypeface(typeface);
		thirdLabel = (TextView) rootView.findViewById(R.id.third_label);
		thirdLabel.setTypeface(typeface);
		mineRadioText = (TextView) rootView.findViewById(R.id.mineRadioText);
		mineRadioText.setTypeface(typeface);

		// 标题栏
		titleBar = (TitleNavBarView) rootView.findViewById(R.id.title_bar);
		titleBar.setMessage("语文电台");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		// The back button has an empty label and the back selector drawable; its click switches
		// tabs through CancelClickListener.
		titleBar.setCancelButton("", R.drawable.title_back_button_selector,
				new CancelClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		// Each entry view gets its own listener holding this fragment; the item listener reads
		// rows from adapter by position.
		textBookLayout.setOnClickListener(new TextBookRadioClickListener(this));
		listView.setOnItemClickListener(new ClassificationItemClickListener(this));
		mineRadioText.setOnClickListener(new MineRadioClickListener(this));

		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Each call sends a fresh request with a new listener; every response clears and refills the
	 * list, so overlapping calls leave whichever response is handled last.
	 */
	public void getRadioClassificationList() {
		KnowledgeChineseCultureClassificationRequest request = new KnowledgeChineseCultureClassificationRequest();
		RequestManager.getInstance().asynGetResponse(request,
				new ClassificationResponseListener(this));
	}
}
