/*
 * Wraps a single count, totalnumber, as a string, with a getter and a setter.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 我的最多背诵信息
 * 
 */
public class MineCarNumber  implements Serializable {
	private static final long serialVersionUID = 8463776659876152621L;
	private String totalnumber;

    public String getTotalnumber() {
        return totalnumber;
    }

    public void setTotalnumber(String totalnumber) {
        this.totalnumber = totalnumber;
    }
}
