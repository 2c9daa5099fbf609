/*
 * Serializable pair of public fields: a lessonWhich string and a selected flag that defaults to
 * false.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class SentenceLevelIndex implements Serializable {
	private static final long serialVersionUID = 7276206762898881632L;
	public String lessonWhich;
	public boolean selected;
}
