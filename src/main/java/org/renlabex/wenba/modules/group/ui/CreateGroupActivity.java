/*
 * Collects a study group's area, school, textbook, name, introduction and an optional photo, then
 * submits them as a create-group request. onClick starts each picker with a request code, and
 * onActivityResult routes each result by that code. Area and textbook results store their codes
 * and fill the display labels, while photo results end in uploadPhoto, which goes through
 * RequestManager with a listener bound to this activity. The static photoFile links the steps of
 * the photo flow: it is the camera output, the crop input and the file that is saved and uploaded.
 * On submit, the filled fields, the stored codes and uploadInfo's URL form the request.
 */
package org.renlabex.wenba.modules.group.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.PhotoInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.init.CityListActivity;
import org.renlabex.wenba.photo.PhotoPicker;
import org.renlabex.wenba.protocol.interaction.FileUploadRequest;
import org.renlabex.wenba.protocol.request.CreateGroupRequest;

public class CreateGroupActivity extends BaseActivity implements View.OnClickListener {

	private Typeface typeface;
	private SharedPreferences preferences;
	private final int pickImageRequest = 0xc9;// 调用系统相册-选择图片
	private final int cropImageRequest = 0xca;// 对图片启动裁剪
	private final int captureImageRequest = 0xcb;// 裁剪完成
	/**
	 * Static, so every instance of this screen shares it. The photo paths below call it through
	 * Uri.fromFile or getAbsolutePath with no null check, so it has to be set before any photo
	 * action runs.
	 */
	public static File photoFile = null;// 照片文件
	private String photoPath;// 照片路径
	ImageView photoView;
	private TextView groupNameText;
	private TextView areaText;
	private TextView groupTitleText;
	private TextView introLabelText;
	private TextView schoolLabelText;
	private TextView textBookLabelText;
	private TextView userNameText;
	private Button submitButton;
	private EditText groupNameInput;
	private EditText introInput;
	private EditText schoolNameInput;
	private TextView textBookText;
	private TitleNavBarView titleBar;
	private String provinceCode;
	private String cityCode;
	private String textBookTypeCode;
	private String gradeCode;
	private String semesterCode;
	/**
	 * Only its URL is read in this class, as the photo field of the create-group request sent on
	 * submit.
	 */
	PhotoInfo uploadInfo = new PhotoInfo();
	PhotoPicker photoPicker = null;
	private PopupWindow photoPopup;
	Handler handler = new CreateGroupHandler(this);

	/**
	 * Sends the image at path as a file upload and gives path to CreateGroupInfoResponseListener,
	 * so the response handling knows which local file was sent. The call is asynchronous and
	 * returns before the upload completes.
	 */
	private void uploadPhoto(String path) {
		RequestManager.getInstance().asynGetResponse(
				new FileUploadRequest("", path, 5, null),
				new CreateGroupInfoResponseListener(this, path));
	}

