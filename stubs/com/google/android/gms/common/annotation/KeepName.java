package com.google.android.gms.common.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for play-services-basement's {@code KeepName} (not served): a marker that told the shrinker
 * to keep the name of what it annotates. Nothing reads it at run time.
 */
@Retention(RetentionPolicy.CLASS)
public @interface KeepName {
}
