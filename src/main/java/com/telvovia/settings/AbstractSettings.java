package com.telvovia.settings;

import com.telvovia.prefs.Preferences;
import com.telvovia.stbemu.firmware.api.settings.FirmwareHelper;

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
}
