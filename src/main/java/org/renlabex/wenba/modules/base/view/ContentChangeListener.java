/*
 * Callback told true when watched text becomes empty and false otherwise.
 */
package org.renlabex.wenba.modules.base.view;

public abstract interface ContentChangeListener
{
  public abstract void onContent(boolean isEmpty);
}
