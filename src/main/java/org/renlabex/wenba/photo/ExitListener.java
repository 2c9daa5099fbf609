/*
 * Callback that Updater runs after starting the installer for a forced update.
 */
package org.renlabex.wenba.photo;

public abstract interface ExitListener
{
	public abstract void onExitListener();
}
