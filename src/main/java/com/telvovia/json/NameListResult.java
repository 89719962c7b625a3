/*
 * Gson-mapped string list under "result" with an "errMsg" string; the constructor sets both to
 * empty, non-null values.
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class NameListResult {
	
	@SerializedName("result")
	public List<String> results;
	@SerializedName("errMsg")
	public String errorMessage;
	
	public NameListResult() {
		results = new ArrayList<>();
		errorMessage = "";
	}
	
}
