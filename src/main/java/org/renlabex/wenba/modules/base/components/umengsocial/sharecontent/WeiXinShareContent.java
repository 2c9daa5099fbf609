/*
 * Serializable holder with three optional payloads (a text, a web page link and an image), each an
 * inner class whose public fields start null.
 */
package org.renlabex.wenba.modules.base.components.umengsocial.sharecontent;

import java.io.Serializable;

public class WeiXinShareContent implements Serializable {

    public ShareText shareText;
    public ShareUrl shareUrl;
    public ShareImage shareImage;

    // constructors
    public WeiXinShareContent() {

    }

    /**
     * The inner classes are non-static, so creating one needs an enclosing instance, as in
     * content.new ShareUrl(). Each one holds a reference to that instance, which is serialized
     * along with it.
     */
    public class ShareUrl implements Serializable {

        public String titleString;
        public String shareContentString;
        public byte[] thumbData;
        public String webPageUrlString;

        // constructors
        public ShareUrl() {

        }
    }

    public class ShareText implements Serializable {

        public String shareContentString;
        public byte[] thumbData;

        // constructors
        public ShareText() {

        }
    }

    public class ShareImage implements Serializable {

        public String titleString;
        public String shareContentString;
        public byte[] image;
        public byte[] thumbData;

        // constructors
        public ShareImage() {

        }
    }
}
