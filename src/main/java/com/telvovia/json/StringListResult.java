/*
 * Gson-mapped strings under "result" with an "errMsg" string; the constructor starts the list
 * empty and the message as an empty string, never null.
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Generic template that contains string list.
 */
public final class StringListResult {
	
	/* method result */
	@SerializedName("result")
	public List<String> results;
	@SerializedName("errMsg")
	public String errorMessage;
	
	public StringListResult() {
		results = new ArrayList<>();
		errorMessage = "";
	}
	
}
