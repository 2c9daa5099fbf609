/*
 * Adapter for the user's textbook list: each row shows the cover image from the application cache,
 * the textbook and semester name, the total sentence count and how many people recited it, the
 * user's progress as recited over total, the total score and an average-score percentage.
 */
package org.renlabex.wenba.modules.cogradient.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.TextBookUserReciteInfo;

public final class TextBookUserReciteAdapter extends BaseAdapter {
	private Context context;
	private List<TextBookUserReciteInfo> reciteList;
	private WenbaApplication app;
	private Typeface typeface;

	public TextBookUserReciteAdapter(Context context,
			List<TextBookUserReciteInfo> userReciteList) {
		this.context = context;
		this.reciteList = userReciteList;
		app = (WenbaApplication) this.context.getApplicationContext();
		typeface = app.getTypeface();
	}

	public int getCount() {
		return this.reciteList.size();
	}

	public Object getItem(int position) {
		return this.reciteList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.reciting_item_mine_text_book, null);
		}

		TextBookUserReciteInfo record = this.reciteList.get(position);

		convertView.findViewById(R.id.complete_count);

		ImageView index_progress = (ImageView) convertView
				.findViewById(R.id.ive_cover);
		// A failed cover load only prints the stack trace, so the rest of the row is still filled.
		try {
			app.getCache().handleImageView(index_progress, record.getTextbookcover(), "Maps");
		} catch (Exception e) {
			e.printStackTrace();
		}

		TextView tvBookName = (TextView) convertView
				.findViewById(R.id.tv_book_name);
		tvBookName.setText(record.getTextbookTypeName()
				+ record.getSemesterName());
		tvBookName.setTypeface(typeface);

		TextView tvCount = (TextView) convertView.findViewById(R.id.tv_count);
		// With 20 cards and 35 people the line reads "共20句，35人已背" (20 sentences in all, 35 people
		// have recited).
		tvCount.setText("共" + record.getTextbookCradNumber() + "句，"
				+ record.getRecitepeopleNumber() + "人已背");
		tvCount.setTypeface(typeface);

		TextView textViewPro = (TextView) convertView
				.findViewById(R.id.textViewPro);
		textViewPro.setText(record.getReciteCardNumber() + "/"
				+ record.getTextbookCradNumber());
		textViewPro.setTypeface(typeface);

		TextView tvScore = (TextView) convertView.findViewById(R.id.score);
		tvScore.setText(record.getTotalScore() + "分");
		tvScore.setTypeface(typeface);
		
		TextView tvRate = (TextView) convertView.findViewById(R.id.tv_rate);
		// Score and recite count are strings parsed as int; a non-numeric value makes parseInt
		// throw NumberFormatException out of getView.
		int score = Integer.parseInt(record.getTotalScore());
		int reciteCount = Integer.parseInt(record.getReciteCardNumber());
		// A zero card count would divide by zero, so either value being zero shows "0%"; otherwise
		// integer division truncates, e.g. score 250 over 3 cards gives "83%".
		if (reciteCount==0 || score == 0) {
			tvRate.setText("0%");
		} else {
			tvRate.setText(score / reciteCount + "%");
		}
		tvRate.setTypeface(typeface);

		// The two title labels only get the typeface; their text comes from the layout.
		TextView point = (TextView) convertView.findViewById(R.id.memoryTitleTextVie);
		point.setTypeface(typeface);
		TextView bk = (TextView) convertView.findViewById(R.id.accuracyRateTitleTextVie);
		bk.setTypeface(typeface);

		return convertView;
	}
}
