package com.telvovia.settings;

import com.telvovia.prefs.Preferences;
import com.telvovia.stbemu.plugin.api.FirmwareHelper;

import java.util.Properties;

/**
 * Each getter returns the preference group for one settings area.
 */
public abstract class AbstractSettings implements FirmwareHelper {
	
	public abstract Preferences getPlayer();
	
	public abstract Preferences getNetwork();
	
	public abstract Preferences getSubtitle();
	
	public abstract Preferences getAudio();
	
	public abstract Preferences getVideo();
	
	public abstract Preferences getDisplay();
	
	public abstract Preferences getAdvanced();
	
	/**
	 * The profile's own values the firmware reads: uuid, user_agent_use_custom,
	 * user_agent_custom_value, user_agent_id, ntp_server.
	 */
	public abstract Preferences getPreferences();
	
	/**
	 * The firmware image facts set in the profile: image_date, image_description, image_version.
	 */
	public abstract Properties getFirmwareInfo();
	
	/**
	 * The same image facts as a Preferences (read by the custom firmware).
	 */
	public abstract Preferences getConfig();
}
