/*
 * Starts the LoadWaitView image's drawable as an AnimationDrawable, storing it in anim; any other
 * drawable type makes the cast throw.
 */
package org.renlabex.wenba.modules.base.view;

import android.graphics.drawable.AnimationDrawable;

final class LoadAnimationStarter implements Runnable
{
	final LoadWaitView loadView;

	LoadAnimationStarter(LoadWaitView loadView)
	{
		this.loadView = loadView;
	}

	@Override
	public final void run()
	{
		this.loadView.anim = (AnimationDrawable) this.loadView.loadingImage.getDrawable();
		this.loadView.anim.start();
	}
}
