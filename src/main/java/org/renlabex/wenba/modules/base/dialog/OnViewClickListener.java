/*
 * Click callback that carries the view, a position, a count and a list view id.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.view.View;

public interface OnViewClickListener {

	void onClick(View view, int position, int count, int listViewId);
}
