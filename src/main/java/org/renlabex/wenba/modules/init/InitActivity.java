/*
 * Shows a full-screen splash with logo animations while it asks the server for a version check,
 * then sends the user onward. autoLogin picks where to go: the guide screen on first launch, the
 * login screen when saved credentials are missing or updateRequired is still true, or else an
 * asynchronous login with the saved user ID (plus the password for the account login type). Both
 * navigation paths hold the splash until at least 3000 ms have passed since onCreate recorded
 * startTime, so startTime must be set before either one runs. Message handling, animation
 * callbacks, version results and login results are handled by helper classes that are each given
 * this activity.
 */
package org.renlabex.wenba.modules.init;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.utils.PreferenceUtils;
import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.position.Position;
import org.renlabex.wenba.protocol.user3.LoginRequest;
import org.renlabex.wenba.protocol.update.UpdateCheckRequest;

/**
 * 启动页：播放启动动画，检查版本，并根据本地保存的登录信息进入引导页、登录页或自动登录<br>
 * 
 */
public class InitActivity extends BaseActivity {
	/** 记录程序启动时间 */
	long startTime;
	
	/**
	 * Three splash animations indexed 0 (fade in), 1 (fade in with scale) and 2 (fade out); each
	 * one gets its own SplashAnimationListener that carries the same index.
	 */
	Animation[] animations;
	ImageView logoView;
	private ImageView middleView;
	private ImageView bottomView;
	/** 要播放的所有图片对应的资源 */
	private Drawable[] frames;
	/** 当前显示的图片 */
	private int frameIndex = 0;
	/** 是否需要更新的标识 */
	boolean updateRequired=true;
	/** 订单配置信息 */
	SharedPreferences preferences;

	/**
	 * Messages posted to this handler go to InitMessageCallback, which holds this activity.
	 */
	Handler handler = new Handler(new InitMessageCallback(this));

	/** 退出程序 */
	static void exitApplication() {
		System.exit(0);
	}

