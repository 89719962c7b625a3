package com.telvovia.stbemu.device.api;

import com.telvovia.stbemu.device.api.storage.MediaStateEvent;
import io.reactivex.subjects.PublishSubject;

/**
 * getResultStream exposes MediaStateEvent values through the PublishSubject type.
 */
public interface ChannelRepository {
    PublishSubject<MediaStateEvent> getResultStream();
}
