/*
 * Rank response callback. It casts the response to ObjectResponse and keeps its result in the
 * activity's textBookRank field. It then sends message 4 carrying that same object, and the
 * handler fills the score, rank and accuracy labels from it.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.protocol.response.ObjectResponse;

/**
 * 排名Callback
 */
final class RankResponseListener implements ResponseListener 
{
	final MasterClassicsInfoListActivity activity;

	RankResponseListener(MasterClassicsInfoListActivity masterclassicsinfolistactivity)
	{
		activity = masterclassicsinfolistactivity;
	}

	public final void onResponse(Response response, ApiRequest request, RequestThread thread) 
	{
		ObjectResponse objectresponse = (ObjectResponse)response;
		activity.textBookRank = (TextBookRank)objectresponse.result;
		activity.handler.sendMessage(activity.handler.obtainMessage(4, activity.textBookRank));
	}
}
