/*
 * Gson-mapped holder for a single string under the JSON key "code".
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;

public class CodeResponse {
	
	@SerializedName("code")
	public String code;
	
}
