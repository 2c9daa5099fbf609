/*
 * Serializable pair of an id and an IMEI number string, each with a plain getter and setter and no
 * check of format or length.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class UserImei implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    private String imeiNumber;

    public String getId() {
        return id;
    }

    public String getImeiNumber() {
        return imeiNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

}
