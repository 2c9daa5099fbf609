/*
 * Declares the same four methods as PinnedHeaderAdapter; IphoneTreeView casts its adapter to that
 * interface, not this one.
 */
package org.renlabex.wenba.modules.base.view.iphonetreeview;

import android.view.View;

import java.util.List;

public interface PinnedHeaderIndexAdapter {

	boolean getChildLastView(int packedPosition);

	List<String> getIndexList();

	int getPinnedHeaderState(int groupPosition, int childPosition);

	void configurePinnedHeader(View header, int groupPosition,
			int childPosition, int alpha);
}
