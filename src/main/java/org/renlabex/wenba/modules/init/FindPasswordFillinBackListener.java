/*
 * Closes FindPasswordFillinVerifyCodeActivity when its back control is clicked, through the
 * no-argument click hook of SafeClickListener.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class FindPasswordFillinBackListener extends SafeClickListener {
	final FindPasswordFillinVerifyCodeActivity activity;

	FindPasswordFillinBackListener(FindPasswordFillinVerifyCodeActivity activity) { this.activity = activity; }

	@Override
	public final void onClick() {
		activity.finish();
	}
}
