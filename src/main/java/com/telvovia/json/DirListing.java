/*
 * Gson-mapped directory listing with folder names under "dirs" and FileEntry objects under
 * "files"; both lists start empty rather than null.
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DirListing {
	
	@SerializedName("dirs")
	public List<String> dirs;
	@SerializedName("files")
	public List<FileEntry> files;
	
	public DirListing() {
		dirs = new ArrayList<>();
		files = new ArrayList<>();
	}
	
}
