/*
 * Byte-array HTTP entity that sends its bytes through a ProgressOutputStream each time it is
 * written, so the listener receives running byte counts during upload.
 */
package org.seldenor.framework.cookie;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.ByteArrayEntity;

/* wrapper class for http entity to get the uploading progress
 */
public final class ProgressEntity extends ByteArrayEntity
{
	private final ProgressListener listener;

	 public ProgressEntity(byte[] data, ProgressListener listener) 
	 {
		 super(data);
		 this.listener = listener;
	 }

	 public final void writeTo(OutputStream out) throws IOException
	 {
		 super.writeTo(new ProgressOutputStream(out, this.listener));
	 }
}
