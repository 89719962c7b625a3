/*
 * Fieldless class, so Gson serializes an instance as an empty JSON object.
 */
package com.telvovia.json;

public final class EmptyResponse {
}
