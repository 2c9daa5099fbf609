/*
 * Plain holder of an access point's apn, name, proxy and port, with public fields and matching
 * getters.
 */
package org.seldenor.framework.model;

public final class ApnInfo
{
	public String apn;
	public int port;
	public String proxy;
	public  String name;
	public final String getApn()
	{
		return this.apn;
	}
	
	public final String getName()
	{
		return this.name;
	}
	 
	public final int getPort()
	{
		return this.port;
	}
	
	public final String getProxy()
	{
		return this.proxy;
	}
}
