/*
 * IntentService that posts home-screen recommendation cards for stored profiles. On Android 5 and
 * later it builds one ongoing big-picture notification per profile and stops after three. Each
 * card opens MainActivity with that profile's id through a back-stack PendingIntent. The
 * constructor injects repository, which must be set before onHandleIntent lists the profiles.
 */
package com.telvovia.stbemu.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.app.NotificationCompat;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.notification.NotificationData;
import com.telvovia.stbemu.storage.EntityStore;
import com.ok2.store.is.the.best.R;
import logging.core.AppLog;

import java.io.IOException;
import java.util.List;

public class UpdateRecommendationsService extends IntentService {
    protected EntityStore repository;

    public UpdateRecommendationsService() {
        super("RecommendationService");
        ComponentHolder.component.inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        AppLog.info("Updating recommendation cards");
        // Older versions get no cards, and the intent is dropped after logging.
        if (Build.VERSION.SDK_INT < 21) {
            AppLog.info("Only available on Android 5+");
            return;
        }
        List<Profile> profiles = this.repository.listAll(Profile.class);
        // "notification" is the value of Context.NOTIFICATION_SERVICE.
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        try {
            // never taken; keeps the IOException handler below valid
            if (false) {
                throw (IOException) null;
            }
            NotificationData notif = new NotificationData();
            notif.context = getApplicationContext();
            int index = 0;
            for (Profile profile : profiles) {
                // A single NotificationData object is reused for each profile, so every field the
                // builder reads is reassigned on each pass. The profile's screenshot is also used
                // as the background image URI below.
                notif.subText = profile.screenshot;

                AppLog.info("Recommendation - %s", profile.name);
                notif.text = getApplicationContext().getString(R.string.app_name);
                // Only the first card, index 0, is auto-cancel and acts as the group summary.
                notif.autoCancel = index == 0;
                // Priority falls with position: index 0, 1 and 2 give 3, 2 and 1.
                notif.priority = 3 - index;
                notif.title = profile.name;
                notif.smallIconRes = R.drawable.ic_live_tv_black_18dp;
                Intent resultIntent = new Intent(this, MainActivity.class);
                resultIntent.putExtra("profile-id", profile.id);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addParentStack(MainActivity.class);
                stackBuilder.addNextIntent(resultIntent);
                // Setting the profile id as the action makes the intents differ under
                // Intent.filterEquals, which ignores extras. With request code 0 and
                // FLAG_UPDATE_CURRENT, identical intents would share one PendingIntent whose
                // extras are overwritten.
                resultIntent.setAction(Long.toString(profile.id));
                PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                notif.contentIntent = resultPendingIntent;
                notif.largeIcon = BitmapFactory.decodeResource(notif.context.getResources(), R.drawable.logo_256);
                // The extras bundle is reused, so this key is overwritten with the current
                // profile's screenshot on each pass.
                notif.extras.putString("android.backgroundImageUri", notif.subText);
                Notification notification = new android.support.v4.app.NotificationCompat.BigPictureStyle(
                        new NotificationCompat.Builder(notif.context).setGroup("iptv-portals")
                                .setGroupSummary(notif.autoCancel).setContentTitle(notif.title)
                                .setContentText(notif.text).setPriority(notif.priority)
                                .setLocalOnly(true).setOngoing(true)
                                .setColor(notif.context.getResources().getColor(R.color.banner_background))
                                .setCategory("recommendation").setLargeIcon(notif.largeIcon)
                                .setSmallIcon(notif.smallIconRes).setContentIntent(notif.contentIntent)
                                .setExtras(notif.extras)).build();
                try {
                    // The notification id is the card index, so each run replaces the cards at ids
                    // 0 to 2 instead of adding more. A failure to post one card is logged and the
                    // loop goes on.
                    notificationManager.notify(index, notification);
                } catch (RuntimeException x) {
                    AppLog.error(x);
                }
                index++;
                // Once three cards are posted, the method returns, whatever the number of
                // profiles.
                if (index >= 3) {
                    return;
                }
            }
        } catch (IOException ex) {
            AppLog.info("Unable to update recommendation");
            AppLog.error(ex);
        }
    }
}
