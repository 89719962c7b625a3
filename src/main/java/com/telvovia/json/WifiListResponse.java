/*
 * Gson-mapped Wi-Fi list under "result" with an "errMsg" string, both non-null after construction.
 * Each WifiInfo entry holds an SSID, authentication and encryption strings, an integer signal
 * value and an RF info string.
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class WifiListResponse {
	
	@SerializedName("errMsg")
	public String errorMessage;
	@SerializedName("result")
	public List<WifiInfo> wifis;
	
	public WifiListResponse() {
		wifis = new ArrayList<>();
		errorMessage = "";
	}
	
	public static final class WifiInfo {
		@SerializedName("ssid")
		public String ssid;
		@SerializedName("auth")
		public String auth;
		@SerializedName("enc")
		public String enc;
		@SerializedName("signalInfo")
		public int signalInfo;
		@SerializedName("rfInfo")
		public String rfInfo;
	}
	
}
