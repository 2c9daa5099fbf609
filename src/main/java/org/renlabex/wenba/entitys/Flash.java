/*
 * Wraps a single picture URL with one getter and one setter.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class Flash implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	private String picUrl;// 上传图片的url

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
}
