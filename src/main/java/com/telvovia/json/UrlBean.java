/*
 * Gson-mapped single "url" value whose toString returns its JSON through SaltProvider.gson().
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;
import com.telvovia.webbridge.SaltProvider;

public class UrlBean {
	
	@SerializedName("url")
	public String url;
	
	@Override
	public String toString() {
		return SaltProvider.gson().toJson(this);
	}
	
}
