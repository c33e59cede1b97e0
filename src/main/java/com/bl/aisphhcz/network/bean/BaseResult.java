/*
 * Serializable status and descinfo pair that response beans such as BgmMusicResult extend.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;

public class BaseResult implements Serializable{
	
	private static final long serialVersionUID = 1L;
	public String status;
	public String descinfo;

}
