/*
 * Turns media mount and unmount broadcasts into MediaStateEvent items pushed to a PublishSubject,
 * which getResultStream hands to ChannelRepository consumers. A subscriber sees only events sent
 * after it subscribes, since a PublishSubject keeps no history.
 */
package com.telvovia.stbemu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.telvovia.stbemu.device.api.ChannelRepository;
import com.telvovia.stbemu.device.api.storage.MediaStateEvent;

import io.reactivex.subjects.PublishSubject;
import timber.log.Timber;

public final class MediaStateReceiver extends BroadcastReceiver implements ChannelRepository
{
	private PublishSubject<MediaStateEvent> mediaEvents = PublishSubject.create();

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		Timber.d("[MEDIA STATE]: %s, data: %s", action, intent.getData());
		// Mounted gives code 3 and unmounted gives code 4, each with the data URI's path and the
		// extras; other actions are only logged. getData must be non-null, which the file scheme
		// in createIntentFilter requires of registered broadcasts.
		if (action.equals("android.intent.action.MEDIA_MOUNTED")) {
			mediaEvents.onNext(new MediaStateEvent(3, intent.getData().getPath(), intent.getExtras()));
		} else if (action.equals("android.intent.action.MEDIA_UNMOUNTED")) {
			mediaEvents.onNext(new MediaStateEvent(4, intent.getData().getPath(), intent.getExtras()));
		}
	}

	@Override
	public final PublishSubject<MediaStateEvent> getResultStream()
	{
		return mediaEvents;
	}

	/**
	 * The broadcasts this receiver turns into events, for registering it at run time: media mounted
	 * and unmounted, whose data is a file URI.
	 */
	public static IntentFilter createIntentFilter()
	{
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.MEDIA_MOUNTED");
		filter.addAction("android.intent.action.MEDIA_UNMOUNTED");
		filter.addDataScheme("file");
		return filter;
	}
}
