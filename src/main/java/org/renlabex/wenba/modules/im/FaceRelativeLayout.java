package org.renlabex.wenba.modules.im;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.R;

/**
 * 带表情面板的输入栏：点表情键显示或收起面板，点表情把它加进输入框，点删除键删去最后一个字或表情。
 * 面板是左右翻页的表情网格，首尾各有一页空白，滑到时退回相邻的表情页。
 */
public class FaceRelativeLayout extends RelativeLayout implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	/** 表情页 */
	ViewPager viewPager;
	/** 页码小圆点，与页一一对应 */
	ArrayList<ImageView> pointViews = new ArrayList<ImageView>();
	/** 当前表情页，从 0 起 */
	int current = 0;

	private View faceView;
	private EditText editText;
	private LinearLayout pointLayout;
	private final List<FaceAdapter> faceAdapters = new ArrayList<FaceAdapter>();

	public FaceRelativeLayout(Context context) {
		super(context);
	}

	public FaceRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FaceRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		faceView = findViewById(R.id.ll_facechoose);
		viewPager = (ViewPager) findViewById(R.id.vp_contains);
		editText = (EditText) findViewById(R.id.et_sendmessage);
		if (editText == null) {
			// 聊天界面的输入框
			editText = (EditText) findViewById(R.id.chat_input);
		}
		pointLayout = (LinearLayout) findViewById(R.id.iv_image);
		View faceButton = findViewById(R.id.btn_face);
		if (faceButton != null) {
			faceButton.setOnClickListener(this);
		}
		if (editText != null) {
			editText.setOnClickListener(this);
		}
		if (viewPager != null) {
			initPages();
		}
	}

	private void initPages() {
		ExpressionHelper helper = ExpressionHelper.getInstace();
		helper.getFileText(getContext());
		List<View> pageViews = new ArrayList<View>();
		// 首尾的空白页
		pageViews.add(new View(getContext()));
		for (List<CorpusItem> page : helper.emojiLists) {
			GridView grid = new GridView(getContext());
			FaceAdapter adapter = new FaceAdapter(getContext(), page);
			grid.setAdapter(adapter);
			grid.setNumColumns(7);
			grid.setOnItemClickListener(this);
			faceAdapters.add(adapter);
			pageViews.add(grid);
		}
		pageViews.add(new View(getContext()));

		for (int i = 0; i < pageViews.size(); i++) {
			ImageView point = new ImageView(getContext());
			point.setBackgroundResource(R.drawable.d1);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.leftMargin = 10;
			lp.rightMargin = 10;
			if (i == 0 || i == pageViews.size() - 1) {
				point.setVisibility(View.GONE);
			}
			if (i == 1) {
				point.setBackgroundResource(R.drawable.d2);
			}
			if (pointLayout != null) {
				pointLayout.addView(point, lp);
			}
			pointViews.add(point);
		}

		viewPager.setAdapter(new ImagePagerAdapter(pageViews));
		viewPager.setCurrentItem(1);
		current = 0;
		viewPager.setOnPageChangeListener(new FacePageChangeListener(this));
	}

	/**
	 * 选中第 index 页的小圆点
	 */
	void draw_Point(int index) {
		for (int i = 1; i < pointViews.size(); i++) {
			pointViews.get(i).setBackgroundResource(index == i ? R.drawable.d2 : R.drawable.d1);
		}
	}

	@Override
	public void onClick(View v) {
		if (faceView == null) {
			return;
		}
		if (v.getId() == R.id.btn_face) {
			faceView.setVisibility(faceView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		} else if (v == editText) {
			faceView.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示表情面板；面板原已显示时返回 false
	 */
	public boolean showFaceView() {
		if (faceView == null || faceView.getVisibility() == View.VISIBLE) {
			return false;
		}
		faceView.setVisibility(View.VISIBLE);
		return true;
	}

	/**
	 * 收起表情面板；面板原已收起时返回 false
	 */
	public boolean hideFaceView() {
		if (faceView != null && faceView.getVisibility() == View.VISIBLE) {
			faceView.setVisibility(View.GONE);
			return true;
		}
		return false;
	}

	public boolean isFaceViewShow() {
		return faceView != null && faceView.getVisibility() == View.VISIBLE;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (editText == null || current < 0 || current >= faceAdapters.size()) {
			return;
		}
		CorpusItem item = (CorpusItem) faceAdapters.get(current).getItem(position);
		if (item.getId() == R.drawable.face_del_icon_light) {
			deleteLast();
		} else if (!TextUtils.isEmpty(item.getCharacter())) {
			SpannableString face = ExpressionHelper.getInstace().addFace(getContext(), item.getId(),
					item.getCharacter());
			editText.getText().insert(editText.getSelectionStart(), face);
		}
	}

	/**
	 * 删去光标前的一个字；光标前是表情代码时整个删去
	 */
	private void deleteLast() {
		Editable text = editText.getText();
		int end = editText.getSelectionStart();
		if (end <= 0) {
			return;
		}
		int start = end - 1;
		if (text.charAt(start) == ']') {
			int open = text.toString().lastIndexOf('[', start);
			if (open >= 0) {
				start = open;
			}
		}
		text.delete(start, end);
	}
}
