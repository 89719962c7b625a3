/*
 * Creates each channel as a new ProfileChannel entity with its playlist, position and model type
 * set from the arguments.
 */
package com.telvovia.stbemu.database;

import com.telvovia.stbemu.player.ui.Channel;
import com.telvovia.stbemu.player.ui.ChannelFactory;
import com.telvovia.stbemu.player.ui.Playlist;

public final class DefaultEntityFactory implements ChannelFactory {

	@Override
	public final Channel create(
			Playlist playlist,
			int position,
			int modelType
	) {
		Channel channel = new ProfileChannel();
		channel.setPlaylist(playlist);
		channel.setPosition(Integer.valueOf(position));
		channel.setModelType(Integer.valueOf(modelType));

		return channel;
	}
}
