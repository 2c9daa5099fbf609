/*
 * Lays out pictures three to a row for a list view, where each row is one piazza_pic_item_row with
 * left, middle and right image views, and getCount returns the number of rows. getView works out
 * from the row index how many pictures remain and shows that many slots. It loads each non-empty
 * URL into its slot through the application's image cache. Slot taps go through per-slot click
 * listeners, which hand the picture index to itemClickListener.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.Pic;

/**
 * 图片列表页的适配器
 * 
 */
public final class PiazzaPicGridAdapter extends BaseAdapter {

    /**
     * Package-private so the slot click listeners can read it at click time.
     */
    View.OnClickListener itemClickListener;

    private Context context;
    private WenbaApplication app;
    private List<Pic> pics;

    public PiazzaPicGridAdapter(Context context, List<Pic> pics) {
        this.context = context;
        this.app = (WenbaApplication) this.context.getApplicationContext();
        this.pics = pics;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCount() {
        // Up to three pictures fit in one row; an empty list also reports one row, and its getView
        // matches no branch, leaving the slots as inflated or recycled.
        if (pics.size() <= 3) {
            return 1;
        } else {
            // Rounds up: 7 pictures give 7 / 3 = 2 full rows plus 1, so 3 rows, while 9 pictures
            // give exactly 3.
            return (pics.size() % 3 == 0) ? pics.size() / 3 : pics.size() / 3 + 1;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getItem(int position) {
        // Returns the row index, not a Pic.
        return position;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.piazza_pic_item_row, null);
        }

        ImageView leftImage = (ImageView) row.findViewById(R.id.piazza_pic_item_left);
        ImageView middleImage = (ImageView) row.findViewById(R.id.piazza_pic_item_middle);
        ImageView rightImage = (ImageView) row.findViewById(R.id.piazza_pic_item_right);

        // 判断填充场景
        int picLeft = pics.size() - position * 3;
        // Index of this row's left picture; row 2 starts at 6, and with 7 pictures picLeft is 7 -
        // 6 = 1.
        int start = position * 3 + 0;
        // Three or more remaining means a full row with every slot shown.
        if (picLeft >= 3) {
            leftImage.setVisibility(View.VISIBLE);
            middleImage.setVisibility(View.VISIBLE);
            rightImage.setVisibility(View.VISIBLE);
            // 最左边的图片
            Pic picInfo_left = pics.get(start);

            // Null or empty URLs are skipped; cache exceptions are printed and swallowed, so one
            // failing picture does not stop the rest of the row.
            if (!TextUtils.isEmpty(picInfo_left.getUrl())) {
                try {
                    app.getCache().handleImageView(leftImage, picInfo_left.getUrl(), "Maps");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 中间的图片
            Pic picInfo_middle = pics.get(start + 1);

            if (!TextUtils.isEmpty(picInfo_middle.getUrl())) {
                try {
                    app.getCache().handleImageView(middleImage, picInfo_middle.getUrl(), "Maps");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 最右边的图片
            Pic picInfo_right = pics.get(start + 2);

            if (!TextUtils.isEmpty(picInfo_right.getUrl())) {
                try {
                    app.getCache().handleImageView(rightImage, picInfo_right.getUrl(), "Maps");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (2 == picLeft) {
            leftImage.setVisibility(View.VISIBLE);
            middleImage.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the empty slot's space, so the remaining pictures
            // stay aligned with the columns of full rows.
            rightImage.setVisibility(View.INVISIBLE);
            // 最左边的图片
            Pic picInfo_left = pics.get(start);

            if (!TextUtils.isEmpty(picInfo_left.getUrl())) {
                try {
                    app.getCache().handleImageView(leftImage, picInfo_left.getUrl(), "Maps");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 中间的图片
            Pic picInfo_middle = pics.get(start + 1);

            if (!TextUtils.isEmpty(picInfo_middle.getUrl())) {
                try {
                    app.getCache().handleImageView(middleImage, picInfo_middle.getUrl(), "Maps");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (1 == picLeft) {
            // getCount is 1 here only when there is a single picture in all, so the spare slots
            // collapse with GONE. With 4 pictures, row 1 also has one picture left, but it takes
            // the INVISIBLE branch.
            if (1 == getCount()) {
                leftImage.setVisibility(View.VISIBLE);
                middleImage.setVisibility(View.GONE);
                rightImage.setVisibility(View.GONE);
                // 拿到数据填充区域
                Pic picInfo_left = pics.get(start);

                if (!TextUtils.isEmpty(picInfo_left.getUrl())) {
                    try {
                        app.getCache().handleImageView(leftImage, picInfo_left.getUrl(), "Maps");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                leftImage.setVisibility(View.VISIBLE);
                middleImage.setVisibility(View.INVISIBLE);
                rightImage.setVisibility(View.INVISIBLE);
                // 拿到数据填充区域
                Pic picInfo_left = pics.get(start);

                if (!TextUtils.isEmpty(picInfo_left.getUrl())) {
                    try {
                        app.getCache().handleImageView(leftImage, picInfo_left.getUrl(), "Maps");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Listeners are rebuilt on each bind so a recycled row carries its current row index;
        // hidden slots get them too.
        leftImage.setOnClickListener(new PiazzaPicGridFirstClickListener(this, position));
        middleImage.setOnClickListener(new PiazzaPicGridSecondClickListener(this, position));
        rightImage.setOnClickListener(new PiazzaPicGridThirdClickListener(this, position));
        return row;
    }

    /**
     * Sets the listener the slot click listeners call with the tapped picture's index as the view
     * tag; while it is null, the middle and right slots ignore taps.
     */
    public final void setOnClickListener(View.OnClickListener listener) {
        itemClickListener = listener;

    }

}
