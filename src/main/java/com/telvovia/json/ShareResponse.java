/*
 * Gson-mapped share response that nests a ShareResult under "result", holding server IP, error
 * message and share names. The constructor creates that result with an empty share list, while
 * serverIp and errorMessage start null.
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class ShareResponse {
	
	@SuppressWarnings("WeakerAccess")
	public final class ShareResult {
		
		@SerializedName("serverIP")
		public String serverIp;
		@SerializedName("errMsg")
		public String errorMessage;
		@SerializedName("shares")
		public List<String> shares;
		
		public ShareResult() {
			shares = new ArrayList<>();
		}
		
	}
	
	@SerializedName("result")
	public ShareResult result;
	
	public ShareResponse() {
		result = new ShareResult();
	}
	
}
