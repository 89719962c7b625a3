/*
 * Base firmware type that holds the name-to-service-class map and leaves storage session creation
 * and mount listener registration to subclasses.
 */
package com.telvovia.stbemu.device.base;

import android.content.Context;

import com.telvovia.stbemu.bridge.MountPoint;
import com.telvovia.stbemu.bridge.StorageProvider;
import com.telvovia.stbemu.plugin.api.Firmware;
import com.telvovia.stbemu.plugin.api.ServiceHandler;

import java.util.HashMap;

public abstract class PortalBase implements Firmware {
  protected static String firmwareName = "Generic";
  /**
   * Package-private so StbDeviceBase can fill it in init and hand it out from getServiceClasses.
   */
  final HashMap<String, Class<? extends ServiceHandler>> classes = new HashMap<String, Class<? extends ServiceHandler>>();

  public abstract StorageProvider createSession(Context context);

  public abstract void addListener(MountPoint mountPoint);
}
