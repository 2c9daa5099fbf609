/*
 * Serializable holder for a single share text string, null until assigned.
 */
package org.renlabex.wenba.modules.base.components.umengsocial.sharecontent;

import java.io.Serializable;

public class SmsShareContent implements Serializable {

    public String smsShareContentString;

    // constructors
    public SmsShareContent() {

    }
}
