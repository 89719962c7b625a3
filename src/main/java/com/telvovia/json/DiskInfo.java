/*
 * Gson-mapped description of one disk partition, with sizes carried as strings and media type as
 * an integer.
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;

public final class DiskInfo {
	
	@SerializedName("sn")
	public String serialNumber;
	@SerializedName("partitionNum")
	public int partitionNumber;
	@SerializedName("vendor")
	public String vendor;
	@SerializedName("model")
	public String model;
	@SerializedName("label")
	public String label;
	@SerializedName("mountPath")
	public String mountPath;
	@SerializedName("size")
	public String size;
	@SerializedName("freeSize")
	public String freeSize;
	@SerializedName("mediaType")
	public int mediaType;
	/**
	 * The read-only flag is an int, not a boolean, and stays 0 unless it is set or present in
	 * parsed JSON.
	 */
	@SerializedName("isReadOnly")
	public int readOnly = 0;

}
