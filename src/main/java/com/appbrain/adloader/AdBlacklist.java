/*
 * Answers whether an ad id is in the space-separated list stored under the "medadids" setting, and
 * rebuilds its cached set only when the settings version changes. The singleton's set and its
 * last-seen version are shared state, which the synchronized isListed guards.
 */
package com.appbrain.adloader;

import com.appbrain.AdId;
import com.appbrain.tracking.AppPrefs;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers a set of ad ids read from the app settings.
 */
public final class AdBlacklist {
  private static final AdBlacklist INSTANCE = new AdBlacklist();

  private final Set ids = new HashSet();
  private long lastVersion;

  public final synchronized boolean isListed(AdId ad_id) {
    if (ad_id == null) {
      return false;
    }

    long version = AppPrefs.getInstance().version;
    // A version of 0 counts every ad id as listed.
    if (version == 0) {
      return true;
    }

    // The list is parsed again only on a version change, and tokens for which AdId.fromString
    // returns null are dropped.
    if (lastVersion != version) {
      lastVersion = version;
      ids.clear();
      String idsStr = AppPrefs.getInstance()
              .getString("medadids", null);
      if (idsStr != null) {
        for (String str : idsStr.split(" ")) {
          AdId id = AdId.fromString(str);
          if (id != null) {
            ids.add(id);
          }
        }
      }
    }
    return ids.contains(ad_id);
  }

  public static AdBlacklist getInstance() {
    return INSTANCE;
  }
}
