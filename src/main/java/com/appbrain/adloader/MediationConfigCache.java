/*
 * Supplies mediation configs keyed by ad type and ad id. A fresh in-memory entry answers at once,
 * and otherwise the server is asked on a background task. New responses are stored with an expiry,
 * and the whole map is written back to the "ab_mediation_cfg" shared preferences, from which the
 * constructor rebuilds it. init must run before getInstance returns a cache. An entry counts as
 * fresh only while its remaining time lies inside the current max age, which drops from one day to
 * 30 seconds when debug settings are enabled.
 */
package com.appbrain.adloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.appbrain.AdId;
import com.appbrain.codec.DecodeException;
import com.appbrain.model.AdModel.AdPlacement;
import com.appbrain.protos.Mediation.MediationConfigResponse;
import com.appbrain.protos.Mediation.MediationRequest;
import com.appbrain.tracking.ApiClient;
import com.appbrain.tracking.DebugSettings;
import com.appbrain.util.BackgroundTask;
import com.appbrain.util.ResultCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Cache of mediation config responses, kept in memory as well as in shared prefs.
 */
public class MediationConfigCache {
  private static final String TAG = MediationConfigCache.class.getSimpleName();
  private static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(1);
  private static final long SHORT_AGE_MILLIS = TimeUnit.SECONDS.toMillis(30);

  /**
   * Set only by init, so getInstance returns null until init has run.
   */
  private static MediationConfigCache INSTANCE;

  /**
   * Each key is the ad type's name, a slash, and the ad id's id, as built in fetchConfig.
   */
  private final Map<String, CachedConfig> configs;
  private final SharedPreferences prefs;
  private final ApiClient server;

  private static final class CachedConfig {
    final MediationConfigResponse config;
    final long expiresAt;

    private CachedConfig(MediationConfigResponse config, long expiresAt) {
      this.config = config;
      this.expiresAt = expiresAt;
    }
  }

  /**
   * Fetches the mediation config for the given ad id and ad type. A fresh cached
   * config is returned without asking the server.
   */
  public final void fetchConfig(final AdId adId, final AdPlacement.AdType adType,
                                final ResultCallback callback) {
    // Ad ids with no placement for this type get null at once, without a server call.
    final AdPlacement eventType = AdapterFactory.toProto(adId, adType);
    if (eventType == null) {
      callback.onResult(null);
      return;
    }

    final String key = adType.name() + "/" + adId.id;
    final CachedConfig cached = configs.get(key);
    // A stale entry is not returned, but its config id is still sent to the server as the previous
    // config id.
    if (cached != null && isFresh(cached.expiresAt)) {
      logConfig("Returning existing mediation config", cached.config);
      callback.onResult(cached.config);
    } else {
      new BackgroundTask() {
        @Override protected final Object doInBackground() {
          try {
            MediationRequest.Builder builder = MediationRequest.newBuilder().setPlacement(eventType);
            if (cached != null) {
              builder.setPreviousConfigId(cached.config.configId);
            }
            return server.getMediationConfig(builder.build());
          } catch (IOException | DecodeException e) {
            // Reported to the callback as a missing config.
          }
          // IO and decode errors also end up here, so the callback receives null.
          return null;
        }

        @Override
        protected final void onPostExecute(Object config) {
          MediationConfigResponse mediationConfig = (MediationConfigResponse) config;
          logConfig("Fetched new mediation config from server", mediationConfig);
          if (mediationConfig != null) {
            // Expiry is the smaller of the max age and the server's validity. For example,
            // validitySeconds of 600 gives 600000 ms, which is below a day's 86400000 ms, so the
            // entry expires ten minutes from now. With debug enabled, the 30000 ms cap wins
            // instead.
            long maxAge = Math.min(maxAge(), 1000L * mediationConfig.validitySeconds);
            configs.put(key, new CachedConfig(mediationConfig, System.currentTimeMillis() + maxAge));
            saveConfigs();
          }
          // The callback runs even when the fetch failed, and after any new entry has been cached
          // and saved.
          callback.onResult(mediationConfig);
        }
      }.execute(new Void[0]);
    }
  }

  private static void logConfig(String title, MediationConfigResponse config) {
    StringBuilder s = new StringBuilder(title).append(":");
    if (config == null) {
      s.append(" null");
    } else {
      s.append("\n");
      for (int i = 0; i < config.getAdapterCount(); i++) {
        s.append(config.getAdapter(i).getName()).append(" -> ").append(config.getAdapterConfig(i)).append("\n");
      }
      s.append("Valid : ").append(config.validitySeconds).append(" secs\n");
      s.append("ID : ").append(config.configId);
    }
  }

  private void saveConfigs() {
    SharedPreferences.Editor editor = prefs.edit();
    // Clearing first drops expired entries from prefs. Each fresh entry is stored as its expiry in
    // millis, an underscore, and the Base64-encoded config bytes.
    editor.clear();
    for (Map.Entry<String, CachedConfig> entry : configs.entrySet()) {
      CachedConfig cached = entry.getValue();
      if (isFresh(cached.expiresAt)) {
        String value = cached.expiresAt + "_" + Base64.encodeToString(cached.config.toByteArray(), Base64.DEFAULT);
        editor.putString(entry.getKey(), value);
      }
    }
    editor.apply();
  }

  private MediationConfigCache(Context context) {
    server = ApiClient.getInstance(context);
    prefs = context.getSharedPreferences("ab_mediation_cfg", Context.MODE_PRIVATE);
    configs = loadCached();
  }

  public static MediationConfigCache getInstance() {
    return INSTANCE;
  }

  public static void init(Context context) {
    // Only the first context passed in is used, and later calls keep the existing instance.
    if (INSTANCE == null) {
      INSTANCE = new MediationConfigCache(context);
    }
  }

  private static boolean isFresh(long expiresAt) {
    long remaining = expiresAt - System.currentTimeMillis();
    // The upper bound also rejects expiries further out than the current max age. For example, an
    // entry saved under the one-day limit is not fresh once debug lowers the limit to 30 seconds,
    // until less than 30 seconds of it remain.
    return remaining > 0 && remaining < maxAge();
  }

  private static long maxAge() {
    return DebugSettings.getInstance().isDebugEnabled() ? SHORT_AGE_MILLIS : MAX_AGE_MILLIS;
  }

  private Map<String, CachedConfig> loadCached() {
    Map<String, CachedConfig> map = new HashMap<>();
    for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
      try {
        // The limit of 2 splits only at the first underscore, separating the expiry from the
        // encoded config.
        String[] split = (((String) entry.getValue()).split("_", 2));
        long expiresAt = Long.parseLong(split[0]);
        if (isFresh(expiresAt)) {
          MediationConfigResponse config = MediationConfigResponse.parseFrom(Base64.decode(split[1], Base64.DEFAULT));
          map.put(entry.getKey(), new CachedConfig(config, expiresAt));
        }
      } catch (Exception e) {
        // Entries that can't be restored are skipped.
      }
    }
    return map;
  }
}
