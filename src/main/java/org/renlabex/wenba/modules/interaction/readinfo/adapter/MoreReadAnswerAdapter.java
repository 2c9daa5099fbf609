/*
 * Binds a list of ReadInfoAnswer entries to list rows, reusing inflated rows through a
 * ReadInfoAnswerHolder kept in each row's tag. Each row shows avatar, user name, up to two
 * answers, date and praise count, all in the application's shared typeface. A praise tap goes
 * through a PraiseClickListener created at bind time, which hands the answer and its position to
 * the OnPraiseClickListener last registered with setOnClickPraiseEventListener.
 */
package org.renlabex.wenba.modules.interaction.readinfo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.ReadInfoAnswer;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

/**
 * 更多练习Adapter
 */
public final class MoreReadAnswerAdapter extends BaseAdapter {
	private Context context;
	private MainActivity activity;

	private WenbaApplication app;
	private Typeface typeface;
	/**
	 * Held by reference, not copied, so entries the owning activity adds show up after
	 * notifyDataSetChanged.
	 */
	private List<ReadInfoAnswer> answers;

	public MoreReadAnswerAdapter(Context c, List<ReadInfoAnswer> answers, MainActivity activity) {
		this.context = c;
		app = (WenbaApplication) context.getApplicationContext();
		this.answers = answers;
		typeface = app.getTypeface();
		this.activity = activity;

	}

	@Override
	public int getCount() {
		return answers.size();
	}

	@Override
	public Object getItem(int position) {
		return answers.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ReadInfoAnswerHolder holder;

		View view = convertView;

		// Rows are inflated and looked up only when no recycled view is offered; otherwise the
		// cached holder is reused.
		if (view == null) {
			holder = new ReadInfoAnswerHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.mainui_morereadextice_item, null);

			holder.avatar = (RoundedImageView) view.findViewById(R.id.mainui_morereadextice_item_userIcon);
			holder.dateView = (TextView) view.findViewById(R.id.mainui_readinfo_item_time);
			holder.nameView = (TextView) view.findViewById(R.id.mainui_morereadextice_item_username);
			holder.answerOneView = (TextView) view.findViewById(R.id.mainui_morereadextice_item_answer1);
			holder.answerTwoView = (TextView) view.findViewById(R.id.mainui_morereadextice_item_answer2);
			holder.praiseView = (TextView) view.findViewById(R.id.mainui_morereadextice_item_zan);
			holder.container = (LinearLayout) view.findViewById(R.id.mainui_readinfo_item_container);

			view.setTag(holder);

		} else {
			holder = (ReadInfoAnswerHolder) view.getTag();
		}

		final ReadInfoAnswer answer = answers.get(position);

		// Alpha 180 of 255 makes the row background partly transparent; it is set on every bind.
		holder.container.getBackground().setAlpha(180);
		try {
			// A failing avatar load is caught and printed so the rest of the row still binds.
			app.getCache().handleImageView(holder.avatar, answer.getUserPic(), "Maps");
		} catch (Exception e) {
			e.printStackTrace();
		}
		holder.nameView.setText(answer.getUserName());
		holder.nameView.setTypeface(typeface);
		// A null or empty answer hides its view; the VISIBLE branch is needed because a recycled
		// row may have been hidden by an earlier entry.
		if (TextUtils.isEmpty(answer.getAnswerOne())) {
			holder.answerOneView.setVisibility(View.GONE);
		} else {
			holder.answerOneView.setVisibility(View.VISIBLE);
			holder.answerOneView.setText("题目一答案：\n" + answer.getAnswerOne());
		}
		holder.answerOneView.setTypeface(typeface);

		if (TextUtils.isEmpty(answer.getAnswerTwo())) {
			holder.answerTwoView.setVisibility(View.GONE);
		} else {
			holder.answerTwoView.setVisibility(View.VISIBLE);
			holder.answerTwoView.setText("题目二答案：\n" + answer.getAnswerTwo());
		}
		holder.answerTwoView.setTypeface(typeface);
		holder.dateView.setText(answer.getCreateDate());
		holder.dateView.setTypeface(typeface);
		holder.praiseView.setText(answer.getZanNumber());
		holder.praiseView.setTypeface(typeface);

		// A new listener on every bind, so a recycled row reports the answer and position it now
		// shows, not the ones it held before.
		holder.praiseView.setOnClickListener(new PraiseClickListener(this, answer, position));

		return view;
	}

	/**
	 * Package-private so PraiseClickListener can read it when a tap happens.
	 */
	OnPraiseClickListener praiseListener;

	public final void setOnClickPraiseEventListener(OnPraiseClickListener listener) {
		praiseListener = listener;
	}

}
