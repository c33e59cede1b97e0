/*
 * Serializable status and descinfo pair whose results field holds a payload of any type T.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;

public class BaseResultList<T> implements Serializable {
	private static final long serialVersionUID = 1L;
	public String status;
	public String descinfo;
	public T results;
}
