/*
 * Runnable that has ExpressionHelper load its file text, passing the activity's Application as the
 * context.
 */
package org.renlabex.wenba.modules.im;

final class FileTextLoader implements Runnable
  {     
	  FileTextLoader(MessageActivity activity)
	  {     
		  this.activity=activity;
	  }
	  
	  private final MessageActivity activity;

	public void run()
    {
      ExpressionHelper.getInstace().getFileText(activity.getApplication());
    }
  }
