/*
 * Shared base for objects exposed to page script: it stores the owning BrowserView, has that
 * view's component inject its service fields, and offers accessors that cast the host's player,
 * device and manager to concrete types. Static helpers log stub calls with the caller's file, line
 * and method, and map a reflected method to the name script can call. init and deinit only log.
 */
package com.telvovia.stbemu.bridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.device.base.StbDeviceBase;
import com.telvovia.stbemu.ui.di.ComponentContract;
import com.telvovia.stbemu.upnp.model.MountRegistry;
import com.telvovia.stbemu.upnp.api.ProfileInfo;
import com.telvovia.stbemu.player.api.Player;
import com.telvovia.stbemu.player.api.PlayerSettings;
import com.telvovia.stbemu.crypto.FirmwareCache;
import com.telvovia.stbemu.crypto.FirmwareState;
import com.telvovia.stbemu.player.ui.ActivityHook;
import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.player.ui.ExtendedBrowserView;
import com.telvovia.stbemu.player.ui.WebViewManager;
import com.telvovia.stbemu.device.api.ChannelRepository;
import com.telvovia.stbemu.device.api.DeviceConfig;
import com.telvovia.stbemu.device.api.DeviceEventSource;
import com.telvovia.stbemu.device.api.DeviceState;
import com.telvovia.stbemu.device.api.FirmwareEventSource;
import com.telvovia.stbemu.plugin.api.FirmwareHelper;
import com.telvovia.stbemu.plugin.api.ServiceHandler;

import java.lang.reflect.Method;

import timber.log.Timber;

public abstract class ScriptBridgeBase implements ServiceHandler
{
	protected DeviceConfig sessionStore;
	protected DeviceState deviceConfig;
	protected DeviceEventSource channelManager;
	protected FirmwareCache mediaPlayer;
	protected FirmwareState networkState;
	public FirmwareEventSource eventBus;
	protected StorageProvider storageProvider;
	protected ChannelRepository keyEventHandler;
	protected ProfileInfo playerController;
	public ActivityHook cookieJar;
	protected MountRegistry playerEngine;
	protected FirmwareHelper resourceLoader;
	protected PlayerSettings scriptEngine;
	public BrowserView host;

	/**
	 * host is set before injection, and injection happens here, so a subclass constructor can use
	 * host and the injected fields right after super(host). getWebViewManager must return an
	 * ExtendedBrowserView whose component is a ComponentContract, or a cast throws.
	 */
	public ScriptBridgeBase(BrowserView host)
	{
		this.host = host;
		((ComponentContract) ((ExtendedBrowserView) host.getWebViewManager()).getComponent()).inject(this);
	}

	public final Player getEngine()
	{
		return (Player) host.getPlayer();
	}

	public final Activity getActivity()
	{
		return host.getHostActivity();
	}

	/**
	 * Like the other casting accessors, this throws ClassCastException if the host returns another
	 * type.
	 */
	protected final StbDeviceBase getScreenState()
	{
		return (StbDeviceBase) host.getDevice();
	}

	protected final Context getContext()
	{
			return host.getContext();
	}

	protected final StorageProvider getStorageProvider()
	{
		return storageProvider;
	}

	public final WebViewManager getConfig()
	{
		return host.getWebViewManager();
	}

	/**
	 * Logs "[STUB:line]: method(args) -> value" under a tag made from the caller's file name, then
	 * returns returnValue unchanged, so a stub can end with return logStubReturn(0, a, b); args 1
	 * and "x" show as "1, x". Frame 3 is taken as the stub, so calling this through another helper
	 * reports the wrong frame.
	 */
	protected static <T> T logStubReturn(T returnValue, Object... args)
	{
		StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
		timber.log.Timber.tag(getSourceName(stackTraceElement)).d("[STUB:%d]: %s(%s) -> %s", stackTraceElement.getLineNumber(), stackTraceElement.getMethodName(),
				org.apache.commons.lang3.StringUtils.join(args, ", "), returnValue);
		return returnValue;
	}

	protected static void logStub(Object... args)
	{
		StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
		timber.log.Timber.tag(getSourceName(stackTraceElement)).d("[STUB:%d]: %s(%s)", stackTraceElement.getLineNumber(), stackTraceElement.getMethodName(),
				org.apache.commons.lang3.StringUtils.join(args, ", "));
	}

	/**
	 * Drops ".java", so a frame from ScreenBridge.java gives the tag ScreenBridge.
	 */
	private static String getSourceName(StackTraceElement stackTraceElement)
	{
		return stackTraceElement.getFileName().replace(".java", "");
	}

	@TargetApi(17)
	protected static String getJsMethodName(Method method)
	{
		try {
			if (method.isAnnotationPresent(JavascriptInterface.class)) {
				return method.getName();
			}
		} catch (NoClassDefFoundError e) {
			return method.getName();
		} catch (Exception e) {
			Timber.w(e);
		}
		return null;
	}

	@Override
	public String getName()
	{
		return "";
	}

	/**
	 * Logs at the wtf level and returns args unchanged.
	 */
	@JavascriptInterface public String __noSuchMethod__(String m, String args)
	{
		Timber.wtf("__noSuchMethod__(%1$s, %2$s)", m, args);
		return args;
	}

	@Override
	public void init()
	{
		Timber.d("Init %s", this);
	}

	@Override
	public void deinit()
	{
		Timber.d("Deinit %s", this);
	}
}
