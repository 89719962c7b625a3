package com.telvovia.json;

import com.google.gson.annotations.SerializedName;
import java.util.HashMap;
import java.util.Map;

/**
 * Response holding a result map and an error message.
 */
public final class MapResult {
	
	@SerializedName("result")
	public Map<String, Object> result;
	@SerializedName("errMsg")
	public String errorMessage;
	
	public MapResult() {
		result = new HashMap<>();
		// Empty string means no error.
		errorMessage = "";
	}
	
}
