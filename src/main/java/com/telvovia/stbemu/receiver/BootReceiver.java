/*
 * On a boot-completed broadcast, launches MainActivity as a new task when the stored autostart
 * setting is on, then starts TaskSchedulerService either way.
 */
package com.telvovia.stbemu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.notification.InjectableBase;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.log.Logger;
import com.telvovia.stbemu.services.TaskSchedulerService;

public class BootReceiver extends BroadcastReceiver {

    private static final Logger LOG = Logger.forClass(BootReceiver.class);

    protected InjectableBase config;

    protected DBSettings database;

    public BootReceiver() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injected on receipt, not in the constructor: the host may build the manifest's receivers
        // before App.onCreate has set the component.
        ComponentHolder.component.inject(this);
        // endsWith also accepts any action that merely ends with the boot-completed string; a null
        // action throws NullPointerException.
        if (intent.getAction().endsWith(Intent.ACTION_BOOT_COMPLETED)) {

            // The Boolean is unboxed by the if, so a null setting throws NullPointerException.
            Boolean autoStartOnBoot = this.database.autostart_on_boot;

            if (autoStartOnBoot) {
                // A failed launch is only printed, so the service below is still started.
                try {
                    Intent launch = new Intent(context, MainActivity.class);
                    // Starting an activity from a receiver's context needs FLAG_ACTIVITY_NEW_TASK,
                    // as there is no calling activity task.
                    launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launch);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

            }

            context.startService(new Intent(context, TaskSchedulerService.class));
        }
    }

}
