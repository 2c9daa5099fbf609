package org.seldenor.framework.cookie;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/* wrapper class for http output stream to get the uploading progress
 */
public final class ProgressOutputStream extends FilterOutputStream
{
	private final ProgressListener listener;
	private long written;

	public ProgressOutputStream(OutputStream out, ProgressListener listener)
    {
        super(out);
        this.listener = listener;
        this.written = 0;
    }

	// Writes a single byte and reports the total number of bytes written so far.
    public final void write(int oneByte) throws IOException 
    {
		out.write(oneByte);
		written++;
	    // This path reports after every byte, while the array path reports per 10240 bytes.
	    listener.transferred(written);
    }

    // Writes the bytes one by one so that progress can be reported while writing.
    public final void write(byte[] buffer, int offset, int length) throws IOException 
    {
		// With no listener the whole range goes to the wrapped stream in one call, and bounds
		// checking is left to that stream.
		if(listener != null)
		{
	        int chunk = 1; // to report progress for every 10240 bytes
	        if (buffer == null) 
	        {
	        	throw new NullPointerException("buffer is null");
	        } 
	        else if ((offset | length) < 0 || length > buffer.length - offset) 
	        {
	        	throw new ArrayIndexOutOfBoundsException("buffer is IndexOutOfBounds");
	        } 
	
	        for (int i = 0; i < length; i++) 
	        {
	            out.write(buffer[offset + i]);
	            written++;
	
	            // Example on a fresh stream: a 25000-byte write reports 10240 and 20480.
	            if (written == chunk * 10240) 
	            {
	                listener.transferred(written);
	                chunk++;
	            }
	        }
		}
        else
        {
	    	out.write(buffer, offset, length);
        }
    }
    
}
