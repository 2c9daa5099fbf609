/*
 * Holds a city or region with codes, names, province linkage and coordinates. A new instance
 * starts with level 1 and a count of 0.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class City implements Serializable{
	private static final long serialVersionUID = -3219017162265463700L;
	public String code;
	public String name;
	public String sort;
	public String province;
	public String city;
	public String provinceCode;
	public String cityCode;
	public double lon;
	public double lat;
	
	public int level = 1;//表示几级城市（地区），初级为1，以此类推为2,3,4....
	public int djsCount = 0;//顶尖生数量
}
