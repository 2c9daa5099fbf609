package org.seldenor.framework.cookie;

public interface ProgressListener {

	/**
	 * num is the running total of bytes written, not the size of the last step.
	 */
	void transferred(long num);
    
   /**
    * This method set the content length.
    * @param bytes content length.
    */
   void setContentLength(int bytes);

}
