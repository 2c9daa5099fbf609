/*
 * Splits a URL string into protocol, server and path.
 */
package org.seldenor.framework.utils;

public final class ParsedUrl {
    private String server = null;
    private String protocol = null;
    private String path = null;

    public static ParsedUrl parse(String url) {
        ParsedUrl retv = null;
        try {
            retv = new ParsedUrl();
            int protoEnd = url.indexOf(":");

            retv.protocol = url.substring(0, protoEnd);

            String remains = url.substring(protoEnd + 3, url.length());
            int serverEnd = remains.indexOf("/");

            retv.server = remains.substring(0, serverEnd);

            retv.path = remains.substring(serverEnd, remains.length());
        } catch (Exception e) {
            e.printStackTrace();
            // A null input, a missing colon, or no slash after the server ends here with null.
            return null;
        }
        return retv;
    }

    public final String getProtocol() {
        return protocol;
    }

    public final String getServer() {
        return server;
    }

    public final String getURL() {
        return path;
    }
}
