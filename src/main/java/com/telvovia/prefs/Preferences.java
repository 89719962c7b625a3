/*
 * Key-value store contract with typed getters and setters for strings, integers and booleans, plus
 * listing of keys and values, removal and clearing. Each put, remove and clear method returns a
 * boolean result, and the OrNull getters return null where a value may be absent.
 */
package com.telvovia.prefs;

import java.util.Collection;

public interface Preferences {
	
	String getString(String key);
	
	boolean isEmpty();
	
	Collection<String> getKeys();
	
	boolean putString(String key, String value);
	
	boolean containsKey(String key);
	
	String getStringOrNull(String key);
	
	Boolean getBoolean(String key);
	
	Integer getIntegerOrNull(String key);
	
	boolean putInteger(String key, Integer value);
	
	Integer getInteger(String key);
	
	boolean putBoolean(String key, Boolean value);
	
	boolean remove(String key);
	
	/**
	 * Removes every key of this group.
	 */
	boolean clear();
	
	Collection<String> getValues();
	
}
