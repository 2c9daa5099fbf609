package org.renlabex.wenba.modules.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.iflytek.cloud.SpeechRecognizer;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.view.flow.ViewFlow;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.user3.LoginRequest;
import org.renlabex.wenba.stub.StubServer;
import org.renlabex.wenba.util.ClickUtil;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.seldenor.framework.cookie.RequestManager;

/** The start and account jobs, each run through its screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private StubServer server;
    private Intent started;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
    }

    @After
    public void tearDown() {
        server.setVersion("1.6", 0);
        Platform.setAccount(Wechat.NAME, null, null, null, null);
    }

    private static String newPhone() {
        return "135" + (10000000 + (int) (Math.random() * 89999999));
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks as a user does, not within a second of the last click (the app drops those). */
    private static void click(Activity activity, int id) {
        ClickUtil.setLastClickTime();
        activity.findViewById(id).performClick();
    }

    /** Runs the looper until the app asks to start an activity that passes the test; gives its intent. */
    private Intent waitForStart(java.util.function.Predicate<Intent> wanted) throws Exception {
        started = null;
        Session.waitFor(() -> {
            for (Intent next = Session.nextStarted(); next != null; next = Session.nextStarted()) {
                if (wanted.test(next)) {
                    started = next;
                    return true;
                }
            }
            return false;
        }, 10000);
        return started;
    }

    private Intent waitForStart(Class<?> type) throws Exception {
        return waitForStart(i -> i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()));
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static boolean loginWorks(String phone, String password) throws Exception {
        RequestManager.getInstance().setUserName(phone);
        RequestManager.getInstance().setPassword(password);
        return StubBackend.send(new LoginRequest("loginsystem")).error == null;
    }

    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    // ---- update check and APK download (photo/Updater) ----

    private static Dialog waitForDialog() throws Exception {
        Session.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void updateLaterGoesOnAndUpdateNowSavesTheApkAndAsksToInstall() throws Exception {
        // the device has an SD card with room
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        // a login screen of an earlier test checks for an update 3 s after it opened: let it pass
        Session.run(3100);
        // a tenth minor release is newer than 1.6, though as a number 1.10 is less
        server.setVersion("1.10", 0);
        LoginActivity login = Session.start(LoginActivity.class, null);
        Dialog dialog = waitForDialog();
        dialogView(R.id.dialog_button_cancel).performClick();
        Session.run(100);
        assertTrue(!dialog.isShowing() && !login.isFinishing());
        assertNull(Session.nextStarted());
        // the next time the login screen opens, "update now"
        Session.start(LoginActivity.class, null);
        Session.waitFor(() -> ShadowDialog.getLatestDialog() != dialog, 10000);
        assertEquals("软件更新", ((TextView) dialogView(R.id.title_dialog)).getText().toString());
        dialogView(R.id.dialog_button_ok).performClick();
        Intent install = waitForStart(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals("wenba_student.apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    // ---- guide with the demo recitation ----

    private static String recite(CircleFlowIndicatorActivity guide, String heard) throws Exception {
        SpeechRecognizer.setHeardText(heard);
        dialogView(R.id.reciteButton).performClick();
        Session.waitFor(() -> guide.scoreView.getText().length() > 0, 5000);
        String result = guide.scoreView.getText() + " " + guide.commentView.getText();
        guide.scoreView.setText("");
        return result;
    }

    @Test
    public void guideDemoRecitationIsScoredByTheBands() throws Exception {
        CircleFlowIndicatorActivity guide = Session.start(CircleFlowIndicatorActivity.class, null);
        ((ViewFlow) guide.findViewById(R.id.viewflow)).setSelection(2);
        assertEquals("试试背诵", guide.titleText.getText().toString());
        guide.titleText.performClick();
        // near: one character of eight missing -> 87
        String near = recite(guide, "千里之行，始于足。");
        assertTrue(near, near.startsWith("87分 差一点就完美了"));
        // far: five missing and one wrong -> 25
        String far = recite(guide, "千里之外。");
        assertTrue(far, far.startsWith("25分 你好像没出全力"));
    }

    // ---- login ----

    @Test
    public void loginWithThePasswordOpensTheMainScreen() throws Exception {
        String phone = Session.login("小明").getPhone();
        WenbaApplication.getInstance().user = null;
        LoginActivity login = Session.start(LoginActivity.class, null);
        type(login, R.id.username, phone);
        type(login, R.id.password, "secret1");
        click(login, R.id.login);
        waitForStart(MainActivity.class);
        assertEquals("小明", WenbaApplication.getInstance().user.getNickName());
    }

    @Test
    public void loginRefusesAWrongPasswordAndAnEmptyField() throws Exception {
        String phone = Session.login("小明").getPhone();
        LoginActivity login = Session.start(LoginActivity.class, null);
        click(login, R.id.login);
        Session.run(100);
        assertEquals("请输入手机号", toast());
        type(login, R.id.username, phone);
        type(login, R.id.password, "wrong1");
        click(login, R.id.login);
        Session.waitFor(() -> "密码错误".equals(toast()), 10000);
        assertNull(Session.nextStarted());
    }

    // ---- QQ and WeChat ----

    @Test
    public void qqNotSignedInIsToldAndStays() throws Exception {
        LoginActivity login = Session.start(LoginActivity.class, null);
        click(login, R.id.tvQq);
        Session.waitFor(() -> "授权出错".equals(toast()), 5000);
        assertNull(Session.nextStarted());
    }

    @Test
    public void wechatAccountLogsInToTheMainScreen() throws Exception {
        Platform.setAccount(Wechat.NAME, "wx-" + newPhone(), "微信用户", null, "男");
        LoginActivity login = Session.start(LoginActivity.class, null);
        click(login, R.id.wechat);
        waitForStart(MainActivity.class);
        assertEquals("微信用户", WenbaApplication.getInstance().user.getNickName());
    }

    // ---- register ----

    @Test
    public void registerRefusesBadInputThenLogsIn() throws Exception {
        RegisterActivity register = Session.start(RegisterActivity.class, null);
        type(register, R.id.phone, "12345678901");
        type(register, R.id.password, "pass11");
        type(register, R.id.confirm_password, "pass11");
        type(register, R.id.nickname, "小华");
        click(register, R.id.register);
        Session.run(100);
        assertEquals("手机号码不合法", toast());
        String phone = newPhone();
        type(register, R.id.phone, phone);
        type(register, R.id.confirm_password, "pass12");
        click(register, R.id.register);
        Session.run(100);
        assertEquals("两次输入的密码不一致，请重新输入", toast());
        type(register, R.id.confirm_password, "pass11");
        click(register, R.id.register);
        Intent succeed = waitForStart(RegisterSucceedActivity.class);
        assertEquals(phone, succeed.getStringExtra("phone"));
        RegisterSucceedActivity page = Session.start(RegisterSucceedActivity.class, succeed);
        click(page, R.id.lastButton);
        waitForStart(MainActivity.class);
        assertEquals(phone, WenbaApplication.getInstance().user.getPhone());
    }

    // ---- find and reset password ----

    @Test
    public void findPasswordBySmsCodeSetsANewPassword() throws Exception {
        String phone = Session.login("小李").getPhone();
        LoginActivity login = Session.start(LoginActivity.class, null);
        click(login, R.id.forget_password);
        FindPasswordActivity find = Session.start(FindPasswordActivity.class, waitForStart(FindPasswordActivity.class));
        type(find, R.id.phone_input, phone);
        click(find, R.id.next_button);
        Intent fill = waitForStart(FindPasswordFillinVerifyCodeActivity.class);
        FindPasswordFillinVerifyCodeActivity verify = Session.start(FindPasswordFillinVerifyCodeActivity.class, fill);
        String code = server.smsCode(phone);
        assertNotNull(code);
        type(verify, R.id.verifycode_input, code.equals("000000") ? "111111" : "000000");
        assertEquals("确定", ((TextView) verify.findViewById(R.id.back_button)).getText().toString());
        click(verify, R.id.back_button);
        Session.waitFor(() -> "验证码错误".equals(toast()), 10000);
        assertNull(Session.nextStarted());
        type(verify, R.id.verifycode_input, code);
        click(verify, R.id.back_button);
        ResetPasswordActivity reset = Session.start(ResetPasswordActivity.class, waitForStart(ResetPasswordActivity.class));
        type(reset, R.id.pwInput1, "fresh2");
        type(reset, R.id.pwInput2, "fresh2");
        click(reset, R.id.submitButton);
        ResetPasswordSucceedActivity done = Session.start(ResetPasswordSucceedActivity.class,
                waitForStart(ResetPasswordSucceedActivity.class));
        click(done, R.id.loginButton);
        waitForStart(MainActivity.class);
        assertTrue(loginWorks(phone, "fresh2"));
        assertTrue(!loginWorks(phone, "secret1"));
    }

    // ---- edit profile ----

    @Test
    public void editProfileKeepsEachValueOnTheServer() throws Exception {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        User user = Session.login("小张");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImprovePersonalInfoActivity.class);
        intent.putExtra("flag", 1);
        ImprovePersonalInfoActivity profile = Session.start(ImprovePersonalInfoActivity.class, intent);
        type(profile, R.id.nickname_input, "张三");
        click(profile, R.id.birthday_button);
        ((DatePicker) dialogView(R.id.datePicker)).updateDate(2008, 4, 20);
        dialogView(R.id.dialog_button_ok).performClick();
        click(profile, R.id.male_radio);
        click(profile, R.id.female_radio);
        assertTrue(!((android.widget.RadioButton) profile.findViewById(R.id.male_radio)).isChecked());
        // region
        click(profile, R.id.region_button);
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        CityListActivity cities = Session.start(CityListActivity.class, pick);
        ExpandableListView list = (ExpandableListView) cities.findViewById(R.id.select_list);
        list.expandGroup(2);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 1)), 0);
        assertTrue(cities.isFinishing());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        // avatar from the gallery, then cropped
        click(profile, R.id.root_layout);
        dialogView(R.id.dialog_select_pic_gallery).performClick();
        Intent gallery = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(picture);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(180, 180, Bitmap.Config.ARGB_8888)));
        JSONObject kept = server.state.users.get(user.getId());
        Session.waitFor(() -> kept.getString("picUrl") != null, 10000);
        click(profile, R.id.save_personal_info);
        Session.waitFor(() -> "张三".equals(kept.getString("nickName")), 10000);
        assertEquals("20080520", kept.getString("birthday"));
        assertEquals(1, kept.getIntValue("gender"));
        assertEquals("440000", kept.getString("provinceId"));
        assertEquals("440300", kept.getString("cityId"));
    }

    // ---- modify password ----

    @Test
    public void modifyPasswordRefusesAWrongOldOneThenChanges() throws Exception {
        String phone = Session.login("小王").getPhone();
        ModifyPasswordActivity modify = Session.start(ModifyPasswordActivity.class, null);
        type(modify, R.id.old_password, "wrong1");
        type(modify, R.id.password, "newpw3");
        type(modify, R.id.confirm_password, "newpw3");
        click(modify, R.id.confirm);
        Session.run(1000);
        assertTrue(!modify.isFinishing() && loginWorks(phone, "secret1"));
        type(modify, R.id.old_password, "secret1");
        click(modify, R.id.confirm);
        Session.waitFor(modify::isFinishing, 10000);
        assertTrue(loginWorks(phone, "newpw3"));
    }
}