	/**
	 * Encodes the bitmap to PNG in memory, then writes the whole byte array to file, replacing its
	 * contents. Returns false when compressing or writing throws, including for a null bitmap,
	 * which fails at compress. Errors while closing are only printed and still yield true.
	 */
	private static boolean saveBitmap(Bitmap bitmap, File file) {
		ByteArrayOutputStream bos = null;
		FileOutputStream fos = null;
		BufferedOutputStream bfs = null;
		try {
			bos = new ByteArrayOutputStream();
			// PNG is lossless, so the quality value 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
			byte[] bs = bos.toByteArray();
			fos = new FileOutputStream(file);
			bfs = new BufferedOutputStream(fos);
			bfs.write(bs);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {

			if (bos != null)
				try {
					bos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			// The buffered stream is closed before the file stream because closing it flushes the
			// buffered bytes into fos; closing fos first would lose whatever is still in the
			// buffer.
			if (bfs != null)
				try {
					bfs.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			if (fos != null)
				try {
					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
		return true;
	}

	final void showToast(String body) {
		ToastHelper.getHandlerToastUI(context, body);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed picker returns here, leaving the stored codes, labels and photo
		// unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		// Area result from CityListActivity, which onClick starts with code 0x4.
		case 0x4:
			provinceCode = data.getExtras().getString("provinceCode");
			cityCode = data.getExtras().getString("cityCode");
			// With no province name only the city is shown; otherwise the two are joined by two
			// spaces, so province "A" and city "B" display as "A  B". This label must be non-empty
			// for submit to proceed.
			if (TextUtils.isEmpty(data.getExtras().getString("provinceName"))) {
				areaText.setText(data.getExtras().getString("cityName"));
			} else {
				areaText.setText(data.getExtras().getString("provinceName")
						+ "  " + data.getExtras().getString("cityName"));
			}
			break;
		// Textbook result from ChooseTextBookActivity. The three codes go into the request, and
		// the label joins the textbook, grade and semester names with two spaces each; that label
		// is also checked and sent at submit.
		case 0x5:
			textBookTypeCode = data.getExtras().getString("textBookTypeCode");
			gradeCode = data.getExtras().getString("gradeCode");
			semesterCode = data.getExtras().getString("semesterCode");
			textBookText.setText(data.getExtras().getString("textbookName")
					+ "  " + data.getExtras().getString("gradeName") + "  "
					+ data.getExtras().getString("semesterName"));
			break;
		// Result of the gallery pick, which was started with crop extras and EXTRA_OUTPUT set to
		// photoFile, so the upload reads the image from that file rather than from data.
		case pickImageRequest:
			uploadPhoto(photoFile.getAbsolutePath());
			break;
		// The camera has written to photoFile. This starts the system crop on that file at a 1:1
		// ratio, 180 by 180, and asks for the result as a bitmap in the returned intent, which
		// arrives under captureImageRequest.
		case 0xca:
			Intent intent2 = new Intent("com.android.camera.action.CROP");
			intent2.setDataAndType(Uri.fromFile(photoFile), "image/*");
			intent2.putExtra("crop", "true");
			intent2.putExtra("aspectX", 1);
			intent2.putExtra("aspectY", 1);
			intent2.putExtra("outputX", 180);
			intent2.putExtra("outputY", 180);
			intent2.putExtra("return-data", true);
			startActivityForResult(intent2, captureImageRequest);
			break;
		// Crop result: the bitmap in the "data" extra is saved over photoFile and then uploaded
		// from there. A missing intent or a failed save shows the same failure toast and uploads
		// nothing.
		case 0xcb:
			if (data != null) {
				Bitmap cameraBitmap = data.getParcelableExtra("data");
				if (saveBitmap(cameraBitmap, photoFile))
					uploadPhoto(photoFile.getAbsolutePath());
				else
					showToast("获取头像失败！");
			} else {
				showToast("获取头像失败！");
			}
			break;
		// Codes 3021 and 3023 take their path from photoPicker, either from the returned intent or
		// from its camera path. The inner switch always matches RESULT_OK, because other results
		// returned above.
		case 3021:
			switch (resultCode) {
			case RESULT_OK:
				String cameraPath = photoPicker.getPhonePath(data);
				System.out.println("PHOTO_PICKED_WITH_DATA cameraPath : "
						+ cameraPath);
				uploadPhoto(cameraPath);
				break;
			}
			break;
		case 3023:
			switch (resultCode) {
			case RESULT_OK:
				String cameraPath = photoPicker.getCameraPath();
				System.out.println("CAMERA_WITH_DATA cameraPath : "
						+ cameraPath);
				// A path containing "null." is treated as unusable, and the user is asked to
				// upload again instead.
				if (!cameraPath.contains("null.")) {
					uploadPhoto(cameraPath);
				} else {
					ToastHelper.getHandlerToastUI(context, "图片路径不正确，请重新上传！");
				}
				break;
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Stays true unless a submit check fails, and only then is the create request sent.
		boolean isExit = true;
		switch (v.getId()) {
		case R.id.areaText:
			startActivityForResult(new Intent(context, CityListActivity.class),
					0x4);
			break;
		case R.id.groupphotoView:
			photoPicker.doPickPhotoAction();
			break;
		case R.id.submitButton:
			// Checks run in this order, and only the first empty field gets a toast. The photo is
			// not checked, so a group can be submitted without one.
			if (TextUtils.isEmpty(areaText.getText().toString())) {
				showToast("请选择地区");
				isExit = false;
			} else if (TextUtils.isEmpty(schoolNameInput.getText().toString())) {
				showToast("请输入学校名称");
				isExit = false;
			} else if (TextUtils.isEmpty(textBookText.getText().toString())) {
				showToast("请选择课本类型");
				isExit = false;
			} else if (TextUtils.isEmpty(groupNameInput.getText().toString())) {
				showToast("给小组取个名吧");
				isExit = false;
			} else if (TextUtils.isEmpty(introInput.getText().toString())) {
				showToast("输入小组简介");
				isExit = false;
			}
			if (isExit) {
				// Passing the label checks means both pickers have returned, since only their
				// results fill those labels, so the stored codes have been assigned by the time
				// the request is built.
				RequestManager.getInstance().asynGetResponse(
						new CreateGroupRequest(cityCode,
								uploadInfo.getUrl(), provinceCode,
								schoolNameInput.getText().toString(),
								textBookTypeCode, gradeCode, semesterCode,
								textBookText.getText().toString(),
								groupNameInput.getText().toString(),
								introInput.getText().toString()),
						new CreateGroupResultListener(this));
			}
			break;
		case R.id.textBookText:
			startActivityForResult(new Intent(context,
					ChooseTextBookActivity.class), 0x5);
			break;
		// Camera capture writes its output to photoFile; its result comes back as 0xca and goes on
		// to cropping.
		case R.id.photo_button_pai:
			Intent intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(photoFile));
			startActivityForResult(intent, 0xca);
			photoPopup.dismiss();
			break;
		// Gallery pick of internal-storage images asking for a 1:1 crop of 180 by 180 written to
		// photoFile; its result uploads that file directly.
		case R.id.photo_button_xiang:
			Intent intent2 = new Intent(Intent.ACTION_PICK);
			intent2.setDataAndType(
					MediaStore.Images.Media.INTERNAL_CONTENT_URI, "image/*");
			intent2.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(photoFile));
			intent2.putExtra("crop", "true");
			intent2.putExtra("aspectX", 1);
			intent2.putExtra("aspectY", 1);
			intent2.putExtra("outputX", 180);
			intent2.putExtra("outputY", 180);
			startActivityForResult(intent2, pickImageRequest);
			photoPopup.dismiss();
			break;
		case R.id.photo_button_quxiao:
			photoPopup.dismiss();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_create_group);
		application.setBar(this);
		typeface = application.getTypeface();
		titleBar = (TitleNavBarView) findViewById(R.id.title_bar);
		titleBar.setMessage("创建学习小组");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.title_back,
				new CreateGroupFinishListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		photoPath = context.getFilesDir().getPath() + "/photo_998.png";
		preferences = getSharedPreferences("order_message", Context.MODE_PRIVATE);

		// Created before any click can arrive, since the photo view tap and the 3021/3023 results
		// call it.
		photoPicker = new PhotoPicker(this);

		areaText = (TextView) findViewById(R.id.areaText);
		photoView = (ImageView) findViewById(R.id.groupphotoView);
		submitButton = (Button) findViewById(R.id.submitButton);
		groupTitleText = (TextView) findViewById(R.id.groupTitleText);
		groupTitleText.setTypeface(typeface);
		introLabelText = (TextView) findViewById(R.id.introLabelText);
		introLabelText.setTypeface(typeface);
		schoolLabelText = (TextView) findViewById(R.id.schoolLabelText);
		schoolLabelText.setTypeface(typeface);
		userNameText = (TextView) findViewById(R.id.userNameText);
		userNameText.setTypeface(typeface);
		textBookLabelText = (TextView) findViewById(R.id.textBookLabelText);
		textBookLabelText.setTypeface(typeface);
		textBookText = (TextView) findViewById(R.id.textBookText);
		textBookText.setTypeface(typeface);
		groupNameText = (TextView) findViewById(R.id.groupNameText);
		groupNameText.setTypeface(typeface);
		areaText.setTypeface(typeface);
		submitButton.setTypeface(typeface);
		groupNameInput = (EditText) findViewById(R.id.groupNameInput);
		groupNameInput.setTypeface(typeface);
		introInput = (EditText) findViewById(R.id.introInput);
		introInput.setTypeface(typeface);
		schoolNameInput = (EditText) findViewById(R.id.schoolNameInput);
		schoolNameInput.setTypeface(typeface);

		// Photo, submit, area and textbook taps all go to onClick, which tells them apart by view
		// id.
		photoView.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		areaText.setOnClickListener(this);
		textBookText.setOnClickListener(this);

		// The photo container gets its own listener instead of this activity's onClick.
		ViewGroup parent = (ViewGroup) findViewById(R.id.photo);

		parent.setOnClickListener(new CreateGroupPhotoListener(this));
	}

}
