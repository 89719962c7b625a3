/*
 * Mutable stream table keyed by integer, starting empty, visible within the package.
 */
package com.telvovia.ffmpeg;

import java.util.HashMap;
import java.util.Map;

public final class TrackTable {
    final Map<Integer, StreamInfo> streams = new HashMap<>();
}
