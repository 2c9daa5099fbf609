/*
 * Caches a selectable classification row's layout and title views, set once at inflate.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

final class SelectableViewHolder {

	RelativeLayout layout;
	TextView titleText;
}