	/**
	 * Opens LoginActivity and finishes this one; if less than 3000 ms have passed since startTime,
	 * the calling thread first sleeps for the rest, e.g. 1200 ms elapsed gives an 1800 ms sleep.
	 */
	final void navigateToLogin() {
		Intent intent = new Intent(this, LoginActivity.class);
		
		// The fade transition is registered through Position before the next activity starts.
		Position.set(android.R.anim.fade_in, android.R.anim.fade_out);
		long cost = System.currentTimeMillis() - startTime;
		if (cost < 3000){
			try {
				Thread.sleep(3000 - cost);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		startActivity(intent);
		finish();
	}

	/**
	 * 首次启动进入引导页；否则按保存的登录方式自动登录，信息不全时进入登录页
	 */
	static void autoLogin(InitActivity activity) {
		// Both branches below read the same keys through PreferenceUtils, while the first-start
		// flag comes from the "order_message" SharedPreferences.
		Log.e("init", "username : " + PreferenceUtils.getInstance(activity.context).loadString("userid"));
		Log.e("init", "logintype : " + PreferenceUtils.getInstance(activity.context).loadString("logintype"));
		// "firststart" defaults to true, so a device with no stored value goes to the guide screen
		// with the same 3000 ms minimum as navigateToLogin; this file never writes the flag.
		if (activity.preferences.getBoolean("firststart", true)) {
			Intent intent = new Intent(activity, CircleFlowIndicatorActivity.class);
			Position.set(android.R.anim.fade_in, android.R.anim.fade_out);
			long cost = System.currentTimeMillis() - activity.startTime;
			if (cost < 3000) {
				try {
					Thread.sleep(3000 - cost);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			activity.startActivity(intent);
			activity.finish();
		} else {
			// Account login needs both a saved user ID and a saved password; a blank value in
			// either goes straight to the login screen.
			if (PreferenceUtils.getInstance(activity.context).loadString("logintype").equals("loginsystem")) {
				if (PreferenceUtils.getInstance(activity.context).loadString("userid").equals("")
						|| PreferenceUtils.getInstance(activity.context).loadString("password").equals("")) {
					activity.navigateToLogin();
					return;
				}
				// A request is only sent while updateRequired is false; while it keeps its initial
				// true, control falls through to navigateToLogin at the end.
				if (!activity.updateRequired) {
					String userId = PreferenceUtils.getInstance(activity.context).loadString("userid");
					String password = PreferenceUtils.getInstance(activity.context).loadString("password");
					RequestManager.getInstance().setUserName(userId);
					RequestManager.getInstance().setPassword(password);
					// The result goes to AutoLoginResponseListener or AutoLoginErrorListener, so
					// this method returns without navigating, and those listeners decide what
					// comes next.
					RequestManager.getInstance().asynGetResponse(new LoginRequest("loginsystem"),
							new AutoLoginResponseListener(activity),
							new AutoLoginErrorListener(activity), null);
					return;
				}
			} else if (PreferenceUtils.getInstance(activity.context).loadString("logintype").equals("loginthree")) {
				// Third-party login needs only the saved user ID; no password is stored or set for
				// it.
				if (PreferenceUtils.getInstance(activity.context).loadString("userid").equals("")) {
					activity.navigateToLogin();
					return;
				}
				if (!activity.updateRequired) {
					String userId = PreferenceUtils.getInstance(activity.context).loadString("userid");
					RequestManager.getInstance().setUserName(userId);
					// This path uses LoginResponseListener and LoginErrorListener instead of the
					// auto-login listeners.
					RequestManager.getInstance().asynGetResponse(new LoginRequest("loginthree"),
							new LoginResponseListener(activity),
							new LoginErrorListener(activity));
					return;
				}
			}
			// Reached for any other stored login type, an empty one included, and for either known
			// type while updateRequired is true.
			activity.navigateToLogin();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the key-down event of Back is handled: it ends the process at once instead of the
		// normal back navigation, and every other key goes to the superclass.
		if (KeyEvent.KEYCODE_BACK == event.getKeyCode()
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			System.exit(0);
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	public void getVersion() {
		UpdateCheckRequest request=new UpdateCheckRequest();
		VersionCheckResponseListener versionCheckResponseListener = new VersionCheckResponseListener(this);
		// The version result is handled by VersionCheckResponseListener, which is given this
		// activity.
		RequestManager.getInstance().asynGetResponse(request, versionCheckResponseListener);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Full screen and no title are set before setContentView, because requestWindowFeature
		// must come before the content is set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_init); 
		
		preferences = getSharedPreferences("order_message",
				Context.MODE_PRIVATE);
		// startTime is taken after the layout is inflated, so the 3000 ms minimum counts from this
		// point.
		startTime = System.currentTimeMillis();
		logoView = (ImageView) findViewById(R.id.logo1);
		middleView  = (ImageView) findViewById(R.id.logo2);
		bottomView  = (ImageView) findViewById(R.id.logo3);

		// Only one frame is loaded, so frameIndex 0 is the only valid index.
		frames = new Drawable[] { getResources().getDrawable(
				R.drawable.ic_init) };
		animations = new Animation[] {
				AnimationUtils.loadAnimation(this, R.anim.guide_fade_in),
				AnimationUtils.loadAnimation(this, R.anim.guide_fade_in_scale),
				AnimationUtils.loadAnimation(this, R.anim.guide_fade_out)};
		// These durations replace the ones in the animation resources: 1500, 3000 and 1500 ms.
		animations[0].setDuration(1500);
		animations[1].setDuration(3000);
		animations[2].setDuration(1500);
		
		animations[0].setAnimationListener(new SplashAnimationListener(this,0));
		animations[1].setAnimationListener(new SplashAnimationListener(this,1));
		animations[2].setAnimationListener(new SplashAnimationListener(this,2));
		
		logoView.setImageDrawable(frames[frameIndex]);
		// Only animations[0] is started here; the other two are not started in this class, and
		// their listeners carry the indexes 1 and 2.
		logoView.startAnimation(animations[0]);
		
		MobclickAgent.setDebugMode(true);
		Editor editor = preferences.edit();
		// Both order-count flags are reset to true on every launch, in the same "order_message"
		// file that holds "firststart".
		editor.putBoolean("isGetOrderCount", true);
		editor.putBoolean("isGetOrderCountInMain", true);
		editor.commit();
		
		getVersion();
		
		// Starts the application's message notification service with a 30000 ms argument.
		application.startMessageService(30000L); // 启动消息通知
		try {
			// Looks up the UMENG_CHANNEL meta-data; any exception here, including a missing
			// metaData bundle, is caught and printed so that startup continues.
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(
					getPackageName(), PackageManager.GET_META_DATA);
			appInfo.metaData.getString("UMENG_CHANNEL");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// MobclickAgent.onPause and onResume are paired with the lifecycle callbacks of the same
		// name.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
