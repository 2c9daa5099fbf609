/*
 * Fetches a single Chinese-character entry by id. The constructor puts the id into the query
 * string, and createResponse has the framework decode one KnowledgeChineseCharacters object rather
 * than a list.
 */
package org.renlabex.wenba.protocol.knowledge.chinesecharacters;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.KnowledgeChineseCharacters;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class ChineseCharacterRequest extends ApiRequest {

	public ChineseCharacterRequest(String id) {
		setMethod(1);
		StringBuilder sb = new StringBuilder();
		// The id is appended exactly as passed, so an id of "42" produces the base URL followed by
		// ?id=42.
		sb.append(ApiUrls.getChineseCharactersUrl).append("?id=").append(id);
		setAbsoluteURI(sb.toString());
	}

	@Override
	public final Response createResponse() {
		return new ObjectResponse<KnowledgeChineseCharacters>(
				KnowledgeChineseCharacters.class);
	}

}
