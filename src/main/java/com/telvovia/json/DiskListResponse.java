/*
 * Gson-mapped disk list under "result" with "errMsg"; the constructor keeps the passed list
 * reference and empties the message.
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class DiskListResponse {
	
	@SerializedName("errMsg")
	public String errorMessage;
	@SerializedName("result")
	public List<DiskInfo> results;
	
	public DiskListResponse(List<DiskInfo> disks) {
		results = disks;
		errorMessage = "";
	}
}
