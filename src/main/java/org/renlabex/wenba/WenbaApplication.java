/*
 * Application object that keeps app-wide state and wires shared services at startup. The
 * constructor publishes the static instance and builds the image-cache naming and seven-day
 * eviction helpers. onCreate then sets the context, registers this object with RequestManager as
 * the NetworkState source, fixes the device id and user agent, records the screen size, starts the
 * expression text load on a new thread, configures Universal Image Loader and finally parses the
 * bundled city list. Fonts, getCache's default drawable, the alarm timer and city lookups depend
 * on that order. Activities register in a list so exit can finish them all before ending the
 * process.
 */
package org.renlabex.wenba;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.seldenor.framework.cache.CacheManager;
import org.seldenor.framework.cookie.NetworkState;
import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.img.cache.EjectPolicy;
import org.seldenor.framework.img.cache.ImageCache;
import org.seldenor.framework.img.naming.FileNameGenerator;
import org.seldenor.framework.model.ApnInfo;
import org.renlabex.wenba.entitys.City;
import org.renlabex.wenba.entitys.ExtracurricularKnowledge;
import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.entitys.UserStudyDetail;
import org.renlabex.wenba.entitys.WorshipContent;
import org.renlabex.wenba.modules.MainActivity;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import org.renlabex.wenba.protocol.city.CityListResponse;
import org.renlabex.wenba.service.AlarmManagerBroadcastReceiver;
import org.renlabex.wenba.service.NewMessageListener;
import org.renlabex.wenba.service.UnReadCountListener;
import org.renlabex.wenba.util.DisplayUtils;
import org.renlabex.wenba.util.SettingsUtil;

public class WenbaApplication extends Application implements NetworkState {
	/**
	 * Equals this once onCreate has run and is null before that; getTypeface, getZwTypeface and
	 * TextFileLoadTask all read it, so they must run after onCreate.
	 */
	Context context;
	public SettingsUtil settings;
	public String userSecret;
	public String userKey;
	public String sessionToken = "";
	public int screenWidth;
	public int screenHeight;
	private Drawable defaultDrawable;
	/**
	 * Built by the first getCache call and reused afterwards; getCache's synchronization guards
	 * its creation.
	 */
	private ImageCache imageCache;
	private EjectPolicy cacheEjectPolicy;
	private FileNameGenerator fileNameGenerator;
	public User user;
	public UserStudyDetail studyDetail;
	public Activity currentActivity;

	public int messageCount = 0;
	public int noticeCount = 0;
	public int homeworkCount = 0;
	public int questionCount = 0;

	public int answerCount = 0;
	public int commentCount = 0;
	public int replyCount = 0;
	public int currentPage = 1;

	public UnReadCountListener mainUnReadCountListener;
	public UnReadCountListener unReadCountListener;
	public int pendingCount;

	public boolean loggedIn = false;
	public boolean serviceStarted = false;
	public boolean needRefresh = false;
	public boolean hasNewMessage = false;
	public boolean hasNewNotice = false;
	public boolean hasNewHomework = false;
	public boolean firstLaunch = false;
	public NewMessageListener newMessageListener;
	private android.net.ConnectivityManager connectivityManager;
	/**
	 * Assigned in the constructor, so it points at the Android-created application as soon as that
	 * object exists.
	 */
	public static WenbaApplication instance;
	/**
	 * Activities kept in registration order. add allows duplicates, removeActivity removes one
	 * occurrence, and finishAll finishes the entries without removing them.
	 */
	private List<Activity> activityStack = new LinkedList<Activity>();
	private AlarmManagerBroadcastReceiver alarmReceiver;
	public int status = 0;
	/**
	 * Stays 0 until prepareCity succeeds; while it is 0, getCityByName returns null, and otherwise
	 * it scans that many groups.
	 */
	public int provinceCount = 0;
	/**
	 * getCurrentAPN queries this URI with the selection current=1.
	 */
	public static final Uri PREFER_APN_URI = Uri
			.parse("content://telephony/carriers/preferapn");

	private SharedPreferences preferences;
	public MainActivity mainActivity;
	/**
	 * Filled only by prepareCity from the bundled city asset; getProvince and getCityByCode treat
	 * null as no match.
	 */
	public ArrayList<City> provinces;
	public ArrayList<ArrayList<City>> cityGroups;
	public String cityName = "北京";
	/**
	 * onCreate and setAdminCode append this code to the user agent; getProvince compares codes by
	 * their first two characters, so this default matches a province whose code begins with 11.
	 */
	public String adminCode = "110000";
	public int screenRotation = 0;
	public int networkType = 0;

