/*
 * Stores the UserStudyDetail from an ObjectResponse on the application object as studyDetail. No
 * view or message is touched, so other code reads the value from there.
 */
package org.renlabex.wenba.modules.home;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.UserStudyDetail;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class HomeStudyDetailUpdateTask implements Runnable {

	final HomeStudyDetailResponseListener listener;

	private final Response response;

	HomeStudyDetailUpdateTask(HomeStudyDetailResponseListener listener, Response response) {
		this.listener = listener;
		this.response = response;
	}

	@Override
	public void run() {
		UserStudyDetail detail = (UserStudyDetail) ((ObjectResponse) response).result;
		listener.home.app.studyDetail = null;
		// A null result leaves studyDetail null.
		listener.home.app.studyDetail = detail;
	}

}
