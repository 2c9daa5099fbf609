/*
 * Opens BigPictureActivity for a tapped picture. It passes the whole list as the "Pics" extra and
 * the index read from the view's tag as "position". The tag must hold an Integer and the list must
 * be an ArrayList, or the casts throw.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.entitys.Pic;
import org.renlabex.wenba.modules.piazza.ui.BigPictureActivity;

final class PiazzaPicClickListener implements View.OnClickListener {

	private final List pics;
	
	final PiazzaListAdapter adapter;
	
	PiazzaPicClickListener(PiazzaListAdapter adapter, List pics) {
		
		this.adapter = adapter;
		this.pics = pics;
		
	}
	
	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		Intent intent = new Intent(adapter.context, BigPictureActivity.class);
		// 显示大图部分
		intent.putExtra("Pics", (ArrayList<Pic>) pics);
		intent.putExtra("position", position);
		adapter.context.startActivity(intent);
	}
}
