/*
 * Callback interface with onError and zzoq, each taking one string.
 */
package com.google.android.gms.internal;

public interface ll {
    void onError(String str);

    void zzoq(String str);
}
