/*
 * Plain bean for one picture record with three string fields read and written through accessors;
 * nothing is validated and each field stays null until set.
 */
package org.renlabex.wenba.entitys;

public class PhotoInfo {

	/**
	 * 图片id
	 */
	private String id;
	/**
	 * 图片选题的id
	 */
	private String photoId;
	/**
	 * 图片url
	 */
	private String url;

	public String getId() {
		return id;
	}

	public String getPhotoId() {
		return photoId;
	}

	public String getUrl() {
		return url;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPhotoId(String photoId) {
		this.photoId = photoId;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
