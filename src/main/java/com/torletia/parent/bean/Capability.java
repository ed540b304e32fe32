/*
 * Holds a name with an order number and float value.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class Capability implements Serializable {

	public Integer orderNo;
	public String name;
	public Float value;
	
}
