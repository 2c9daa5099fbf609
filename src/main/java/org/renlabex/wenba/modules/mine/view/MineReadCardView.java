/*
 * Lists the user's reading cards in a pull-to-refresh list inside the card-creation activity, ten
 * per request, and can show a dialog giving a review-failure reason. Editing is a round trip:
 * updReadCard starts the edit screen with request code 0 and puts the card and its position in the
 * intent, and onActivityResult reads the same two extras back to patch that card in place and
 * signal the handler. The listener and callback classes built here receive this view and share its
 * package-private fields. A full reload resets pageIndex to 0.
 */
package org.renlabex.wenba.modules.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.dialog.TipDialog;
import org.renlabex.wenba.modules.mine.MineCreateCardActivity;
import org.renlabex.wenba.modules.mine.UpdReadCardActivity;
import org.renlabex.wenba.modules.accumulation.adapter.ReadCardAdapter;
import org.renlabex.wenba.protocol.mine.DeleteReadCardRequest;
import org.renlabex.wenba.protocol.mine.ReadCardListRequest;

public class MineReadCardView extends LinearLayout
{
	Context context;
	int pageIndex = 0;
	int pageCount = 0;
	WenbaApplication app;
	/**
	 * Passed to the adapter in the constructor and patched in place by onActivityResult.
	 */
	List<ReadCardInfo> cards = new ArrayList<ReadCardInfo>();

	private View rootView;

	PullToRefreshListView listView;
	ReadCardAdapter adapter;

	/**
	 * 消息对话框
	 */
	private TipDialog dialog;

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public MineReadCardView(Context context, MineCreateCardActivity activity)
	{
		super(context);
		this.activity = activity;
		this.context = context;
		app = (WenbaApplication) this.context.getApplicationContext();

		// Field initializers such as cards and handler have already run after super(context), so
		// this request can go out before the list view and adapter are built below.
		loadData(false);
		rootView = LayoutInflater.from(this.context).inflate(R.layout.activity_mine_create_card_pullview, this, true);
		listView = (PullToRefreshListView) rootView.findViewById(R.id.lv);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		adapter = new ReadCardAdapter(this.context, cards);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MineReadCardItemClickListener(this));
		listView.setOnRefreshListener(new MineReadCardRefreshListener(this));
	}

	/**
	 * As a field initializer it exists before the constructor body, despite being declared after
	 * it.
	 */
	Handler handler = new Handler(new MineReadCardHandlerCallback(this));

	private MineCreateCardActivity activity;

	/**
	 * 删除列表中指定位置的阅读卡片
	 */
	static void deleteCard(MineReadCardView view, int position, ReadCardInfo info)
	{
		// The request carries the user id and card id, while the position is handed to the delete
		// listener.
		RequestManager.getInstance().asynGetResponse(
				new DeleteReadCardRequest(view.app.user.getId(), info.getId()),
				new MineReadCardDeleteListener(view, position));
	}

	final void loadData(final boolean loadMore)
	{
		if (!loadMore) {
			// A fresh load restarts at page 0; a load-more keeps the current pageIndex.
			pageIndex = 0;
		}
		RequestManager.getInstance().asynGetResponse(new ReadCardListRequest(10, pageIndex, ""),
				new MineReadCardListListener(this, loadMore), new MineReadCardErrorListener(this));
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent)
	{

		switch (requestCode)
		{
		case 0:
			switch (resultCode)
			{

				// A result of 0 (Activity.RESULT_CANCELED) leaves the card unchanged.
				case 0:
					break;
				// 1 is Activity.RESULT_FIRST_USER; the returned intent is expected to carry the
				// position and readCardInfo extras that updReadCard put in, with position inside
				// cards.
				case 1:
					if (null != intent)
					{
						// Defaults to 0 when the extra is absent, which would patch the first
						// card.
						int position = intent.getIntExtra("position", 0);
						ReadCardInfo readCardInfo = (ReadCardInfo) intent.getSerializableExtra("readCardInfo");
						// Only six fields are copied onto the existing object, so its id and any
						// other fields stay as loaded and no reload request is sent.
						ReadCardInfo newCard = cards.get(position);
						newCard.setIssueStatus(readCardInfo.getIssueStatus());
						newCard.setAuthor(readCardInfo.getAuthor());
						newCard.setCardSource(readCardInfo.getCardSource());
						newCard.setContent(readCardInfo.getContent());
						newCard.setDescription(readCardInfo.getDescription());
						newCard.setLabelName(readCardInfo.getLabelName());

						// Message 1 is handed to the handler's MineReadCardHandlerCallback, so the
						// follow-up to the edit runs through the handler and not directly here.
						handler.sendEmptyMessage(1);

					}
					break;
			}
			break;
		}
	}

	public void refreshData()
	{
		loadData(false);
	}

	/**
	 * 显示消息框
	 *
	 * @param message
	 */
	public void showDialog(String message)
	{
		// Built only once and then reused, so the cancel listener and window animation are set a
		// single time.
		if (dialog == null)
		{
			dialog = new TipDialog(context, R.style.MessageDialog).setCancelButton("",
					-1, new MineReadCardDialogCancelListener(this));
			dialog.getWindow().setWindowAnimations(R.style.PopupAnimation);
		}
		// The title is the fixed review-failure-reason text, whatever message is passed.
		dialog.setTitle(-1, "审核失败原因");
		// Concatenating with "" turns a null message into the text "null".
		dialog.setMessage("" + message);
		dialog.show();
	}

	/**
	 * 编辑卡片，跳转至编辑页面
	 *
	 * @param readCardInfo
	 * @param position
	 */
	public void updReadCard(ReadCardInfo readCardInfo, int position)
	{
		Intent updReadCardActivity = new Intent(context, UpdReadCardActivity.class);
		updReadCardActivity.putExtra("readCardInfo", readCardInfo);
		updReadCardActivity.putExtra("position", position);
		// Started from the owning activity with request code 0, which is the code onActivityResult
		// checks.
		activity.startActivityForResult(updReadCardActivity, 0);
	}



}
