package com.telvovia.json;

/**
 * Plain holder of key, value and kind strings plus a nullable Boolean flag.
 */
public final class FileQuery {
	
	public String key;
	public String value;
	public Boolean flag;
	public String kind;
	
}
