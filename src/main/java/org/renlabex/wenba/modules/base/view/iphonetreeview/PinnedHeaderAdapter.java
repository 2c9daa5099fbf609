/*
 * The adapter contract IphoneTreeView casts to: header state per top position (0 hidden, 1
 * expanded-only, 2 always), header setup, and the index labels.
 */
package org.renlabex.wenba.modules.base.view.iphonetreeview;

import android.view.View;

import java.util.List;

public interface PinnedHeaderAdapter {

	boolean getChildLastView(int packedPosition);

	List<String> getIndexList();

	int getPinnedHeaderState(int groupPosition, int childPosition);

	void configurePinnedHeader(View header, int groupPosition,
			int childPosition, int alpha);
}
