/*
 * Public-field holder for one row of the cache table.
 */
package org.seldenor.framework.model;

public final class CacheRecord
{
	public int id;
	public String url;
	public String createDate;
	public String userId;
	public String request;
	public String response;
	public int len;
}
