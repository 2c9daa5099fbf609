/*
 * Callback contract: one method receives the chosen CorpusItem, and the other takes no argument.
 */
package org.renlabex.wenba.modules.im;

public interface CorpusListener {
	
	public void onCorpusSelected(CorpusItem corpus);
	
	public void onCorpusDeleted();
}
