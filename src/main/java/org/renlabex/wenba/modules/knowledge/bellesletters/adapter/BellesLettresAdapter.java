/*
 * Binds belles-lettres items to rows that show a numbered title and an author, styled by whether
 * the current user has a visit record for the item. getView reuses recycled rows through
 * BellesLettresViewHolder, which is stored as the view tag, so findViewById runs only when a row
 * is first inflated. Each bind queries VisitDatabase with the application user's id, the item id
 * and type "3". A found record gives the completed background and title color; otherwise the row
 * gets the incomplete style.
 */
package org.renlabex.wenba.modules.knowledge.bellesletters.adapter;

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
import org.renlabex.wenba.database.VisitDatabase;
import org.renlabex.wenba.entitys.KnowledgeBellesLettres;
import org.renlabex.wenba.entitys.UserVisitInfo;

/**
 * 美文列表适配器
 */
public final class BellesLettresAdapter extends BaseAdapter {

  private Context context;
  private WenbaApplication application;
  /**
   * Held by reference, not copied, so changes made by the caller show after notifyDataSetChanged.
   */
  private List<KnowledgeBellesLettres> items;
  private Typeface typeface;

  public BellesLettresAdapter(Context context, List<KnowledgeBellesLettres> knowledgeBellesLettresList) {
    this.context = context;
    this.application = (WenbaApplication) this.context.getApplicationContext();
    this.items = knowledgeBellesLettresList;
    typeface = application.getTypeface();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Positions double as ids, so an id is not tied to an item across list changes.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    BellesLettresViewHolder holder;
    if (convertView == null) {
      holder = new BellesLettresViewHolder(this);
      convertView = LayoutInflater.from(context).inflate(R.layout.item_knowledge_belles_lettres_activity, null);
      holder.container = (LinearLayout) convertView.findViewById(R.id.ll_item_knowledge_belles_lettres_activity_container);
      holder.titleView = (TextView) convertView.findViewById(R.id.tv_item_knowledge_belles_lettres_activity_title);
      holder.authorView = (TextView) convertView.findViewById(R.id.tv_item_knowledge_belles_lettres_activity_author);
      convertView.setTag(holder);
    } else {
      holder = (BellesLettresViewHolder) convertView.getTag();
    }
    KnowledgeBellesLettres letters = items.get(position);
    // Requires application.user to be set; a null user makes this line throw.
    UserVisitInfo userVisitInfoInfo = VisitDatabase.getInstance(context).getUserVisitInfoInfo(application.user.getId(), letters.getId(), "3");
    // Numbers rows from 1, e.g. position 0 with title T shows as 1、T.
    holder.titleView.setText((position + 1) + "、" + letters.getTitle());
    // Treats an empty author and the literal text null alike, and blanks the view so a recycled
    // row keeps no stale author.
    if (TextUtils.isEmpty(letters.getAuthor()) || letters.getAuthor().equals("null")) {
      holder.authorView.setText("");
    } else {
      holder.authorView.setText(letters.getAuthor());
    }
    // Both branches reset the background and both text colors, because a recycled row may still
    // carry the other state.
    if (userVisitInfoInfo != null) {
      holder.container.setBackgroundResource(R.drawable.round_corners_complete_rectangle_background);
      holder.titleView.setTextColor(context.getResources().getColor(R.color.text_title));
      holder.authorView.setTextColor(context.getResources().getColor(R.color.text_title));
    } else {
      holder.container.getBackground().setAlpha(180);
      holder.container.setBackgroundResource(R.drawable.round_corners_incomplete_rectangle_background);
      holder.titleView.setTextColor(context.getResources().getColor(R.color.text_common));
      holder.authorView.setTextColor(context.getResources().getColor(R.color.text_common));
    }
    // The typeface is applied on every bind, covering new and recycled rows alike.
    holder.titleView.setTypeface(typeface);
    holder.authorView.setTypeface(typeface);
    return convertView;
  }
}
