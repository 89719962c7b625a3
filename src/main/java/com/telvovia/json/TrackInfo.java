/*
 * Gson-mapped track description that CodecTrackInfo extends; the constructor stores the track
 * number as "pid" and keeps the language array as passed.
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;

/**
 * JSON-object that describes track information.
 */
public class TrackInfo {
	
	@SerializedName("pid")
	public int pid;
	
	@SerializedName("name")
	public String name;
	
	@SerializedName("lang")
	public String[] languages;
	
	public TrackInfo(int track, String name, String[] langs) {
		pid = track;
		this.name = name;
		languages = langs;
	}
	
}
