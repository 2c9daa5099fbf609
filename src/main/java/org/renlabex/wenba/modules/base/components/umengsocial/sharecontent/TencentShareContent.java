/*
 * Serializable holder pairing a share text string with raw image bytes; both fields stay null
 * until assigned.
 */
package org.renlabex.wenba.modules.base.components.umengsocial.sharecontent;

import java.io.Serializable;

public class TencentShareContent implements Serializable {

    public String shareContentString;
    public byte[] shareImage;

    // constructors
    public TencentShareContent() {

    }
}
