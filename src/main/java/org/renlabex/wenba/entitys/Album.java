/*
 * A Serializable holder for an album's id, name, creator, creation date, cover image and photo
 * count. Only the cover getter changes its value on the way out; every other getter and setter
 * passes the value through unchanged.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * @Description: 相册实体类
 */
public class Album implements Serializable {
	
	private String id;
	private String name;
	private String createUserId;
	private String createDate;
	private String coverUrl;
	private int photoNum;
	
	/**
	 * The "_z150x150" suffix is added on every read, while the setter stores the raw value. A null
	 * cover therefore comes back as "null_z150x150".
	 */
	public String getCoverUrl() {
		return coverUrl + "_z150x150";
	}
	public String getCreateDate() {
		return createDate;
	}
	public String getCreateUserId() {
		return createUserId;
	}
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public int getPhotoNum() {
		return photoNum;
	}
	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPhotoNum(int photoNum) {
		this.photoNum = photoNum;
	}
}
