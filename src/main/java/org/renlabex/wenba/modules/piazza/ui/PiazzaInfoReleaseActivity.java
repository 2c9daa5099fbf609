/*
 * Composes and publishes a piazza post from the text in contentEdit plus pictures obtained through
 * PhotoPicker. Each picture returned by the picker is uploaded right away by uploadImage, and
 * PiazzaInfoPhotoUploadResponseListener gets its local path. bitmaps feeds the thumbnail strip,
 * and the ids in selectedPictures are sent with the post. checkAndSubmit rejects empty text before
 * submitPiazza joins the picture ids and sends the publish request.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.PhotoInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.CustomHorizontalScrollView;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.piazza.adapter.BitmapListAdapter;
import org.renlabex.wenba.photo.PhotoPicker;
import org.renlabex.wenba.protocol.interaction.FileUploadRequest;
import org.renlabex.wenba.protocol.piazza.PiazzaPublishRequest;
import org.renlabex.wenba.util.DisplayUtils;

/**
 * 说说发布列表页面
 *
 */
public class PiazzaInfoReleaseActivity extends BaseActivity {

    /**
     * 图片大小
     */
    static int imageSize = 100;


    /**
     * 内容编辑
     */
    EditText contentEdit;

    /**
     * 图片列表
     */
    CustomHorizontalScrollView imageScroll;

    /**
     * 图片适配器
     */
    BitmapListAdapter imageAdapter;

    /**
     * 图片选择控制器
     */
    PhotoPicker imagePicker = null;

    /**
     * 图片数据源
     */
    List<Bitmap> bitmaps = new ArrayList<Bitmap>();

    /**
     * 已选择的图片列表
     */
    List<PhotoInfo> selectedPictures = new ArrayList<PhotoInfo>();

    /**
     * 字体
     */
    private Typeface typeface;

    /**
     * 头部文本
     */
    private TextView headerText;

    /**
     * Bound to this activity through PiazzaInfoReleaseHandlerCallback when the activity is
     * constructed.
     */
    Handler handler = new Handler(new PiazzaInfoReleaseHandlerCallback(this));


    /**
     * 上传图片至服务器
     */
    private void uploadImage(String path) {
        // The upload carries the user's id and the file path, and the response listener is also
        // given that path together with this activity.
        RequestManager.getInstance().asynGetResponse(new FileUploadRequest(application.user.getId(), path, 6, null), new PiazzaInfoPhotoUploadResponseListener(this, path));
    }

    /**
     * 提交说说
     */
    final void submitPiazza() {
        // 查找图片
        StringBuilder picIds = new StringBuilder();
        {
            // Joins the ids with commas and then removes the trailing one, so ids 7 and 9 give
            // "7,9" and no pictures give "". The size check matters because on an empty builder,
            // delete(-1, 0) would throw.
            if (selectedPictures.size() > 0) {
                for (PhotoInfo photoInfo : selectedPictures) {
                    picIds.append(photoInfo.getId()).append(",");
                }
                picIds.delete(picIds.length() - 1, picIds.length());
            }
        }
        // The text is sent exactly as typed, without trimming.
        RequestManager.getInstance().asynGetResponse(new PiazzaPublishRequest(contentEdit.getText().toString(), picIds.toString()), new PiazzaInfoPublishResponseListener(this));
    }

    /**
     * 重新创建图片适配器
     */
    void resetImageAdapter() {
        // Builds a new adapter over the same bitmaps list and rebinds the strip with the current
        // count. The delete listener must be set again because it belongs to the replaced adapter.
        // Here the size arguments are 10 and 10, whereas onCreate passes 100 dp converted to
        // pixels.
        imageAdapter = new BitmapListAdapter(context, bitmaps);
        imageScroll.setAdapter(imageAdapter, imageAdapter.getCount(), 10, 10, 1);
        imageAdapter.setDeleteOnClickListener(new PiazzaInfoPhotoDeleteClickListener(this));
    }

    /**
     * 校验内容后提交说说
     */
    void checkAndSubmit() {
        boolean isValid = false;
        StringBuilder message = new StringBuilder();
        message.delete(0, message.length());
        // Only emptiness is checked, so text made of spaces passes, unlike sendComment on the
        // comment screen.
        if (TextUtils.isEmpty(contentEdit.getText().toString())) {
            message.append("请填写分享内容");
        } else {
            isValid = true;
        }
        if (isValid) {
            submitPiazza();
        } else {
            ToastHelper.getHandlerToastUI(context, message.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 3021 the path comes from imagePicker.getPhonePath(data), and for 3023 from
        // imagePicker.getCameraPath(). Any other request code, or a result other than RESULT_OK,
        // does nothing.
        switch (requestCode) {
            case 3021: {
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        uploadImage(imagePicker.getPhonePath(data));
                    }
                    break;
                }
            }
            break;
            case 3023: {
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        String path = imagePicker.getCameraPath();
                        // A path containing "null." gets a toast instead of an upload. A null path
                        // would throw on contains.
                        if (!path.contains("null.")) {
                            uploadImage(path);
                        } else {
                            ToastHelper.getHandlerToastUI(context, "图片路径不正确，请重新上传！");
                        }
                    }
                    break;
                }
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            setContentView(R.layout.piazza_list_release_activity);
            application.setBar(this);
            typeface = application.getTypeface();
            // Overwrites the static default of 100 with 100 dp in pixels, such as 300 at density
            // 3. The static field is shared by all instances.
            imageSize = DisplayUtils.dipToPx(context, 100);
            // Created during onCreate; onActivityResult uses imagePicker without a null check.
            imagePicker = new PhotoPicker(this);
            headerText = (TextView) findViewById(R.id.release_send_label);
            headerText.setTypeface(typeface);
            contentEdit = (EditText) findViewById(R.id.message_edit);
            contentEdit.setTypeface(typeface);
            imageScroll = (CustomHorizontalScrollView) findViewById(R.id.piazza_release_image_container);
            imageAdapter = new BitmapListAdapter(context, bitmaps);
            // bitmaps is still empty at this point, so the strip starts with a count of 0.
            imageScroll.setAdapter(imageAdapter, imageAdapter.getCount(), DisplayUtils.dipToPx(context, 100), DisplayUtils.dipToPx(context, 100), 1);
            ((Button) findViewById(R.id.release_submit_button)).setOnClickListener(new PiazzaInfoReleaseSubmitClickListener(this));
            ((ViewGroup) findViewById(R.id.release_camera_button)).setOnClickListener(new PiazzaInfoPickPhotoClickListener(this));
            Button sendButton = (Button) findViewById(R.id.release_send_button);
            sendButton.setTypeface(typeface);
            sendButton.setOnClickListener(new PiazzaInfoReleaseClickListener(this));
            {
                TitleNavBarView cancelBar = (TitleNavBarView) findViewById(R.id.title_bar);
                cancelBar.setMessage("发布广场说说");
                cancelBar.setCancelButton("",
                        R.drawable.btn_back, new PiazzaInfoReleaseBackClickListener(this));
                cancelBar.setOkButtonVisibility(View.INVISIBLE);
            }
        }
    }
}
