/*
 * Holds one handout's file name in a single public field.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class Handouts implements Serializable {
	private static final long serialVersionUID = 6722969221185025725L;
	public String fileName;
}
