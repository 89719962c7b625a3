/*
 * A plain holder for the settings of one notification, filled directly by callers. Priority
 * defaults to 0 and autoCancel to false, and each instance starts with its own empty extras
 * Bundle.
 */
package com.telvovia.stbemu.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

public final class NotificationData {

    public Context context;
    public String subText;

    public int smallIconRes;

    public String title;
    public String text;
    public Bitmap largeIcon;
    public PendingIntent contentIntent;
    public int priority = 0;

    public boolean autoCancel = false;
    public Bundle extras = new Bundle();
}
