/*
 * Throttles and randomly samples event logging. Each of the two shared samplers lets at most one
 * attempt through per 30 seconds of elapsed realtime. A passing attempt is forwarded to
 * SampleHandler with probability 1/2^n, where n is read from a preference. QueryBuilder separately
 * chains "&key=value" parameters into a string.
 */
package com.appbrain.tracking;

import android.content.Context;
import android.os.SystemClock;

/**
 * Randomly samples events, at most once every 30 seconds per sampler.
 */
public final class InstallSampler {

  /**
   * Separate instances, so bc and ic events throttle independently.
   */
  private static final InstallSampler bcSampler = new InstallSampler();
  private static final InstallSampler icSampler = new InstallSampler();

  /**
   * Long.MIN_VALUE lets the very first call pass the window check.
   */
  private long lastSampleTime = Long.MIN_VALUE;

  private synchronized void maybeSample(final Context context, String eventName, String prefBase) {
    long now = SystemClock.elapsedRealtime();
    // The window is claimed before the random draw, so a losing draw still blocks attempts for 30
    // seconds.
    if (lastSampleTime < now - 30000) {
      lastSampleTime = now;
    } else {
      return;
    }
    AppPrefs appPrefs = AppPrefs.getInstance();

    // This gives a probability of 1/2^sampleBT that we will send a sample.
    int sampleBT = appPrefs.getInt(prefBase, 3);
    // With the default exponent 3, this is 1/8 = 0.125.
    final double probability = 1. / (1 << sampleBT);
    if (Math.random() < probability) {
      SampleHandler.get(context).log(eventName, sampleBT);
    }
  }

  public static void logBcSample(Context context, String query) {
    bcSampler.maybeSample(context, query, "bcsample");
  }

  public static void logIcSample(Context context, String query) {
    icSampler.maybeSample(context, query, "icsample");
  }

  static final class QueryBuilder {
    private final StringBuilder params = new StringBuilder();

    public final QueryBuilder setIt(int it) {
      return append("it", String.valueOf(it));
    }

    public final QueryBuilder setTag(String tag) {
      return tag != null ? append("tag", tag) : this;
    }

    @Override
    public final String toString() {
      return params.toString();
    }

    QueryBuilder append(String key, String value) {
      // Every parameter starts with "&", including the first.
      params.append("&").append(key).append("=").append(value);
      return this;
    }

    public final QueryBuilder setSm(boolean sm) {
      return append("sm", sm ? "1" : "0");
    }

    public final QueryBuilder setBt(int bt) {
      return append("bt", String.valueOf(bt));
    }

    public final QueryBuilder setMb(boolean maybeBrowser) {
      return append("mb", maybeBrowser ? "1" : "0");
    }

    public final QueryBuilder setId(int id) {
      return append("id", String.valueOf(id));
    }
  }
}
