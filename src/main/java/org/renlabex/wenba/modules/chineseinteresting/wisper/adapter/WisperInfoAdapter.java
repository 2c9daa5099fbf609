/*
 * Binds a list of WisperInfo entries to list rows, showing each entry's date and content in the
 * application's shared typeface. Each row sits on a rounded bubble whose drawable cycles through
 * four styles by position, drawn partly transparent. Rows are recycled through convertView, so
 * every bind sets the background, text and typeface again rather than relying on what the recycled
 * view held.
 */
package org.renlabex.wenba.modules.chineseinteresting.wisper.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.WisperInfo;

/**
 * 闲聊消息适配器
 */
public final class WisperInfoAdapter extends BaseAdapter {
    /**
     * The list passed in is kept as given and read by index in getCount, getItem and getView, so
     * its size and order decide every row.
     */
    private List<WisperInfo> infos;
    private Context context;
    private WenbaApplication app;
    private Typeface typeface;

    public WisperInfoAdapter(Context context, List<WisperInfo> infos) {
        this.context = context;
        this.infos = infos;
        // The context's application object must be a WenbaApplication, or this cast throws
        // ClassCastException while the adapter is built.
        this.app = (WenbaApplication) context.getApplicationContext();
        typeface = app.getTypeface();
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public Object getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an id follows the slot rather than the entry when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            // Inflation happens only when there is no view to recycle; with a null root, the
            // layout parameters declared on the row's root element are not applied here.
            convertView = LayoutInflater.from(context).inflate(
                R.layout.cel_pad_wisper_info, null);
        }

        WisperInfo info = infos.get(position);
        LinearLayout line = (LinearLayout) convertView
            .findViewById(R.id.cel_line);
        TextView dateView = (TextView) convertView
            .findViewById(R.id.tv_info_date);
        TextView contentView = (TextView) convertView
            .findViewById(R.id.tv_info_content);

        // The remainder picks one of four bubble drawables, for example position 5 gives 1 and so
        // the second drawable, position 8 gives 0 and so the first.
        int style = position % 4;// 气泡样式
        if (style == 0) {
            line.setBackgroundResource(R.drawable.round_corner_bg_wisper_item1);
        } else if (1 == style) {
            line.setBackgroundResource(R.drawable.round_corner_bg_wisper_item2);
        } else if (2 == style) {
            line.setBackgroundResource(R.drawable.round_corner_bg_wisper_item3);
        } else if (3 == style) {
            line.setBackgroundResource(R.drawable.round_corner_bg_wisper_item4);
        }

        // 赋值
        dateView.setText(info.getCreateDate());
        dateView.setTypeface(typeface);
        contentView.setText(info.getContent());
        contentView.setTypeface(typeface);
        // 气泡透明度
        line.getBackground().setAlpha(205);
        return convertView;
    }
}
