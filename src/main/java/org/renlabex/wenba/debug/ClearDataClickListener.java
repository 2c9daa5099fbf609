/*
 * Click handler for the debug dialog's clear-data button: it empties the app's shared_prefs
 * directory except Debug.xml, then its files, cache and databases directories, leaving the
 * directories themselves in place.
 */
package org.renlabex.wenba.debug;

import android.view.View;

import java.io.File;

final class ClearDataClickListener implements View.OnClickListener {
	final DebugDialog dialog;
	ClearDataClickListener(DebugDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		DataCleaner.cleanSharedPreference(dialog.context,
				new File("/data/data/" + dialog.context.getPackageName()
						+ "/shared_prefs/" + "Debug" + ".xml"));
		DataCleaner.cleanFiles(dialog.context);
		DataCleaner.cleanInternalCache(dialog.context);
		DataCleaner.cleanDatabases(dialog.context);

	}
}
