package com.appbrain.util;

/**
 * Part of the stand-in of the AppBrain SDK (not served): receives the result of an asynchronous call.
 */
public interface ResultCallback {

    void onResult(Object result);
}
