/*
 * Backs a list of sentence comments. Each row shows the commenter's avatar loaded through the
 * shared ImageLoader, the nickname, a relative creation time, and the comment text with the
 * adapter's keyword words colored. The app typeface is fetched once in the constructor and applied
 * to every text view. Rows are inflated only when no convertView is supplied, but their views are
 * looked up again on every getView call.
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
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.SentenceComment;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

public final class SentenceCommentAdapter extends BaseAdapter {

    private Context context;
    private List<SentenceComment> comments;
    private WenbaApplication app;
    /**
     * The keyword is passed to highlight for every row. It must not be null, because highlight
     * calls replaceAll on it.
     */
    private String keyword;
    private Typeface typeface;


    public SentenceCommentAdapter(Context context, List<SentenceComment> comments, String keyword) {
        this.context = context;
        this.comments = comments;
        this.keyword = keyword;
        app = (WenbaApplication) context.getApplicationContext();
        typeface = app.getTypeface();
    }


    /**
     * Parses a time of the form yyyyMMdd HH:mm and reports only the largest nonzero unit of
     * elapsed time. For example, 26 h 5 min ago gives diffday 1, so the result is "1天前". 45 min
     * ago gives diffday 0, diffhours 0, diffminutes 45. A future time truncates to zero or
     * negative parts and falls through to "刚刚".
     */
    private static String formatRelativeTime(String formatRelativeTime) {
        String relativeTime = null;

        long nowTime = System.currentTimeMillis();
        // SimpleDateFormat built from a bare pattern uses the device's default locale and time
        // zone, so the parsed instant depends on the device zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd HH:mm");
        Date date = null;
        try {
            date = formatter.parse(formatRelativeTime);
            long msgTime = date.getTime();
            long intervalTime = nowTime - msgTime;

            // Each unit subtracts the larger units already counted, so the three values are the
            // day, hour and minute parts of the interval. 1000*60*60*24 is 86,400,000, which still
            // fits in an int.
            long diffday = intervalTime / (1000 * 60 * 60 * 24);
            long diffhours = intervalTime / (1000 * 60 * 60) - diffday * 24;
            long diffminutes = intervalTime / (1000 * 60) - diffday * 24 * 60 - diffhours * 60;

            if (diffday > 0) {
                relativeTime = diffday + "天前";
            } else if (diffhours > 0) {
                relativeTime = diffhours + "小时前";
            } else if (diffminutes > 0) {
                relativeTime = diffminutes + "分钟前";
            } else {
                relativeTime = "刚刚";
            }
        } catch (ParseException e) {
            // On a parse failure relativeTime stays null, and the TextView then shows empty text.
            e.printStackTrace();
        }

        return relativeTime;
    }


    // Splits the target into words and colors every occurrence of each word in the text
    public static SpannableStringBuilder highlight(String text, String target, int color) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // Every run of characters other than ASCII letters, digits and CJK ideographs U+4E00 to
        // U+9FA5 becomes one comma. For example, "good, 好 day" becomes "good,好,day". A leading
        // separator leaves an empty first word, which the loop skips.
        target = target.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", ",").trim();
        String[] keywords = target.split(",");

        for (int i = 0; i < keywords.length; i++) {
            CharacterStyle span = null;
            if (keywords[i].isEmpty()) {
                continue;
            }
            // Only letters, digits and ideographs survive the normalization, so each word compiles
            // as a literal pattern. Matching is case-sensitive.
            Pattern p = Pattern.compile(keywords[i]);
            Matcher m = p.matcher(text);
            while (m.find()) {
                span = new ForegroundColorSpan(color);
                // Each match gets a fresh span, because setting one span object again would move
                // it instead of adding another.
                spannable.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannable;
    }


    @Override
    public int getCount() {
        return comments.size();
    }


    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the values of the comment it showed before. Every view must
        // therefore be set on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sentence_comment, null);
        }

        SentenceComment comment = comments.get(position);

        final RoundedImageView head = (RoundedImageView) convertView.findViewById(R.id.item_sentence_comment_head);
        // With no avatar URL, any pending load for this recycled view is cancelled and its image
        // cleared. This keeps an earlier row's picture from appearing in this row.
        if (!TextUtils.isEmpty(comment.getUserPicUrl())) {
            ImageLoader.getInstance().displayImage(comment.getUserPicUrl(), head, app.imageOptions, new SentenceCommentImageListener(this));
        } else {
            ImageLoader.getInstance().cancelDisplayTask(head);
            head.setImageDrawable(null);
        }

        TextView nickname = (TextView) convertView.findViewById(R.id.item_sentence_comment_nickname);
        nickname.setText(comment.getUserNickName());
        nickname.setTypeface(typeface);

        TextView time = (TextView) convertView.findViewById(R.id.item_sentence_comment_time);
        time.setText(formatRelativeTime(comment.getCreateDate()));
        time.setTypeface(typeface);

        TextView content = (TextView) convertView.findViewById(R.id.content_text);
        SpannableStringBuilder builder = highlight(comment.getContent(), keyword, context.getResources().getColor(R.color.c11));
        content.setText(builder);
        content.setTypeface(typeface);

        return convertView;
    }
}
