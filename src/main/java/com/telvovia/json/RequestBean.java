/*
 * Fieldless bean whose toString returns its JSON through SaltProvider.gson().
 */
package com.telvovia.json;

import com.telvovia.webbridge.SaltProvider;

public final class RequestBean {
	
	@Override
	public String toString() {
		return SaltProvider.gson().toJson(this);
	}
	
}
