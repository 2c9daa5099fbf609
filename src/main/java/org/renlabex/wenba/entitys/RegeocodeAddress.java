package org.renlabex.wenba.entitys;

/**
 * 逆地址解析得到的地址
 */
public class RegeocodeAddress {
	public String address;
	public String province;
	public String city;
}
