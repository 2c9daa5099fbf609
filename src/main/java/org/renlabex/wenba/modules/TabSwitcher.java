/*
 * Switches the visible fragment when one of the tab views is clicked, keeping the fragment list
 * index and the tab container child index in step. The constructor adds only the starting fragment
 * and registers itself as the click listener of nineteen tab views. Every other fragment is added
 * on its first selection and afterwards only shown or hidden. onClick climbs from the clicked view
 * to its tab, pauses the current fragment, resumes or adds the new one, hides all others, updates
 * currentIndex, notifies the optional OnTabCheckedListener and sets each tab view's selected
 * state.
 */
package org.renlabex.wenba.modules;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.List;

import org.renlabex.wenba.R;

/**
 * 管理底部导航
 */
public final class TabSwitcher implements View.OnClickListener {
	private FragmentActivity activity;
	private ViewGroup tabContainer;//tabContainer 导航容器
	/**
	 * Same list MainActivity fills; position i belongs to the i-th child of tabContainer.
	 */
	private List<Fragment> fragments;
	/**
	 * Id of the view fragments are added into (R.id.content from MainActivity), not of the tab
	 * strip.
	 */
	private int containerId;//containerId  导航容器ID
	private int currentIndex;//currentIndex currentFragment position
	private OnTabCheckedListener checkedListener;

	/**
	 * Switches between Fragments when the tabs are clicked.
	 * 
	 * @param fragmentActivity
	 *            MainActivity.this
	 * @param fragments
	 *            Group of Fragment which need to be managed.
	 * @param containerId
	 *            id of Container, such as FrameLayout from xml
	 * @param tabContainer
	 *            group of tabs whose clicks are listened to.
	 * @param defaultIndex
	 *            which page to show firstly.
	 */
	public TabSwitcher(FragmentActivity fragmentActivity,
			List<Fragment> fragments, int containerId,
			ViewGroup tabContainer, int defaultIndex) {
		super();

		this.fragments = fragments;
		this.tabContainer = tabContainer;
		this.activity = fragmentActivity;
		this.containerId = containerId;
		// defaultIndex must be a valid fragments index, since fragments.get throws otherwise.
		this.currentIndex = defaultIndex;

		FragmentTransaction transaction = activity
				.getSupportFragmentManager().beginTransaction();
		// Only the starting fragment is added here; the others are added by onClick the first time
		// their tab is chosen.
		transaction.add(containerId, fragments.get(defaultIndex));
		// commit schedules the transaction rather than running it immediately.
		transaction.commit();

		// 为每个tab注册点击事件
		this.tabContainer.findViewById(R.id.layout_rb_a).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_b).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_c).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_d).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_e).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_f).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_g).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_h).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_i).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_p).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_q).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_s).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_r).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_t).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_u).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_v).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_j).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_w).setOnClickListener(this);
		this.tabContainer.findViewById(R.id.layout_rb_x).setOnClickListener(this);

	}

	/**
	 * Each call starts a separate transaction; onClick commits one for each fragment plus one for
	 * the add.
	 */
	private FragmentTransaction newTransaction() {
		return activity.getSupportFragmentManager()
				.beginTransaction();
	}

	/**
	 * @return the currentFragment
	 */
	public final Fragment getCurrentFragment() {
		return fragments.get(currentIndex);
	}

	public final int getCurrentTab() {
		return currentIndex;
	}
	
	public final OnTabCheckedListener getOnRgsExtraCheckedChangedListener() {
		return checkedListener;
	}

	/**
	 * 当前标签的标记，即其位置，见 TabTag
	 */
	public final String getCurrentTabTag() {
		// The tag is the index in decimal, for example 5 gives "5"; setCurrentTabByTag parses it
		// back.
		return String.valueOf(currentIndex);
	}

	public final void setCurrentTabByTag(String tag) {
		// A non-numeric tag throws NumberFormatException; an out-of-range number gives a null
		// child, which onClick ignores.
		onClick(tabContainer.getChildAt(Integer.parseInt(tag)));
	}

	@Override
	public final void onClick(View v) {
		// 点在标签内部的视图上时，按它所在的标签切换；不在任何标签内则不切换
		while (v != null && v.getParent() != tabContainer) {
			v = v.getParent() instanceof View ? (View) v.getParent() : null;
		}
		if (v == null) {
			return;
		}
		// Fragments are switched with show/hide, they are never removed.
		for (int i = 0; i < tabContainer.getChildCount(); i++) {
			// Matching compares ids, so each tab child needs a distinct id. Child i selects
			// fragments.get(i), which throws if the container has more children than the list has
			// fragments.
			if (tabContainer.getChildAt(i).getId() == v.getId()) {
				Fragment f = fragments.get(i);
				FragmentTransaction transaction = newTransaction();
				// onPause and onResume are called directly as signals to the fragment code,
				// outside the fragment lifecycle. Clicking the current tab pauses and then resumes
				// the same fragment.
				getCurrentFragment().onPause();
				if (f.isAdded()) {
					f.onResume();
				} else {
					// First selection of this fragment: it is added on the pending transaction,
					// which is committed after the show and hide pass.
					transaction.add(containerId, f);
				}

				// Each fragment gets its own show or hide transaction, so only index i stays
				// visible; with 19 fragments one click commits 19 of these.
				for (int j = 0; j < fragments.size(); j++) {
					Fragment fc = fragments.get(j);
					FragmentTransaction t = newTransaction();
					if (i == j) {
						t.show(fc);
					} else {
						t.hide(fc);
					}
					t.commit();
				}
				// Updated before the listener runs, so getCurrentTab inside the callback already
				// returns i.
				currentIndex = i;
				transaction.commit();
				// The listener is optional and is called only for clicks; MainActivity stores
				// position i as its currentTab.
				if (checkedListener != null) {
					checkedListener.OnRgsExtraCheckedChanged(tabContainer,
							v.getId(), i);
				}

				// 当点击的时候，改变其选中状态
				View changeView = tabContainer.getChildAt(i);
				if (changeView instanceof RelativeLayout) {
					((RelativeLayout) changeView).setSelected(true);
				} else if (changeView instanceof Button) {
					((Button) changeView).setSelected(true);
				}

			} else {
				View changeView = tabContainer.getChildAt(i);
				if (changeView instanceof RelativeLayout) {
					((RelativeLayout) changeView).setSelected(false);
				} else if (changeView instanceof Button) {
					((Button) changeView).setSelected(false);
				}
			}
		}
	}

	/**
	 * Replaces any earlier listener; null stops notifications, because onClick checks for it.
	 */
	public final void setOnRgsExtraCheckedChangedListener(OnTabCheckedListener onTabCheckedListener) {
		this.checkedListener = onTabCheckedListener;
	}
}
