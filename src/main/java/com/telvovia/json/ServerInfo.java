/*
 * Gson-mapped holder for a single string under the JSON key "server".
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;

public final class ServerInfo {
	
	@SerializedName("server")
	public String server;
	
}
