/*
 * Callback that the owner of a PiazzaCommentAdapter registers to learn that a comment was removed
 * from its list.
 */
package org.renlabex.wenba.modules.piazza.adapter;

public interface DeleteListener {
	void onDeleteListener();
}