	/** 聊天界面打开时为 true，此时新消息交给聊天界面 */
	public boolean isChatting = false;
	/** 当前聊天：类型 1 为好友，其余为群聊 */
	public int currentChatType;
	public String currentFriendId;
	public String currentGroupId;
	public Activity currentChatActivity;
	/** 已发出的提醒通知 */
	public boolean flagL;
	public boolean flagM;
	/** 主界面恢复时切换到提醒或“我”的标签 */
	public boolean openRemindTab;
	public boolean openMineTab;
	/** 课文背诵：当前课文（课文或课外知识，读时转换）、列表、位置和课本 */
	public Object currentKnowledge;
	public List<TextBookKnowledge> reciteKnowledgeList;
	public int reciteIndex;
	public String textbookId;
	/** 课外背诵：列表、位置，提示是否已显示 */
	public List<ExtracurricularKnowledge> knowledgeList;
	public int knowledgeIndex;
	public boolean tipShown;
	/** 文霸：当前内容、列表、模式和位置 */
	public WorshipContent worshipContent;
	public List<WorshipContent> worshipContents;
	public int worshipMode;
	public int wordIndex;
	public boolean WenbeiTAG;
	/** 背诵、测试进行中的状态 */
	public boolean reciting;
	public boolean finished;
	public boolean exitFlag;
	/** 本次支付的钥匙数 */
	public float payAmount;

	/**
	 * Runs before onCreate; the eject policy it builds is the one getCache hands to the ImageCache
	 * it creates.
	 */
	public WenbaApplication() {
		instance = this;
		fileNameGenerator = new FileNameGenerator();
		cacheEjectPolicy = new CacheExpiryPolicy(this);
	}

	/**
	 * Normally returns the instance the constructor already stored; an object created here instead
	 * has not been through onCreate, so context, settings and every other field onCreate sets stay
	 * unset.
	 */
	public static WenbaApplication getInstance() {
		if (null == instance) {
			synchronized (WenbaApplication.class) {
				if (null == instance) {
					instance = new WenbaApplication();
				}
			}
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	/**
	 * finishAll only asks each activity to finish; System.exit(0) then ends the process
	 * regardless.
	 */
	public void exit() {
		finishAll();
		System.exit(0);
	}

	public void finishAll() {
		for (Activity activity : activityStack) {
			activity.finish();
		}
	}

	/**
	 * Lazily builds one ImageCache: under the SD-card cache/pic folder, with capacity argument
	 * 100, when DisplayUtils reports that folder, and otherwise in getCacheDir() with 50.
	 * defaultDrawable is set in onCreate, so a call before then keeps a cache built with a null
	 * drawable for good.
	 */
	public synchronized ImageCache getCache() {
		if (imageCache == null) {
			String sdcardDateFolder = DisplayUtils
					.getAppSdcardDateFolder("cache/pic");
			if (sdcardDateFolder != null) {
				File sdcardPath = new File(sdcardDateFolder);
				imageCache = new ImageCache(sdcardPath, fileNameGenerator,
						cacheEjectPolicy, 100, defaultDrawable);
			} else {
				imageCache = new ImageCache(getCacheDir(), fileNameGenerator,
						cacheEjectPolicy, 50, defaultDrawable);
			}

		}

		return imageCache;
	}

	/**
	 * Scans every group in order and returns the first city whose code equals the argument; it
	 * returns null when cityGroups is unset or nothing matches, including when code is null.
	 */
	public City getCityByCode(String code) {
		if (cityGroups != null) {
			int length = cityGroups.size();
			for (int i = 0; i < length; i++) {
				ArrayList<City> group = cityGroups.get(i);
				for (City city : group) {
					if (city.code.equals(code)) {
						return city;
					}
				}
			}
		}

		return null;
	}

	public City getCityByName(String name) {
		// Walks only the first provinceCount groups, so cityGroups must hold at least that many
		// lists; name must be non-null whenever provinceCount is above 0, since name.equals is
		// called on it.
		if (provinceCount != 0) {
			for (int i = 0; i < provinceCount; i++) {
				ArrayList<City> cities = cityGroups.get(i);
				for (int j = 0; j < cities.size(); j++) {
					City c = cities.get(j);
					if (name.equals(c.name)) {
						return c;
					}
				}
			}
		}
		return null;
	}

	@Override
	public ConnectivityManager getConnectivityManager() {
		// onCreate already stores the manager, so this lookup only runs when the method is called
		// before onCreate.
		if (connectivityManager == null) {
			connectivityManager = (ConnectivityManager) this
					.getSystemService(Context.CONNECTIVITY_SERVICE);
		}

		return connectivityManager;
	}

	@Override
	public ApnInfo getCurrentAPN() {
		// The column order here fixes the indices read below: 0 is name, 1 apn, 2 proxy and 3
		// port.
		String[] projection = new String[] { "name", "apn", "proxy", "port" };

		try {
			Cursor query = this.getContentResolver().query(PREFER_APN_URI, projection,
					"current=1", null, null);

			if (query != null) {
				ApnInfo ret = new ApnInfo();
				// With an empty cursor, moveToFirst leaves no current row, so getString throws and
				// the catch returns null.
				query.moveToFirst();
				ret.name = query.getString(0);
				ret.apn = query.getString(1);
				ret.proxy = query.getString(2);
				ret.port = query.getInt(3);
				query.close();
				return ret;
			}

			return null;
		} catch (Exception e1) {
			return null;
		}
	}

	/**
	 * Returns "WIFI" on an available Wi-Fi network and the network's extra info on an available
	 * mobile network. It returns an empty string when there is no manager, no active network, an
	 * unavailable network, or any other network type.
	 */
	public String getNetworkInfo() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			return "";
		} else {
			NetworkInfo activeNetworkInfo = connectivityManager
					.getActiveNetworkInfo();
			if (activeNetworkInfo == null) {
				return "";
			}
			if (activeNetworkInfo.isAvailable()) {
				if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
					return "WIFI";
				} else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
					return activeNetworkInfo.getExtraInfo();
				}
			}

