/*
 * Replaces ChineseCultureFragment's classification list with the items of a ListResponse, then
 * sends handler message 1 so the fragment repaints.
 */
package org.renlabex.wenba.modules.knowledge;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.KnowledgeChineseCultureClassification;
import org.renlabex.wenba.protocol.response.ListResponse;

final class UpdateItemsRunnable implements Runnable {

	private final ResponseToUiListener 					 listener;
	private final Response response;

	UpdateItemsRunnable(final ResponseToUiListener listener, final Response response){
		this.listener 	  = listener;
		this.response = response;
	}

	@Override
	public final void run()
	{
		@SuppressWarnings("unchecked")final
		List<KnowledgeChineseCultureClassification> items = (List<KnowledgeChineseCultureClassification>) ((ListResponse)this.response).items;
		// Clear followed by addAll keeps the same list object, so anything already holding
		// classificationList sees the new items; an empty response leaves the list empty.
		this.listener.fragment.classificationList.clear();
		this.listener.fragment.classificationList.addAll(items);
		this.listener.fragment.handler.sendEmptyMessage(1);
	}
}
