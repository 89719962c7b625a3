/*
 * Gson-mapped holder for a single string under the JSON key "group".
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;

public class GroupInfo {
	
	/* group name */
	@SerializedName("group")
	public String group;
	
}
