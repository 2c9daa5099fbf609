package org.renlabex.wenba.modules.im;

final class FileTextLoader implements Runnable
  {     
	  FileTextLoader(MessageActivity paramMessageActivity)
	  {     
		  this.activity=paramMessageActivity;
	  }
	  
	  private final MessageActivity activity;

	/**
	 * Loads the expression text through ExpressionHelper using the Application as context.
	 */
	public void run()
    {
      ExpressionHelper.getInstace().getFileText(activity.getApplication());
    }
  }
