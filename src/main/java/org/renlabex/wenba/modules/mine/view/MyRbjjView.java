/*
 * A tab page that loads a grid of grade entries for the current user's grade type. The constructor
 * inflates the grid into this layout, turns off pulling, and attaches the shared grade list to the
 * adapter. refreshData sends the request asynchronously and passes this view to the response
 * listener. setTipCount forwards to the owning tab callback.
 */
package org.renlabex.wenba.modules.mine.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.GradeInfo;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshGridView;
import org.renlabex.wenba.modules.mine.MineTabCallback;
import org.renlabex.wenba.modules.mine.adapter.RbjjAdapter;
import org.renlabex.wenba.protocol.mine.MineGradeListRequest;

/**
 * 按年级列出的背诵界面
 */

public class MyRbjjView extends LinearLayout {
	private View rootView;
	PullToRefreshGridView gridView;
	RbjjAdapter adapter;
	List<GradeInfo> gradeList = new ArrayList<GradeInfo>();
	Context context;
	private MineTabCallback callback;
	private WenbaApplication application;

	public MyRbjjView(Context context, MineTabCallback callback) {
		super(context);
		this.callback = callback;
		this.context = context;
		application = (WenbaApplication) context.getApplicationContext();
		// Passing true attaches the inflated layout directly as a child of this LinearLayout.
		rootView = LayoutInflater.from(context).inflate(R.layout.wb_view_gridview, this, true);
		gridView = (PullToRefreshGridView) rootView.findViewById(R.id.wb_pullgridview);
		// Pull gestures are turned off and no refresh listener is set, so refreshData is the only
		// load path shown.
		gridView.setMode(Mode.DISABLED);
		adapter=new RbjjAdapter(context, gradeList);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new RbjjItemClickListener(this));
	}

	Handler handler=new Handler(new RbjjHandlerCallback(this));
	/**
	 * Asks for the whole grade list for the user's grade type in one request, with no paging. It
	 * reads application.user, so a user must be set on the application.
	 */
	public void refreshData() {
		RequestManager.getInstance().asynGetResponse(new MineGradeListRequest(application.user.getGradeType()),
						new RbjjResponseListener(this));
	}

	public void setTipCount() {
		callback.setTipCount();
	}
}
