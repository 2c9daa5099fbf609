package org.renlabex.wenba.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * A shared reading card with its review state and comments. Nothing here keeps commentNum equal to
 * comments.size(), because the two are set independently.
 */
public class ReadCardInfo implements Serializable {
	/**
	 * Changing this value breaks deserializing copies written under the current one.
	 */
	private static final long serialVersionUID = -8972329910469325012L;
	// 作者
	private String author;
	// 出处
	private String cardSource;
	// 标签
	private String labelName;
	// 分享文字
	private String content;
	// 卡片介绍
	private String description;
	private String id;
	private String createDate;
	// 卡片类型
	private String cardType;
	// 分享量
	private String visitCount;
	// 审核状态
	private String issueStatus;
	// 评论数
	private int commentNum;
	// 审核不通过原因
	private String reasonContent;
	// 评论列表
	private List<Comment> comments;

	/**
	 * @return the author
	 */
	public String getAuthor() {
		return author;
	}

	/**
	 * @return the cardSource
	 */
	public String getCardSource() {
		return cardSource;
	}

	/**
	 * @return the cardType
	 */
	public String getCardType() {
		return cardType;
	}

	/**
	 * @return the commentNum
	 */
	public int getCommentNum() {
		// Defaults to 0 when never set, while String counts such as visitCount default to null.
		return commentNum;
	}

	/**
	 * @return the comments
	 */
	public List<Comment> getComments() {
		// Returns the stored list itself, so changes made by the caller show up in this object. It
		// is null if never set.
		return comments;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @return the createDate
	 */
	public String getCreateDate() {
		return createDate;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the issueStatus
	 */
	public String getIssueStatus() {
		return issueStatus;
	}

	/**
	 * @return the labelName
	 */
	public String getLabelName() {
		return labelName;
	}

	/**
	 * @return the reasonContent
	 */
	public String getReasonContent() {
		// Set independently of issueStatus; nothing here links the two.
		return reasonContent;
	}

	/**
	 * @return the visitCount
	 */
	public String getVisitCount() {
		return visitCount;
	}

	/**
	 * @param author
	 *            the author to set
	 */
	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * @param cardSource
	 *            the cardSource to set
	 */
	public void setCardSource(String cardSource) {
		this.cardSource = cardSource;
	}

	/**
	 * @param cardType
	 *            the cardType to set
	 */
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	/**
	 * @param commentNum
	 *            the commentNum to set
	 */
	public void setCommentNum(int commentNum) {
		this.commentNum = commentNum;
	}

	/**
	 * @param comments
	 *            the comments to set
	 */
	public void setComments(List<Comment> comments) {
		// Keeps the caller's list reference without copying it, so later changes to that list are
		// visible here.
		this.comments = comments;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param createDate
	 *            the createDate to set
	 */
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @param issueStatus
	 *            the issueStatus to set
	 */
	public void setIssueStatus(String issueStatus) {
		this.issueStatus = issueStatus;
	}

	/**
	 * @param labelName
	 *            the labelName to set
	 */
	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}

	/**
	 * @param reasonContent
	 *            the reasonContent to set
	 */
	public void setReasonContent(String reasonContent) {
		this.reasonContent = reasonContent;
	}

	/**
	 * @param visitCount
	 *            the visitCount to set
	 */
	public void setVisitCount(String visitCount) {
		this.visitCount = visitCount;
	}

}
