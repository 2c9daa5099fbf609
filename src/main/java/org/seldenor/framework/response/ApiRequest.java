package org.seldenor.framework.response;

import java.io.OutputStream;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.seldenor.framework.cookie.ProgressListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseHandler;
import org.seldenor.framework.model.CacheRecord;

/**
 * 请求基类：地址、方法（1 GET，2 POST）、请求体与缓存方式；CookieConfig 按它发送请求，
 * createResponse 给出解析回复的对象。
 */
public abstract class ApiRequest {

    /** 回复的头，由 CookieConfig 在解析前填入 */
    public Header[] responseHeaders = new Header[0];
    /** 回复体的字节数，由原始字节的回复写入 */
    public int contentLength;
    /** 回复的 Content-Length，下载进度以它为分母 */
    public long totalLength;
    public long totalSize;

    private int method = 1;
    private String absoluteURI;
    private boolean autoRequest = false;
    private ProgressListener progressListener;

    public abstract Response createResponse();

    public void setMethod(int method) {
        this.method = method;
    }

    public int getMethod() {
        return method;
    }

    public void setAbsoluteURI(String absoluteURI) {
        this.absoluteURI = absoluteURI;
    }

    public String getAbsoluteURI() {
        return absoluteURI;
    }

    /**
     * 自动请求（登录、版本检查等）不走无网络时的默认提示。
     */
    public void setAutoRequest(boolean autoRequest) {
        this.autoRequest = autoRequest;
    }

    public boolean isAutoRequest() {
        return autoRequest;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    /**
     * POST 的表单参数；为 null 时请求体是 fillOutputStream 写出的字节。
     */
    public List<NameValuePair> getPostParams() {
        return null;
    }

    public void fillOutputStream(RequestThread thread, OutputStream stream, ResponseHandler uiHandler) {
    }

    /**
     * 附加的请求头，每项为 {名称, 值}。
     */
    public String[][] getExtraHeaders() {
        return null;
    }

    public String getCharset() {
        return "UTF-8";
    }

    public String getEncoding() {
        return "UTF-8";
    }

    /**
     * 0 直接请求网络，1 先读缓存，2 网络失败时读数据库缓存，3 只读缓存。
     */
    public int needCacheResponse() {
        return 0;
    }

    /**
     * 1 内存缓存，2 数据库缓存。
     */
    public int getCacheMethod() {
        return 0;
    }

    public boolean getCacheByRule(CacheRecord record) {
        return false;
    }

    /**
     * 服务器返回 STATUS 1 时调用。
     */
    public void uploadError(ResponseError error) {
    }
}
