/*
 * Gson-mapped integer list under "result" with an "errMsg" string, both non-null after
 * construction.
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;
import com.telvovia.webbridge.SaltProvider;
import java.util.ArrayList;
import java.util.List;

public final class IntListResponse {
	
	@SerializedName("errMsg")
	public String errorMessage;
	@SerializedName("result")
	public List<Integer> results;
	
	public IntListResponse() {
		results = new ArrayList<>();
		errorMessage = "";
	}
	
	@Override
	public String toString() {
		// Serializes the whole object, so printing it or logging it yields its JSON form.
		return SaltProvider.gson().toJson(this);
	}
	
}
