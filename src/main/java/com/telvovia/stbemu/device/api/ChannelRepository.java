package com.telvovia.stbemu.device.api;

import com.telvovia.stbemu.device.api.storage.MediaStateEvent;

/**
 * getResultStream exposes MediaStateEvent values through the b.b.h.a_2 type.
 */
public interface ChannelRepository {
    b.b.h.a_2<MediaStateEvent> getResultStream();
}
