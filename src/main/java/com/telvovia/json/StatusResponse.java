/*
 * Gson-mapped status response; a freshly built instance holds status "ok" in its nested result and
 * an empty "errMsg".
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;

public final class StatusResponse {
	
	public final class StatusResult {
		@SerializedName("status")
		public String status;
		
		public StatusResult() {
			status = "ok";
		}
	}
	
	@SerializedName("result")
	public StatusResult result;
	@SerializedName("errMsg")
	public String errorMessage;
	
	public StatusResponse() {
		result = new StatusResult();
		errorMessage = "";
	}
	
}
