/*
 * Shows one literary info item's title and summary in the application's typeface. It wires the
 * title bar's cancel, share and group-share buttons and the image view to listener classes that
 * hold this activity. The static helpers take the activity explicitly. loadGroups fetches the
 * user's groups, showGroupDialog lists those with an id, shareToGroup sends a
 * ModuleUserTypeRequest for a chosen group and this item, and showShare opens a one-key share of
 * the item's share page.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.Typeface;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.entitys.KnowledgeLiteraryInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.dialog.ActionSheetDialog;
import org.renlabex.wenba.modules.base.view.TitleNavKnowledgeBarView;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.request.GetGroupByIdRequest;
import org.renlabex.wenba.protocol.request.ModuleUserTypeRequest;

public class KnowledgeLiteraryDetailActivity extends BaseActivity {

	WenbaApplication app;
	
	private TitleNavKnowledgeBarView titleBar;

	KnowledgeLiteraryInfo info;
	
	private TextView titleView;
	
	private TextView summaryView;
	
	private ImageView imageView;
	
	private int position = 0;
	
	private Typeface typeface;
	
	List<Group> groups = new ArrayList<Group>();
	
	/**
	 * The field is static, so the icon path is shared by every instance, and it is null after a
	 * failed write.
	 */
	public static String shareImagePath;
	
	Handler handler = new Handler(new KnowledgeLiteraryDetailHandlerCallback(this));
	
	final void returnResult() {
		Intent intent = new Intent();
		intent.putExtra("position", position);
		setResult(0, intent);
		this.finish();
	}
	
	/**
	 * Only groups with a non-null id become sheet entries, and each entry gets a listener built
	 * over that same filtered list rather than the raw one.
	 */
	static void showGroupDialog(KnowledgeLiteraryDetailActivity activity, List list) {
		ActionSheetDialog dialog = new ActionSheetDialog(activity.context);
		dialog.builder();
		dialog.setTitle("分享到学习小组");
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(true);
		List<Group> shown = new ArrayList<Group>();
		for (int i = 0; i < list.size(); i++) {
			if (((Group) list.get(i)).getId() != null) {
				shown.add((Group) list.get(i));
			}
		}
		for (int i = 0; i < shown.size(); i++) {
			dialog.addSheetItem(shown.get(i).getGroupName(), ActionSheetDialog.SheetItemColor.Blue,
					new KnowledgeLiteraryDetailGroupSelectListener(activity, shown));
		}
		dialog.show();
	}
	
	static void shareToGroup(KnowledgeLiteraryDetailActivity activity, Group group) {
		// The role is "1" when the current user is the group's leader and "2" otherwise; the ids
		// are compared with equals, so the current user's id must be non-null.
		String role = activity.app.user.getId().equals(group.getLeaderId()) ? "1" : "2";
		RequestManager.getInstance().asynGetResponse(new ModuleUserTypeRequest(group.getId(), activity.info.getId(), "3", role), new KnowledgeLiteraryDetailShareResponseListener(activity));
	}
	
	/**
	 * The title link, the link and the site link all point at the item's share page with
	 * shareType=1, and the text and comment are fixed.
	 */
	static void showShare(KnowledgeLiteraryDetailActivity activity) {
		ShareSDK.initSDK(activity.context);
		OnekeyShare share = new OnekeyShare();
		share.disableSSOWhenAuthorize();
		share.setTitle(activity.getString(R.string.share));
		share.setTitleUrl(ApiUrls.baseUrl + "app/share/user_share_detail.action?itemId=" + activity.info.getId() + "&shareType=1");
		share.setText("在【文霸】里，我已经记住了很多美妙的句子，感觉整个人都有文化了。你也赶紧加入学习队伍吧！");
		// The share image is the launcher icon, written once into the cache directory
		try {
			String cachePath = com.mob.tools.utils.R.getCachePath(activity.context, null);
			shareImagePath = cachePath + "ic_launcher.png";
			File file = new File(shareImagePath);
			if (!file.exists()) {
				file.createNewFile();
				Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
				FileOutputStream stream = new FileOutputStream(file);
				// The quality value 100 has no effect for PNG, which is lossless.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				stream.flush();
				stream.close();
			}
		} catch (Throwable e) {
			e.printStackTrace();
			shareImagePath = null;
		}
		share.setImagePath(shareImagePath);
		share.setUrl(ApiUrls.baseUrl + "app/share/user_share_detail.action?itemId=" + activity.info.getId() + "&shareType=1");
		share.setComment("在【文霸】里，我已经记住了很多美妙的句子，感觉整个人都有文化了。你也赶紧加入学习队伍吧！");
		share.setSite(activity.getString(R.string.app_name));
		share.setSiteUrl(ApiUrls.baseUrl + "app/share/user_share_detail.action?itemId=" + activity.info.getId() + "&shareType=1");
		share.show(activity.context);
	}
	
	/**
	 * Asks for the current user's groups; the success and error listeners receive this activity so
	 * they can act on the reply.
	 */
	static void loadGroups(KnowledgeLiteraryDetailActivity activity) {
		RequestManager.getInstance().asynGetResponse(new GetGroupByIdRequest(activity.app.user.getId()), new KnowledgeLiteraryDetailDataResponseListener(activity), new KnowledgeLiteraryDetailErrorListener(activity));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.knowledge_literary_detail_activity);
		app = (WenbaApplication) context.getApplicationContext();
		this.app.setBar(this, 6);
		
		// The knowledgeLiteraryInfo extra is required; without it, info is null and the getTitle
		// call below throws.
		info = (KnowledgeLiteraryInfo) getIntent().getSerializableExtra("knowledgeLiteraryInfo");
		// The position defaults to -1 when no position extra was passed, and returnResult sends
		// this value back.
		position = getIntent().getIntExtra("position", -1);
		
		typeface = app.getTypeface();
		titleView = (TextView) findViewById(R.id.titleView);
		summaryView = (TextView) findViewById(R.id.summaryView);
		
		summaryView.setTypeface(typeface);
		titleView.setTypeface(typeface);
		
		titleView.setText(info.getTitle());
		summaryView.setText(info.getSummary());
		
		imageView = (ImageView) findViewById(R.id.imageView);
		
		titleBar = (TitleNavKnowledgeBarView) findViewById(R.id.titleBar);
		titleBar.setMessage(info.getTitle());
		titleBar.setTitleNavBarBackgroundColor(this.getResources().getColor(R.color.my_header_bg_color));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.title_bar_left_btn_img, new KnowledgeLiteraryDetailFirstClickListener(this));
		titleBar.setShareButton("", R.drawable.knowledge_title_share_btn_img, new KnowledgeLiteraryDetailSecondClickListener(this));
		titleBar.setShareGroupButton("", R.drawable.knowledge_title_group_btn_img, new KnowledgeLiteraryDetailThirdClickListener(this));
		imageView.setOnClickListener(new KnowledgeLiteraryDetailFourthClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.returnResult();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