			return "";
		}
	}

	/**
	 * Matches on the first two characters only: for code "110105", the prefix "11" selects the
	 * first province whose code starts with 11, such as one coded "110000". A code shorter than
	 * two characters makes substring throw.
	 */
	public City getProvince(String code) {
		City province;
		if (provinces != null) {
			int length = provinces.size();
			for (int i = 0; i < length; i++) {
				province = provinces.get(i);
				if (province.code.substring(0, 2)
						.equals(code.substring(0, 2))) {
					return province;
				}
			}
		}

		return null;
	}

	public String getLoginUserId() {
		if (user != null)
			return user.id;
		return "";
	}

	@Override
	public boolean isNetworkAvailable() {
		android.net.ConnectivityManager connectivityManager = (android.net.ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null)
			return false;

		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		if (activeNetworkInfo == null)
			return false;

		return activeNetworkInfo.isAvailable();
	}

	public DisplayImageOptions imageOptions;
	/** 字体 */
	Typeface typeface;
	Typeface zwTypeface;

	public Typeface getTypeface() {
		// Logs at error level on every call; the font is created from assets once and then cached,
		// using the context that onCreate sets.
		Log.e("BuyAutoApplication", "+++++++++getTypeface+++++++++");
		if (typeface == null) {
			typeface = Typeface.createFromAsset(context.getAssets(),
					"fonts/ys.ttf");
		}

		return typeface;
	}

	public Typeface getZwTypeface() {
		// Same lazy pattern as getTypeface, with a second font asset.
		Log.e("BuyAutoApplication", "+++++++++zwTypeFace+++++++++");
		if (zwTypeface == null) {
			zwTypeface = Typeface.createFromAsset(context.getAssets(),
					"fonts/fzktjw.ttf");
		}

		return zwTypeface;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Must come before the thread started below, since TextFileLoadTask passes
		// application.context to ExpressionHelper.
		context = this;

		// 友盟
		MobclickAgent.openActivityDurationTrack(false);

		preferences = getSharedPreferences("order_message",
				MODE_PRIVATE);

		// Set here so it is in place before any getCache call builds the ImageCache, which keeps
		// this drawable.
		defaultDrawable = getResources().getDrawable(R.drawable.ic_loading);

		Log.e("BuyAutoApplication", "start -------------");
		settings = new SettingsUtil(this);
		// From here on, RequestManager consults this object's NetworkState methods.
		RequestManager.getInstance().setNetConnectionListener(this);
		connectivityManager = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		RequestManager.cacheManager = new CacheManager(this);
		TelephonyManager tm = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			// Falls back to the fixed id both when the device id is null or empty and when
			// getDeviceId throws, so deviceId is set before the user agent is built.
			if (tm.getDeviceId() == null || tm.getDeviceId().equals("")) {
				RequestManager.getInstance().deviceId = "100000000000000";
			} else {
				RequestManager.getInstance().deviceId = tm.getDeviceId();
			}
		} catch (Exception e) {
			RequestManager.getInstance().deviceId = "100000000000000";
		}
		// With release r and device id d this gives wenba_1.6_android_r_20_d_110000, because
		// adminCode still holds its default; setAdminCode later rebuilds the same string.
		RequestManager.userAgent = "wenba_1.6_android_"
				+ android.os.Build.VERSION.RELEASE // System Version
				+ "_20_" + RequestManager.getInstance().deviceId + "_"
				+ adminCode;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		// startRepeatingTimer needs this receiver; without it, that method only shows a toast.
		alarmReceiver = new AlarmManagerBroadcastReceiver();

		new Thread(new TextFileLoadTask(this)).start();

		// Uses the same folder name as getCache, so Universal Image Loader and ImageCache resolve
		// the same directory when the SD-card path exists.
		String sdcardDateFolder = DisplayUtils
				.getAppSdcardDateFolder("cache/pic");
		// 无 SD 卡目录时退回应用缓存目录
		File discCacheDir = sdcardDateFolder != null ? new File(
				sdcardDateFolder) : getCacheDir();

		// Memory limits are 2 * 1024 * 1024 = 2097152 bytes; the disc size is 50 * 1024 * 1024 =
		// 52428800 bytes with a count of 100 files. Loading runs on 3 threads, one step below
		// normal priority, taking tasks first in, first out.
		@SuppressWarnings("deprecation")
		com.nostra13.universalimageloader.core.ImageLoaderConfiguration config = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(
				this)
				.memoryCacheExtraOptions(480, 800).threadPoolSize(3)
				.threadPriority(Thread.NORM_PRIORITY - 1)
				.tasksProcessingOrder(QueueProcessingType.FIFO)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
				.memoryCacheSize(2 * 1024 * 1024).memoryCacheSizePercentage(13)
				.discCacheSize(50 * 1024 * 1024).discCacheFileCount(100)
				.discCache(new UnlimitedDiskCache(discCacheDir)).writeDebugLogs()
				.build();

		// ImageLoader must be initialised here, before any screen displays images through it.
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);

		// Shared display options: wait 1000 ms before loading, cache in memory and on disc,
		// downsample by powers of two and decode as ARGB_8888. Empty URIs and failures show the
		// given drawables.
		imageOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.img_thumb_temp).showImageOnFail(R.drawable.default_img)
				.resetViewBeforeLoading(false).delayBeforeLoading(1000)
				.cacheInMemory(true).cacheOnDisc(true)
				.cacheInMemory(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();

		// Runs synchronously and last, so city lookups can succeed once onCreate returns.
		prepareCity();
	}

	/**
	 * Reads the asset in 1024-byte chunks and decodes it as UTF-8. On
	 * IOException, provinces and cityGroups stay null and provinceCount stays 0.
	 */
	public void prepareCity() {
		try {
			ByteArrayOutputStream outStream = new ByteArrayOutputStream();
			InputStream inStream = getAssets().open("file/cityCode.json");
			byte[] buffer = new byte[1024];
			int len = 0;
			// read returns -1 at end of stream; writing only len bytes keeps a short final chunk
			// clean, so a 2500-byte file arrives as 1024, 1024 and 452 bytes.
			while (-1 != (len = inStream.read(buffer))) {
				outStream.write(buffer, 0, len);
			}
			outStream.flush();
			inStream.close();
			// Decoding once, after all bytes are collected, keeps multi-byte UTF-8 characters
			// whole even when a chunk boundary splits them.
			String ret = outStream.toString("UTF-8");
			outStream.close();
			CityListResponse cityListResponse = new CityListResponse();
			cityListResponse.parseInputStream(null, null, ret, 0, null);
			provinces = cityListResponse.cities;
			cityGroups = cityListResponse.citiesByProvince;
			// Only IOException is caught, so if parsing leaves cities null, this line throws out
			// of prepareCity and onCreate.
			provinceCount = provinces.size();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void quitAll() {
		Log.e("BuyAutoApplication", "quitAll");
		exit();
	}

	public void removeActivity(Activity activity) {
		// List.remove(Object) drops only the first matching entry; the contains check makes an
		// absent activity a no-op.
		if (activityStack.contains(activity))
			activityStack.remove(activity);
	}

	@SuppressWarnings("unused")
	public boolean serviceIsStart(List<ActivityManager.RunningServiceInfo> list,
			String mClassName) {
		boolean isStart = false;
		for (int i = 0; i < list.size(); i++) {
			if (mClassName.equals(list.get(i).service.getClassName())) {
				isStart = true;
				break;
			}
		}
		return isStart;
	}

	/**
	 * Rebuilds the user agent in the same format as onCreate, so later requests carry the new
	 * code; cityName is left unchanged.
	 */
	public void setAdminCode(String code) {
		adminCode = code;
		RequestManager.userAgent = "wenba_1.6_android_"
				+ android.os.Build.VERSION.RELEASE // System Version
				+ "_20_" + RequestManager.getInstance().deviceId + "_"
				+ adminCode;
	}
	
	/**
	 * 设置默认的状态栏颜色
	 * @param activity
	 */
	public void setBar(Activity activity) {
		// 透明状态栏
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			// setTranslucentFlag targets API 19, so this guard ensures it is only reached on
			// KitKat or later.
			setTranslucentFlag(activity);
		}

		SystemBarTintManager mTintManager = new SystemBarTintManager(activity);
		mTintManager.setStatusBarTintEnabled(true);
		mTintManager.setStatusBarTintResource(R.color.title_bg_normal);
	}
	/**
	 * 根据 teacherId 所在区间设置状态栏颜色
	 * @param activity
	 * @param teacherId
	 */
	public void setBar(Activity activity,int teacherId) {
		// 透明状态栏
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			setTranslucentFlag(activity);
		}

		SystemBarTintManager mTintManager = new SystemBarTintManager(activity);
		mTintManager.setStatusBarTintEnabled(true);
		// Maps teacherId ranges to tints: 1-4 normal, 5-8 blue, 9-12 red, 13-15 yellow; anything
		// else, such as 0 or 16, falls back to normal.
		if(teacherId>=1&&teacherId<=4){
			mTintManager.setStatusBarTintResource(R.color.title_bg_normal);
		}else if(teacherId>=5&&teacherId<=8){
			mTintManager.setStatusBarTintResource(R.color.title_bg_blue);
		}else if(teacherId>=9&&teacherId<=12){
			mTintManager.setStatusBarTintResource(R.color.title_bg_red);
		}else if(teacherId>=13&&teacherId<=15){
			mTintManager.setStatusBarTintResource(R.color.title_bg_yellow);
		}else{
			mTintManager.setStatusBarTintResource(R.color.title_bg_normal);
		}
	}

	@TargetApi(19)
	private static void setTranslucentFlag(Activity activity) {
		Window w = activity.getWindow();
		android.view.WindowManager.LayoutParams layoutParams = w.getAttributes();
		// OR-ing keeps the window's other flags set; setAttributes then applies the changed
		// parameters to the window.
		layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		w.setAttributes(layoutParams);
	}

	/**
	 * 主界面切换到第 index 个标签，主界面未打开时不做任何事
	 */
	public void setCurrentTabIndex(int index) {
		if (mainActivity != null) {
			mainActivity.selectTab(index);
		}
	}

	public void setNoticeMessage(NewMessageListener notice) {
		newMessageListener = notice;
	}

	public void startMessageService(long vTime) {

		// Delegates straight to startRepeatingTimer with the same interval.
		startRepeatingTimer(vTime);
	}

	public void startRepeatingTimer(long vTime) {
		Log.e("AutoApplication", "startRepeatingTimer");
		Context context = this.getApplicationContext();
		// alarmReceiver is null only before onCreate; in that case a toast reports it and no alarm
		// is set.
		if (alarmReceiver != null) {

			alarmReceiver.setAlarm(context, vTime);
		} else {
			Toast.makeText(context, "Alarm is null", Toast.LENGTH_SHORT).show();
		}
	}

	public void stopMessageService() {
	}
}
