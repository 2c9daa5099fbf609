/*
 * Backs a list of sentence prompts. Each row shows the prompt text, the user's own sentence (or a
 * placeholder when there is none), and how many people have written one. Words of the prompt are
 * colored wherever they occur in the user's sentence. A SentenceInfoViewHolder stored in each
 * row's tag caches its views, so recycled rows skip findViewById.
 */
package org.renlabex.wenba.modules.interaction.sentence.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.SentenceInfo;

public final class SentenceInfoAdapter extends BaseAdapter {

    private Context context;
    private List<SentenceInfo> sentences;
    private WenbaApplication app;
    private Typeface typeface;


    public SentenceInfoAdapter(Context context, List<SentenceInfo> sentences) {
        this.context = context;
        this.sentences = sentences;
        app = (WenbaApplication) context.getApplicationContext();
        typeface = app.getTypeface();
    }


    // Splits the target into words and colors every occurrence of each word in the text
    public static SpannableStringBuilder highlight(String text, String target, int foregroundColor) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // Non-word runs become commas, so a prompt such as "因为…所以" becomes "因为,所以" and splits into
        // two words.
        target = target.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", ",").trim();
        String[] keywords = target.split(",");

        for (int i = 0; i < keywords.length; i++) {
            // An empty pattern would match with zero length at every index. setSpan rejects
            // zero-length EXCLUSIVE_EXCLUSIVE spans, so empty words must be skipped.
            if (keywords[i].length() == 0) {
                continue;
            }
            CharacterStyle span = null;
            Pattern p = Pattern.compile(keywords[i]);
            Matcher m = p.matcher(text);
            while (m.find()) {
                span = new ForegroundColorSpan(foregroundColor);
                spannable.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }


    @Override
    public int getCount() {
        return sentences.size();
    }


    @Override
    public Object getItem(int position) {
        return sentences.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SentenceInfoViewHolder holder;
        // A new row inflates the layout and stores its holder with setTag. A recycled row reads
        // the holder back, so the tag must always be a SentenceInfoViewHolder.
        if (convertView == null) {
            holder = new SentenceInfoViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sentence_info, null);
            holder.container = (LinearLayout) convertView.findViewById(R.id.item_sentence_info_container);
            holder.contentText = (TextView) convertView.findViewById(R.id.item_sentence_info_content_text);
            holder.mineText = (TextView) convertView.findViewById(R.id.content_text);
            holder.countText = (TextView) convertView.findViewById(R.id.item_sentence_info_count_text);

            convertView.setTag(holder);
        } else {
            holder = (SentenceInfoViewHolder) convertView.getTag();
        }

        SentenceInfo info = sentences.get(position);

        holder.contentText.setText(info.getSentenceContent());
        holder.contentText.setTypeface(typeface);

        String sentence = info.getMineSententContent();
        // Both branches set the text color, because a recycled row would otherwise keep the color
        // from the other branch.
        if (TextUtils.isEmpty(sentence)) {
            holder.mineText.setText("你还没有造句哦，赶紧行动起来吧！");
            holder.mineText.setTextColor(context.getResources().getColor(R.color.c5));
        } else {
            holder.mineText.setTextColor(context.getResources().getColor(R.color.c10));
            // For example, the prompt "一边…一边" yields the word 一边 twice, and every occurrence of 一边
            // in the user's sentence is colored.
            SpannableStringBuilder spannable = highlight(sentence, info.getSentenceContent(), context.getResources().getColor(R.color.c11));
            holder.mineText.setText(spannable);
        }
        holder.mineText.setTypeface(typeface);

        // The count is followed by a fixed suffix, so a total of 12 reads "12人已造句".
        holder.countText.setText(info.getTotalNumber() + "人已造句");
        holder.countText.setTypeface(typeface);

        return convertView;
    }
}
