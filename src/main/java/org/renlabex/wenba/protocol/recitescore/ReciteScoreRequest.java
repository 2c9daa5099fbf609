/*
 * Builds the API request that posts one recite or test result to ApiUrls.addReciteInfoUrl. The
 * constructor stores eight string values and fixes the request settings. The two ApiRequest
 * overrides then supply the form fields (getPostParams) and an EmptyResponse as the reply object
 * (createResponse).
 */
package org.renlabex.wenba.protocol.recitescore;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

public final class ReciteScoreRequest extends ApiRequest {
    
    private String userId;
    private String itemId;
    private String itemName;
    private String reciteType;
    private String score;
    private String content;
    private String reciteOrTest;
    private String semester;

    public ReciteScoreRequest(String userId, String itemId, String itemName,
            String reciteType, String score, String content,
            String reciteOrTest, String semester) {
        super();
        this.userId = userId;
        this.itemId = itemId;
        this.itemName = itemName;
        this.reciteType = reciteType;
        this.score = score;
        this.content = content;
        this.reciteOrTest = reciteOrTest;
        this.semester = semester;
        // All request settings are fixed here, so every instance targets the same URL with method
        // code 2; callers can only vary the eight posted values.
        setMethod(2);
        setAbsoluteURI(ApiUrls.addReciteInfoUrl);
    }

    @Override
    public Response createResponse() {
        Response r = new EmptyResponse();
        return r;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // A new list is built on each call, in a fixed order. Each value is the constructor
        // argument as given, so a null argument produces a pair with a null value.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // The server contract is set by these key literals, not by the Java field names. Several
        // differ from them: userid, reciteOrtest and the key used for score.
        nameValuePairs.add(new BasicNameValuePair("userid", userId));
        nameValuePairs.add(new BasicNameValuePair("itemId", itemId));
        nameValuePairs.add(new BasicNameValuePair("itemName", itemName));
        nameValuePairs.add(new BasicNameValuePair("reciteType", reciteType));
        nameValuePairs.add(new BasicNameValuePair("socre", score));
        nameValuePairs.add(new BasicNameValuePair("content", content));
        nameValuePairs.add(new BasicNameValuePair("reciteOrtest", reciteOrTest));
        nameValuePairs.add(new BasicNameValuePair("semester", semester));
        return nameValuePairs;
    }

}
