package com.telvovia.stbemu.stalker.response.wrapper;

/**
 * Envelope for replies whose "js" object holds a status code.
 */
public class JsEnvelope {

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "js")
    public StatusHolder js;
}
