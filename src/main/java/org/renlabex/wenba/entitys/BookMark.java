/*
 * A Serializable pair that records a textbook id and a position within that textbook.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * @Description: 书签实体类
 */
public class BookMark implements Serializable{
	/**
	 * With a fixed serialVersionUID, instances written earlier can still be read back as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = -810869458950472501L;
	private int textbookId;
	private int bookmarkPosition;

	public BookMark() {
		
	}
	/**
	 * The accessor names use a lowercase p and i, so reflection-based tools will see property
	 * names that differ from the field names.
	 */
	public int getBookmarkposition() {
		return bookmarkPosition;
	}

	public int getTextbookid() {
		return textbookId;
	}

	public void setBookmarkposition(int bookmarkposition) {
		this.bookmarkPosition = bookmarkposition;
	}

	public void setTextbookid(int textbookid) {
		this.textbookId = textbookid;
	}
}
