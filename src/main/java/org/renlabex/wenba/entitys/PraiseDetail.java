package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * One like entry: what was liked and when. There is no id and equals is not overridden, so two
 * entries are equal only if they are the same object.
 */
public class PraiseDetail implements Serializable {
	private static final long serialVersionUID = -810869458950472501L;
	private String praiseContent;
	// 点赞时间
	private String createDate;

	/**
	 * @return the praiseContent
	 */
	public String getPraiseContent() {
		return praiseContent;
	}

	/**
	 * @param praiseContent
	 *            the praiseContent to set
	 */
	public void setPraiseContent(String praiseContent) {
		this.praiseContent = praiseContent;
	}

	/**
	 * @return the createDate
	 */
	public String getCreateDate() {
		return createDate;
	}

	/**
	 * @param createDate
	 *            the createDate to set
	 */
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

}
