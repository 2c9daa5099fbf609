/*
 * Pages through a list of pictures at full size, one big_pic_layout page per picture.
 * instantiateItem shows a progress frame, stores that frame in the image view's tag and starts
 * Universal Image Loader with a PiazzaPicLoadListener, which hides the frame when loading ends.
 * Taps on either the frame or the image go to the listener set with setCancelOnClickListener.
 * setPrimaryItem records the current page's image view on the pager, so the container must be a
 * GalleryViewPager.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.Pic;
import org.renlabex.wenba.modules.base.view.touchimageview.BaseGalleryAdapter;
import org.renlabex.wenba.modules.base.view.touchimageview.GalleryViewPager;
import org.renlabex.wenba.modules.base.view.touchimageview.TouchImageView;

/**
 * 大图浏览
 * 
 */
public final class PiazzaPicturePagerAdapter extends BaseGalleryAdapter {
    /**
     * Read at click time by the cancel and dismiss listeners; while it is null, taps do nothing.
     */
    View.OnClickListener cancelListener;

    private WenbaApplication app;
    private Context context;
    private List<Pic> pics;

    public PiazzaPicturePagerAdapter(Context context, List<Pic> pics) {
        // Null goes to the base adapter; this class keeps its own pics list and overrides getCount
        // with its size.
        super(context, null);
        this.pics = pics;
        this.context = context;
        this.app = (WenbaApplication) context.getApplicationContext();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCount() {
        return pics.size();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressLint("InlinedApi")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View bigPicView = LayoutInflater.from(context).inflate(R.layout.big_pic_layout, null);
        // 初始化大图加载框框
        ViewGroup progressBarFrame = (ViewGroup) bigPicView.findViewById(R.id.progress_bar_frame);
        progressBarFrame.setOnClickListener(new PiazzaCancelClickListener(this));
        progressBarFrame.setVisibility(View.VISIBLE);

        TouchImageView imageView = (TouchImageView) bigPicView.findViewById(R.id.image_view);
        imageView.setOnClickListener(new PiazzaDismissClickListener(this));
        // PiazzaPicLoadListener reads this tag to hide the frame, so it must be set before
        // displayImage starts.
        imageView.setTag(progressBarFrame);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // With a null or empty URL no load starts, and the progress frame stays visible.
        if (!TextUtils.isEmpty(pics.get(position).getUrl())) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
                    pics.get(position).getUrl(), imageView, app.imageOptions, new PiazzaPicLoadListener(this));
        }

        // The returned page is the object that setPrimaryItem later receives, which it uses to
        // find the image view.
        container.addView(bigPicView, 0);

        return bigPicView;
    }

    public final void setCancelOnClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast fails unless the pager is a GalleryViewPager; the page passed in as object is
        // searched for its TouchImageView.
        super.setPrimaryItem(container, position, object);
        ((GalleryViewPager) container).currentImageView = (TouchImageView) ((View) object)
                .findViewById(R.id.image_view);
    }
}
