/*
 * A centered chooser with camera, gallery and a third button, all using the font from the
 * fonts/ys.ttf asset. Callers get it from getUpSelectPicDialog and attach listeners through the
 * chaining setters. Each tap runs the matching listener and then cancels the dialog.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.renlabex.wenba.R;

/**
 * The dialog is the click listener for all three buttons, and onClick picks the action by view id.
 */
public final class UpSelectPicDialog extends Dialog implements View.OnClickListener{

	private Typeface typeface;

    private Button cameraButton;
	private Button galleryButton;
	private Button extraButton;
    private TextView titleView;
	
    private View.OnClickListener cameraListener;
    private View.OnClickListener galleryListener;
	
	private UpSelectPicDialog(Context context) {
		super(context, R.style.custom_dialog_style);
		getWindow().setGravity(Gravity.CENTER);
		setContentView(R.layout.dialog_select_pic);
		// The font is loaded again for each new dialog and set on all three buttons and the title.
		typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ys.ttf");
		cameraButton = (Button)findViewById(R.id.dialog_select_pic_camera);
		cameraButton.setOnClickListener(this);
		cameraButton.setTypeface(typeface);
		extraButton = (Button)findViewById(R.id.dialog_select_pic_cancel);
		extraButton.setOnClickListener(this);
		extraButton.setTypeface(typeface);
		galleryButton = (Button)findViewById(R.id.dialog_select_pic_gallery);
		galleryButton.setOnClickListener(this);
		galleryButton.setTypeface(typeface);
    	titleView = (TextView) findViewById(R.id.dialog_select_pic_title);    
    	titleView.setTypeface(typeface);
	}
	
	/** 创建选择图片对话框 */
	public static UpSelectPicDialog getUpSelectPicDialog(Context context) {
		UpSelectPicDialog dialog = new UpSelectPicDialog(context);
		return dialog;
	}
	

	@Override
	public void onClick(View v) {
		// The third button, with id dialog_select_pic_cancel, reaches default and only closes the
		// dialog.
		switch (v.getId()) {
			case R.id.dialog_select_pic_camera: 
				if(cameraListener != null){
					cameraListener.onClick(v);
				}
				break;
			case R.id.dialog_select_pic_gallery:
				if(galleryListener != null){
					galleryListener.onClick(v);
				}
				break;
			default:
		}
		// Cancel follows every tap, so the dialog closes even when no listener is set.
		cancel();
	}

	/**
	 * Returns this for chaining, e.g.
	 * getUpSelectPicDialog(ctx).setCameraOnClickListener(a).setGalleryOnClickListener(b).show().
	 */
	public final UpSelectPicDialog setCameraOnClickListener(View.OnClickListener listener){
		this.cameraListener = listener;
		return this;
	}
	
	public final UpSelectPicDialog setGalleryOnClickListener(View.OnClickListener listener){
		this.galleryListener = listener;
		return this;
	}
	
}
