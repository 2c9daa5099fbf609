/*
 * Callback that CommentAddRunnable invokes after a comment is added and the list redrawn.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

public interface CommentListener {
	public abstract void onCommentListener();

}
