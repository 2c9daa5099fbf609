/*
 * Displays a fixed help page: ten text views drawn in the application's shared typeface over a
 * translucent content panel. onCreate sets the layout and title bar, then calls init to find the
 * text views and style them. The title bar offers only a back button; the right button is hidden.
 * The remaining lifecycle overrides only forward to the superclass.
 */
package org.renlabex.wenba.modules.cogradient;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

public class HelpActivity extends BaseActivity {
	
	protected WenbaApplication app;
	private TitleNavBarView titleBar;
	private Typeface typeface;
	/**
	 * One field per help paragraph, bound by init to the help_text1 to help_text10 ids.
	 */
	private TextView helpText1,helpText2,helpText3,helpText4,helpText5,helpText6,helpText7,helpText8,helpText9,helpText10;
	private LinearLayout contentLayout;

	/**
	 * Needs setContentView and the typeface field set first; otherwise findViewById finds nothing
	 * and every view gets a null typeface.
	 */
	public void init() {
		helpText1 = (TextView) findViewById(R.id.help_text1);
		helpText2 = (TextView) findViewById(R.id.help_text2);
		helpText3 = (TextView) findViewById(R.id.help_text3);
		helpText4 = (TextView) findViewById(R.id.help_text4);
		helpText5 = (TextView) findViewById(R.id.help_text5);
		helpText6 = (TextView) findViewById(R.id.help_text6);
		helpText7 = (TextView) findViewById(R.id.help_text7);
		helpText8 = (TextView) findViewById(R.id.help_text8);
		helpText9 = (TextView) findViewById(R.id.help_text9);
		helpText10 = (TextView) findViewById(R.id.help_text10);
		helpText1.setTypeface(typeface);
		helpText2.setTypeface(typeface);
		helpText3.setTypeface(typeface);
		helpText4.setTypeface(typeface);
		helpText5.setTypeface(typeface);
		helpText6.setTypeface(typeface);
		helpText7.setTypeface(typeface);
		helpText8.setTypeface(typeface);
		helpText9.setTypeface(typeface);
		helpText10.setTypeface(typeface);
		
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		// 180 of 255, so the panel background is about 70% opaque.
		contentLayout.getBackground().setAlpha(180);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);			
		this.setContentView(R.layout.activity_cogradient_help);
    	
    	app = (WenbaApplication) context.getApplicationContext();		
		app.setBar(this);
		// Must stay ahead of init, which applies this typeface to all ten text views.
		typeface = app.getTypeface();
		
		titleBar = (TitleNavBarView)findViewById(R.id.title_bar);
    	titleBar.setMessage("帮助");
    	titleBar.setCancelButtonVisibility(View.VISIBLE);
    	titleBar.setCancelButton("", R.drawable.back, new HelpBackClickListener(this));
    	// INVISIBLE hides the right button but keeps its space in the title bar layout.
    	titleBar.setOkButtonVisibility(View.INVISIBLE);
		
		init();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
