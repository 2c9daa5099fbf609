/*
 * An EditText that accepts no typed input: the input type is none, the cursor is hidden, the soft
 * keyboard is hidden on each focus change, and keys other than back are consumed. Taps are
 * reported through EditTextTouchListener, which calls the listener stored by setOnTouchEvent when
 * the finger lifts.
 */
package org.renlabex.wenba.modules.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class CustomOnClickEditText extends EditText {

	private Context context;
	/**
	 * Package-private so EditTextTouchListener can read it; while it is null, taps trigger
	 * nothing.
	 */
	View.OnClickListener clickListener;
	
	public CustomOnClickEditText(Context context) {
		super(context);
		init(context);
	}

	public CustomOnClickEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CustomOnClickEditText(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context){
		this.context = context;
		setInputType(InputType.TYPE_NULL);
		/*禁止弹出软键盘*/
		setFocusable(true);
		setCursorVisible(false);
		setFocusableInTouchMode(true);
		this.setOnTouchListener(new EditTextTouchListener(this));
	}
	
	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		// Super is not called; a focus change only hides the keyboard and keeps the view
		// focusable.
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);  
		imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
		setFocusable(true);
	}
	
	/**
	 * 只让返回键继续传递，其余按键均被消费
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// True marks the key as handled; back returns false so it continues on to other handlers.
		return keyCode != KeyEvent.KEYCODE_BACK;
	}
	
	public void setOnTouchEvent(View.OnClickListener onClickListener){
		this.clickListener = onClickListener;
	}
	
}
