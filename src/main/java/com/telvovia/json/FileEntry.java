/*
 * Gson-mapped file entry holding name, size, "last_modified" time and extension.
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;

public final class FileEntry {
	
	@SerializedName("name")
	public String name;
	@SerializedName("size")
	public long size;
	@SerializedName("last_modified")
	public long lastModified;
	@SerializedName("ext")
	public String ext;
	
	public FileEntry() {
	}
	
	/**
	 * The two three-argument constructors differ: this one sets ext and leaves lastModified 0,
	 * while the other sets lastModified and leaves ext null.
	 */
	public FileEntry(String name, String ext, long size) {
		this.name = name;
		this.size = size;
		this.ext = ext;
	}
	
	public FileEntry(String name, long size, long lastModified) {
		this.name = name;
		this.size = size;
		this.lastModified = lastModified;
	}
}
