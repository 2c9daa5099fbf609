package org.renlabex.wenba.photo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.renlabex.wenba.modules.base.dialog.UpSelectPicDialog;

/**
 * 选择图片：弹出“拍照 / 相册”选择框，结果回到调用界面的 onActivityResult，
 * 相册为 3021、拍照为 3023，再用 getPhonePath / getCameraPath 取得图片路径。
 */
public final class PhotoPicker {

	/** 从相册选取 */
	public static final int PHOTO_PICKED_WITH_DATA = 3021;
	/** 拍照 */
	public static final int CAMERA_WITH_DATA = 3023;

	private final Activity activity;
	/** 拍照图片的文件名 */
	private String photoName;

	public PhotoPicker(Activity activity) {
		this.activity = activity;
	}

	public void doPickPhotoAction() {
		UpSelectPicDialog.getUpSelectPicDialog(activity)
				.setCameraOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						takePhoto();
					}
				}).setGalleryOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						pickPhoto();
					}
				}).show();
	}

	private void takePhoto() {
		File dir = getPhotoDir();
		dir.mkdirs();
		photoName = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date()) + ".jpg";
		// 相机把照片写到 file:// 地址，需放开对 file:// 地址的限制
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(dir, photoName)));
		activity.startActivityForResult(intent, CAMERA_WITH_DATA);
	}

	private void pickPhoto() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		activity.startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
	}

	/**
	 * 相册返回的图片路径
	 */
	public String getPhonePath(Intent data) {
		Uri uri = data.getData();
		if (uri == null) {
			return null;
		}
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		String path = null;
		Cursor cursor = activity.getContentResolver().query(uri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
			}
			cursor.close();
		}
		return path;
	}

	/**
	 * 拍照图片的路径；没有拍过照时文件名为 "null."
	 */
	public String getCameraPath() {
		String name = photoName == null ? "null." : photoName;
		return new File(getPhotoDir(), name).getAbsolutePath();
	}

	private static File getPhotoDir() {
		return new File(Environment.getExternalStorageDirectory(), "Wenba/image");
	}
}
