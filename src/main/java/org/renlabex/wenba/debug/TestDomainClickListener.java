/*
 * Switches between the test and production domains. It wipes stored data and then refreshes the
 * debug dialog's environment label.
 */
package org.renlabex.wenba.debug;

import android.view.View;

import java.io.File;

import org.renlabex.wenba.WenbaApplication;

/**
 * 测试域名切换监听器
 * 
 */
final class TestDomainClickListener implements View.OnClickListener {
	final DebugDialog dialog;
	TestDomainClickListener(DebugDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// Reads the current flag and writes its negation, so each click flips the environment:
		// true becomes false and false becomes true.
		DebugManager.factory().putTestDomainBoolean(
				(WenbaApplication) dialog.context.getApplicationContext(),
				!DebugManager.factory().getTestDomainBoolean(
						(WenbaApplication) dialog.context
								.getApplicationContext()));

		// Same wipe as the clear-data button: shared_prefs except Debug.xml, then files, cache and
		// databases.
		DataCleaner.cleanSharedPreference(dialog.context,
				new File("/data/data/" + dialog.context.getPackageName()
						+ "/shared_prefs/" + "Debug" + ".xml"));
		DataCleaner.cleanFiles(dialog.context);
		DataCleaner.cleanInternalCache(dialog.context);
		DataCleaner.cleanDatabases(dialog.context);
		
		// Runs last so the label reflects the flag just written.
		dialog.updateEnvironmentText();
	}
}
