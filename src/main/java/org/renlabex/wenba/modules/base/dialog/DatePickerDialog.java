package org.renlabex.wenba.modules.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import org.renlabex.wenba.R;

/**
 * 自定义的日期选择对话框：标题、日期选择器、确定和取消按钮。
 * 确定时把选中的年、月（从 0 起）、日交给监听器。
 */
public final class DatePickerDialog extends Dialog implements View.OnClickListener {

	private TextView titleText;
	private DatePicker datePicker;
	private Button okButton;
	private Button cancelButton;
	private OnViewClickListener okListener;
	private View.OnClickListener cancelListener;

	public DatePickerDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.dialog_custom_date_picker);
		Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ys.ttf");
		titleText = (TextView) findViewById(R.id.title_date);
		titleText.setTypeface(typeface);
		datePicker = (DatePicker) findViewById(R.id.datePicker);
		okButton = (Button) findViewById(R.id.dialog_button_ok);
		okButton.setTypeface(typeface);
		okButton.setOnClickListener(this);
		cancelButton = (Button) findViewById(R.id.dialog_button_cancel);
		cancelButton.setTypeface(typeface);
		cancelButton.setOnClickListener(this);
	}

	public void setTitle(String title) {
		titleText.setText(title);
	}

	/**
	 * 设置初始日期，month 从 0 起
	 */
	public void init(int year, int month, int day, DatePicker.OnDateChangedListener listener) {
		datePicker.init(year, month, day, listener);
	}

	/**
	 * 设置确定按钮，resid 为 -1 时不换背景
	 */
	public void setOkButton(String text, int resid, OnViewClickListener listener) {
		okListener = listener;
		okButton.setText(text);
		if (resid != -1) {
			okButton.setBackgroundResource(resid);
		}
	}

	/**
	 * 设置取消按钮，resid 为 -1 时不换背景
	 */
	public void setCancelButton(String text, int resid, View.OnClickListener listener) {
		cancelListener = listener;
		cancelButton.setText(text);
		if (resid != -1) {
			cancelButton.setBackgroundResource(resid);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == okButton) {
			if (okListener != null) {
				datePicker.clearFocus();
				okListener.onClick(v, datePicker.getYear(), datePicker.getMonth(),
						datePicker.getDayOfMonth());
			}
		} else if (cancelListener != null) {
			cancelListener.onClick(v);
		}
		dismiss();
	}
}
