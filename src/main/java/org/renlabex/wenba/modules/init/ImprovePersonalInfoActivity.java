/*
 * Edits the user's profile: nickname, region, birthday, gender, description and avatar. onCreate
 * reads mode, phone and password from the intent or from saved state. When mode is non-zero it
 * prefills the fields from application.user, looking up province and city names in the
 * application's lists. onClick handles the region picker, the birthday dialog and saving; a save
 * builds a new User and sends it asynchronously only in mode 1. Avatar images come from camera or
 * gallery intents and may pass through the system crop activity; onActivityResult sends each
 * finished pick or crop to uploadAvatar.
 */
package org.renlabex.wenba.modules.init;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.utils.BitmapUtils;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.City;
import org.renlabex.wenba.entitys.PhotoInfo;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.dialog.DatePickerDialog;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.photo.PhotoPicker;
import org.renlabex.wenba.protocol.interaction.FileUploadRequest;
import org.renlabex.wenba.protocol.user3.UpdateUserRequest;
import org.renlabex.wenba.util.DateUtil;
import org.renlabex.wenba.util.DisplayUtils;

/**
 * 完善个人资料界面
 */
public class ImprovePersonalInfoActivity extends BaseActivity implements
        View.OnClickListener {
    private Typeface typeface;
    private TextView nicknameLabel;
    private TextView regionLabel;
    private TextView birthdayLabel;
    private TextView genderLabel;
    private TextView descriptionLabel;
    private TextView pictureLabel;

    ImageView avatarView;
    EditText nicknameInput;
    private TextView regionView;
    TextView birthdayView;
    private RadioButton maleRadio;
    private RadioButton femaleRadio;
    private EditText descriptionInput;

    private LinearLayout headerLayout;
    private Button saveButton;
    private PopupWindow pickerPopup;
    /**
     * Created in the instance initializer with this activity, so it already exists when onCreate
     * runs.
     */
    Handler handler;

    /**
     * 0 when the intent carries no flag. Any non-zero value prefills from application.user, but
     * only 1 lets save send the update.
     */
    private int mode;
    String phone;
    String password;

    /**
     * Taken from the user in edit mode and replaced by the region picker's result (request code
     * 4); save sends both codes.
     */
    private String provinceCode;
    private String cityCode;
    private String photoPath;
    private String cameraPath;

    /**
     * These are instance fields, but final with constant initializers, so they are constant
     * variables and can serve as case labels in onActivityResult. Without final that switch would
     * not compile.
     */
    private final int pickRequestCode = 201;
    private final int cameraRequestCode = 202;
    private final int cropRequestCode = 203;

    /**
     * Static and null at class load, and shared by all instances. The camera and gallery intents
     * name it as their output, and the pick and camera results read it back.
     */
    public static File photoFile = null;
    /**
     * Evaluated once when the class loads; cropped avatars are saved under this directory.
     */
    public static final String externalStorageDir = Environment
            .getExternalStorageDirectory().getAbsolutePath();

    PhotoPicker photoPicker;

    {
        // Instance initializers run before the constructor body and so before onCreate; these
        // fields hold values before any lifecycle call.
        photoPicker = null;
        mode = 0;
        handler = new ImprovePersonalInfoHandler(this);
    }

    /** 格式化为 yyyy-MM-dd */
    static String formatDate(int year, int month, int day) {
        // Pads month and day to two digits and leaves the year unpadded; month is used as passed,
        // with no offset. For example (2000, 3, 7) gives 2000-03-07, and (2000, 12, 25) gives
        // 2000-12-25.
        String date = year + "-";
        if (month < 10) {
            date = date + "0" + month + "-";
        } else {
            date = date + month + "-";
        }
        return day < 10 ? date + "0" + day : date + day;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.improve_personal_info);
        typeface = application.getTypeface();
        application.setBar(this);

        nicknameLabel = (TextView) findViewById(R.id.nickname_label);
        nicknameLabel.setTypeface(typeface);
        regionLabel = (TextView) findViewById(R.id.region_label);
        regionLabel.setTypeface(typeface);
        birthdayLabel = (TextView) findViewById(R.id.birthday_label);
        birthdayLabel.setTypeface(typeface);
        genderLabel = (TextView) findViewById(R.id.gender_label);
        genderLabel.setTypeface(typeface);
        descriptionLabel = (TextView) findViewById(R.id.desc_label);
        descriptionLabel.setTypeface(typeface);
        pictureLabel = (TextView) findViewById(R.id.picture_label);
        pictureLabel.setTypeface(typeface);

        headerLayout = (LinearLayout) findViewById(R.id.header);
        // Drawable.setAlpha takes 0 to 255, so 180 leaves the header background roughly 70%
        // opaque.
        headerLayout.getBackground().setAlpha(180);

        saveButton = (Button) findViewById(R.id.save_personal_info);
        saveButton.setTypeface(typeface);

        // A fresh start reads the intent; a recreation reads the keys written in
        // onSaveInstanceState. Both sets of key names must stay in step, and user is
        // restored only on recreation.
        if (savedInstanceState == null) {
            mode = getIntent().getIntExtra("flag", 0);
            phone = (String) getDataFromIntent("phone");
            password = (String) getDataFromIntent("password");
        } else {
            mode = savedInstanceState.getInt("flag");
            phone = savedInstanceState.getString("phone");
            password = savedInstanceState.getString("password");
            application.user = (User) savedInstanceState.getSerializable("User");
        }

        photoPicker = new PhotoPicker(this);
        // The file name is fixed, so each run of the screen points at the same file in internal
        // storage.
        photoPath = context.getFilesDir().getPath() + "/photo_1438.png";

        nicknameInput = (EditText) findViewById(R.id.nickname_input);
        nicknameInput.setTypeface(typeface);
        nicknameInput
                .setFilters(new InputFilter[] { new NoWhitespaceFilter(this) });
        regionView = (TextView) findViewById(R.id.region_button);
        regionView.setTypeface(typeface);
        avatarView = (ImageView) findViewById(R.id.avatar);
        birthdayView = (TextView) findViewById(R.id.birthday_button);
        birthdayView.setTypeface(typeface);

        // The default birthday is today in yyyy-MM-dd. The birthday dialog splits this text on '-'
        // and save strips the dashes, so every place that sets the text must keep this format.
        birthdayView.setText(DateUtil.getCurrentDate("yyyy-MM-dd"));
        maleRadio = (RadioButton) findViewById(R.id.male_radio);
        maleRadio.setTypeface(typeface);
        femaleRadio = (RadioButton) findViewById(R.id.female_radio);
        femaleRadio.setTypeface(typeface);
        descriptionInput = (EditText) findViewById(R.id.desc_input);
        descriptionInput.setTypeface(typeface);
        descriptionInput
                .setFilters(new InputFilter[] { new NoWhitespaceFilterB(this) });

        // 如果是修改资料
        if (mode != 0) {
            String area = "";// 地区
            User user = application.user;
            if (!TextUtils.isEmpty(user.getNickName())) {
                nicknameInput.setText(user.getNickName());
            }
            if (!TextUtils.isEmpty(user.getPicUrl())) {
                Log.e("ImprovePersonalInfo", "1--picUrl: " + user.getPicUrl());
                // picture keeps the existing URL, so save sends it back unchanged unless picture
                // is updated first.
                picture.setUrl(user.getPicUrl());
                try {
                    application.getCache().handleImageView(avatarView,
                            user.getPicUrl(), "Maps");
                } catch (Exception e) {
                    // An image-cache failure is logged, and onCreate goes on without the avatar.
                    Log.e("ImprovePersonalInfo", "Caught exception retrieving image: ", e);
                }
            }
            // Gender 0 checks male and 1 checks female; any other value leaves both radios as the
            // layout set them.
            if (user.getGender() == 0) {
                maleRadio.setChecked(true);
                femaleRadio.setChecked(false);
            } else if (1 == user.getGender()) {
                maleRadio.setChecked(false);
                femaleRadio.setChecked(true);
            }
            if (!TextUtils.isEmpty(user.getBirthday())) {
                // Stored as yyyyMMdd and shown as yyyy-MM-dd, so 19900512 shows as 1990-05-12;
                // save reverses this.
                birthdayView
                        .setText(DateUtil.dateFormat(user.getBirthday(),
                                "yyyyMMdd", "yyyy-MM-dd"));
            }
            if (!TextUtils.isEmpty(user.getDescription())) {
                descriptionInput.setText(user.getDescription());
            }

            // Copied even when empty, so save sends the existing codes unless the region picker
            // replaces them.
            provinceCode = user.getProvinceId();
            cityCode = user.getCityId();

            String provinceName = "";
            if (!TextUtils.isEmpty(user.getProvinceId())) {
                // Linear search over the first provinceCount provinces. The first code match wins,
                // and no match leaves provinceName empty.
                for (int k = 0; k < application.provinceCount; k++) {
                    City p = application.provinces.get(k);
                    if (p.code.equals(user.getProvinceId())) {
                        provinceName = p.name;
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(user.getCityId())) {
                // cityGroups is indexed in step with provinces, one list of cities per province.
                // The labelled break leaves both loops at the first city whose code matches. The
                // region text is set only on a match, as province name, two spaces, then city
                // name; with no match regionView keeps its layout text.
                exit: for (int i = 0; i < application.provinceCount; i++) {
                    for (int j = 0; j < application.cityGroups.get(i).size(); j++) {
                        City city = application.cityGroups.get(i).get(j);
                        if (city.code.equals(user.getCityId())) {
                            area = provinceName + "  " + city.name;
                            regionView.setText(area);
                            break exit;
                        }
                    }

                }
            }

        }

        regionView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        birthdayView.setOnClickListener(this);

        ViewGroup container = (ViewGroup) findViewById(R.id.root_layout);

        // Clicks on the root layout go to PickPhotoClickListener, not to this activity's onClick.
        container.setOnClickListener(new PickPhotoClickListener(this));

        // 顶部导航条
        TitleNavBarView titleNavBar = (TitleNavBarView) findViewById(R.id.title_nav_bar);
        titleNavBar.setMessage("基本资料");
        titleNavBar.setCancelButton("", R.drawable.default_back,
                new ImprovePersonalInfoBackListener(this));
        titleNavBar.setOkButtonVisibility(View.GONE);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only delegates to super; the saved values are read back in onCreate instead.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads when savedInstanceState is non-null.
        // putSerializable takes a Serializable, so User must stay Serializable for this line to
        // compile.
        outState.putInt("flag", mode);
        outState.putString("phone", phone);
        outState.putString("password", password);
        outState.putSerializable("User", application.user);
        outState.putString("", "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.avatar: // 头像
            // The soft keyboard is hidden first so it does not cover the photo picker.
            DisplayUtils.hideSoftKeyboard(context, nicknameInput);
            photoPicker.doPickPhotoAction();
            break;
        case R.id.ok_button: // 返回
            finish();
            break;
        case R.id.region_button: // 地区
            Intent i = new Intent(context, CityListActivity.class);
            // Request code 4 matches the onActivityResult case that reads the province and city
            // codes and names.
            startActivityForResult(i, 4);
            break;
        case R.id.birthday_button: // 生日
            DatePickerDialog datePicker = new DatePickerDialog(context,
                    R.style.friends_dialog);
            datePicker.setTitle("您的生日");
            try {
                // Parses the shown yyyy-MM-dd text, and lowers the month by one before init, so
                // 1990-05-12 gives 1990, 4, 12. Any parse or index failure is swallowed, and the
                // dialog is then shown without init.
                String string = birthdayView.getText().toString();
                String[] str = string.split("-");
                datePicker.init(Integer.parseInt(str[0]),
                        Integer.parseInt(str[1]) - 1, Integer.parseInt(str[2]),
                        null);
            } catch (Exception e) {
            }
            datePicker.setOkButton("确定", -1, new DatePickedListener(this));
            datePicker.setCancelButton("取消", -1, new EmptyClickListener(this));
            datePicker.show();
            break;
        case R.id.save_personal_info: // 保存资料
            boolean isVerified = true;
            // Nickname is checked before region, so only the first missing field gets a toast.
            if (TextUtils.isEmpty(nicknameInput.getText().toString())) {
                isVerified = false;
                showToast("请输入昵称");
            } else if (TextUtils.isEmpty(regionView.getText().toString())) {
                isVerified = false;
                showToast("请输入地区");
            }
            // Only mode 1 sends the update; in any other mode a valid form goes no further here.
            if (isVerified && 1 == mode) {
                // The new User carries only the id and the fields set below; it is not a copy of
                // application.user.
                User user = new User();
                user.id = application.user.getId();
                user.setNickName(nicknameInput.getText().toString()); // 昵称
                // When provinceCode is empty, the city code is sent as the province as well.
                user.setProvinceId(TextUtils.isEmpty(provinceCode) ? cityCode
                        : provinceCode); // 地区
                user.setCityId(cityCode); // 地区
                // Male checked gives 0; anything else, including neither being checked, gives 1.
                user.setGender(maleRadio.isChecked() ? 0 : 1);
                // Dashes are stripped, so 1990-05-12 is sent as 19900512.
                user.setBirthday(birthdayView.getText().toString()
                        .replace("-", ""));
                user.setPicUrl(picture.getUrl());
                RequestManager.getInstance().asynGetResponse(
                        new UpdateUserRequest(user),
                        new SaveProfileResponseListener(this, user));
                break;
            }
            break;
        case R.id.cancel_button:
            pickerPopup.dismiss();
            break;
        case R.id.photo_picker:
            // EXTRA_OUTPUT asks the camera to write the full photo into photoFile; the
            // cameraRequestCode result then crops that file.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(photoFile));
            startActivityForResult(intent, cameraRequestCode);
            pickerPopup.dismiss();
            break;
        case R.id.catlog_picker:
            // Opens a gallery pick over internal-storage images, with crop extras asking for a
            // square 180 by 180 result written to photoFile. The pickRequestCode result uploads
            // photoFile as it is, with no separate crop step.
            Intent intent2 = new Intent(Intent.ACTION_PICK, null);
            intent2.setDataAndType(MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                    "image/*");
            intent2.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(photoFile));
            intent2.putExtra("crop", "true");
            intent2.putExtra("aspectX", 1); // 裁剪框比例
            intent2.putExtra("aspectY", 1);
            intent2.putExtra("outputX", 180); // 输出图片大小
            intent2.putExtra("outputY", 180);
            startActivityForResult(intent2, pickRequestCode);
            pickerPopup.dismiss();
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so no case runs for a cancelled pick, capture
        // or crop.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case pickRequestCode:
                    uploadAvatar(photoFile.getAbsolutePath());
                    break;
                case cameraRequestCode:
                    Intent intent1 = new Intent("com.android.camera.action.CROP");
                    intent1.setDataAndType(Uri.fromFile(photoFile), "image/*");
                    intent1.putExtra("crop", "true");
                    intent1.putExtra("aspectX", 1); // 裁剪框比例
                    intent1.putExtra("aspectY", 1);
                    intent1.putExtra("outputX", 180); // 输出图片大小
                    intent1.putExtra("outputY", 180);
                    intent1.putExtra("return-data", true); // 直接返回bitmap
                    startActivityForResult(intent1, cropRequestCode);
                    break;
                case cropRequestCode:
                    // Because the crop intent set return-data to true, the cropped bitmap arrives
                    // in the extras under "data". It is saved as a JPEG under the Wenba/image
                    // folder of external storage, named by the current time to the second, and
                    // then uploaded from that path.
                    Bundle extras = data.getExtras();
                    Bitmap photo = (Bitmap) extras.getParcelable("data");
                    SimpleDateFormat dateFormat = new SimpleDateFormat(
                            "yyyy-MM-dd-HH-mm-ss");
                    String date = dateFormat.format(new Date());
                    String newAdvicePic = externalStorageDir + "/Wenba/image/"
                            + date + ".jpg";
                    BitmapUtils.saveBitmap(photo, newAdvicePic, Bitmap.CompressFormat.JPEG);
                    uploadAvatar(newAdvicePic);
                    break;
                case 3021: // 从相册选取
                    // Both the 3021 and 3023 paths end in cropImage, whose result reaches the
                    // cropRequestCode case above.
                    String phonePath = photoPicker.getPhonePath(data);
                    System.out
                            .println("PHOTO_PICKED_WITH_DATA cameraPath : " + phonePath);
                    cropImage(phonePath);
                    break;
                case 3023: // 拍照
                    cameraPath = photoPicker.getCameraPath();
                    System.out.println("CAMERA_WITH_DATA cameraPath : " + cameraPath);
                    // A path containing "null." is rejected with a toast instead of being cropped.
                    if (cameraPath.contains("null.")) {
                        ToastHelper.getHandlerToastUI(context, "图片路径不正确，请重新上传！");
                    } else {
                        cropImage(cameraPath);
                    }
                    break;
                case 4: // 选择地区
                    provinceCode = data.getExtras().getString("provinceCode");
                    cityCode = data.getExtras().getString("cityCode");
                    String region = null;
                    // Without a province name only the city name is shown; otherwise the text uses
                    // the same two-space separator as the prefill in onCreate.
                    if (TextUtils.isEmpty(data.getExtras().getString(
                            "provinceName"))) {
                        region = data.getExtras().getString("cityName");
                    } else {
                        region = data.getExtras().getString("provinceName")
                                + "  "
                                + data.getExtras().getString("cityName");
                    }
                    regionView.setText(region);
                    break;
                case 7: // 完成个人信息
                    // Passes RESULT_OK back to whatever started this activity, then closes it.
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadAvatar(String filePath) {
        // Uploads under the logged-in user's id. The listener also gets filePath, so it knows
        // which local file was sent.
        RequestManager.getInstance().asynGetResponse(
                new FileUploadRequest(application.getLoginUserId(), filePath,
                        4, null),
                new UploadPicResponseListener(this, filePath));
    }

    void showToast(String text) {
        // Uses DisplayUtils' custom text toast, which the save validation messages go through.
        DisplayUtils.showCustomTextToast(context, text);
    }

    private void cropImage(String cameraPath) {
        // Uses the same crop settings as the cameraRequestCode branch, but for any given path: a
        // square 180 by 180 crop returned as a bitmap to the cropRequestCode case.
        File image = new File(cameraPath);
        Intent intent1 = new Intent("com.android.camera.action.CROP");
        intent1.setDataAndType(Uri.fromFile(image), "image/*");
        intent1.putExtra("crop", "true");
        intent1.putExtra("aspectX", 1); // 裁剪框比例
        intent1.putExtra("aspectY", 1);
        intent1.putExtra("outputX", 180); // 输出图片大小
        intent1.putExtra("outputY", 180);
        intent1.putExtra("return-data", true); // 直接返回bitmap
        startActivityForResult(intent1, cropRequestCode);
    }

    /**
     * Field initializers run before onCreate even when declared last, so picture is non-null by
     * the time onCreate calls setUrl.
     */
    PhotoInfo picture = new PhotoInfo();

}
