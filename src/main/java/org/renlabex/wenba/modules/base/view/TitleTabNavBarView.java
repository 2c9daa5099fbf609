/*
 * A tab-style title bar with a back button, user picture, system mail, wenbei and home areas, plus
 * a title and a currency label. initView inflates the layout, makes this view the click listener
 * of the five tappable views and fills in the currency from the application's user. onClick
 * forwards each tap to the listener set for that view's id. Every update here is applied at once;
 * no Handler is involved.
 */
package org.renlabex.wenba.modules.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;

public class TitleTabNavBarView extends LinearLayout implements OnClickListener {
	
	private Context context;
	private WenbaApplication application;
	
	private RelativeLayout userPicLayout;
	private RelativeLayout systemMailLayout;
	private RelativeLayout addWenBeiLayout;
	private RelativeLayout homeLayout;
	
	private TextView titleTextView;
	private TextView currencyTextView;
	
	private OnClickListener cancelListener;
	private OnClickListener userPicListener;
	private OnClickListener systemMailListener;
	private OnClickListener addWenBeiListener;
	private OnClickListener homeListener;
	
	//清空右边背景图片标志，暂时无用
	private boolean rightBackgroundCleared = false;
	
	public TitleTabNavBarView(Context context) {
		super(context);
		initView(context);
	}
	
	public TitleTabNavBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	/**
	 * The application context must be a WenbaApplication, and its user and that user's currency
	 * must be set before this view is built, since both are dereferenced here.
	 */
	private void initView(Context context) {
		this.context = context;
		application = (WenbaApplication) this.context.getApplicationContext(); 
		LayoutInflater.from(this.context).inflate(R.layout.view_title_tab_nav_bar, this, true);
		
		// Kept only as a local, so later access to the cancel button goes through findViewById.
		Button cancelButton = (Button) findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);
		
		userPicLayout = (RelativeLayout) findViewById(R.id.btn_nav_user_pic);
		userPicLayout.setOnClickListener(this);
		
		systemMailLayout = (RelativeLayout) findViewById(R.id.btn_nav_system_mail);
		systemMailLayout.setOnClickListener(this);
		
		addWenBeiLayout = (RelativeLayout) findViewById(R.id.btn_nav_wenbei);
		addWenBeiLayout.setOnClickListener(this);
		
		homeLayout = (RelativeLayout) findViewById(R.id.btn_home);
		homeLayout.setOnClickListener(this);
		
		titleTextView = (TextView) findViewById(R.id.titleTextView);
		
		currencyTextView = (TextView) findViewById(R.id.tv_wenba_currency_value);
		
		// Float.toString is cut at the first '.', dropping the fraction without rounding: 12.75
		// becomes "12.75" and then "12".
		String currency=Float.valueOf(application.user.getCurrency().floatValue()).toString();
		String currencyValue=currency.substring(0,currency.indexOf("."));
		currencyTextView.setText(currencyValue+"");
	}
	
	public void setTitleValue(String title) {
		titleTextView.setText(title);
	}
	
	/**
	 * Truncates the same way as initView, with no rounding: 99.9f shows as "99" and -3.5f as "-3".
	 */
	public void setCurrencyValue(float value) {
		String currency=Float.valueOf(value).toString();
		String currencyValue=currency.substring(0,currency.indexOf("."));
		currencyTextView.setText(currencyValue+"");
	}
	
	public void clearRightBackground() {
		if(!rightBackgroundCleared) {
			rightBackgroundCleared = true;
		}
	}
	
	/**
	 * Looks the button up again because initView keeps no field for it.
	 */
	public void setCancelButtonVisibility(int visibility) {
		Button cancelButton = (Button) findViewById(R.id.cancelButton); 
		cancelButton.setVisibility(visibility);
	}
	
	public void setAllButtonVisibility(int visibility) {
		userPicLayout.setVisibility(visibility);
	}
	
	/** 返回按钮的点击回调 */
	public interface CancelOnClickListener extends OnClickListener {
	}

	/** 主页按钮的点击回调 */
	public interface HomeOnCLickListener extends OnClickListener {
	}

	/**
	 * Each setter replaces the stored listener; passing null makes that button's taps do nothing.
	 */
	public void setCancelOnClickListener(OnClickListener listener) {
		cancelListener = listener;
	}
	
	public void setSystemMialOnClickListener(OnClickListener listener){
		systemMailListener=listener;
	}
	
	public void setUserPicOnCLickListener(OnClickListener listener) {
		userPicListener = listener;
	}
	
	public void setAddWenBeiOnClickListener(OnClickListener listener) {
		addWenBeiListener = listener;
	}
	
	public void setHomeOnCLickListener(OnClickListener listener) {
		homeListener = listener;
	}
	
	@Override
	public void onClick(View v) {
		// Routes by view id; ids without a case, or with an unset listener, are ignored.
		switch (v.getId()) {
		case R.id.cancelButton:
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
			break;
		case R.id.btn_nav_user_pic:
            if (userPicListener != null) {
                userPicListener.onClick(v);
            }
			break;
		case R.id.btn_nav_system_mail:
            if (systemMailListener != null) {
                systemMailListener.onClick(v);
            }
			break;
		case R.id.btn_nav_wenbei:
            if (addWenBeiListener != null) {
                addWenBeiListener.onClick(v);
            }
			break;
		case R.id.btn_home:
            if (homeListener != null) {
                homeListener.onClick(v);
            }
			break;
		default:
			break;
		}
	}

}
