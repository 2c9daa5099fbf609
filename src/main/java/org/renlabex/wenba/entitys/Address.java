/*
 * Holds one place record with contact details, coordinates as doubles, a distance and a local
 * database id. Its string form is the name alone.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or changing
 * members therefore makes copies serialized earlier unreadable.
 */
public class Address implements Serializable{
	public String name;
	public String address;
	public String tel;
	public String postcode;
	public String exttel;
	public String workhour;
	public String busline;
	public String intro;
	public double lon;
	public double lat;
	public int _id;//本地数据库对应ID
	public double distance;
	
	@Override
	public String toString() {
		return this.name;
	}
}
