package com.telvovia.stbemu.system.impl;

import android.content.Context;
import android.content.Intent;

import com.telvovia.stbemu.device.api.DeviceEventSource;
import com.telvovia.stbemu.device.api.DeviceState;

public final class CommandRunner implements DeviceEventSource {

    private final DeviceState assetReader;
    private Context context;

    public CommandRunner(Context context1, DeviceState assetreader) {
        context = context1;
        assetReader = assetreader;
    }


    @Override
    public final boolean runCommand(String command) {
        return execCommand(command);
    }

    private boolean execCommand(String command) {
        boolean result;
        try {
            g.a.a_2.a("Trying to exec system command: %s", command);
            Process process = Runtime.getRuntime().exec(command);
            process.waitFor();
            int status = process.exitValue();
            if (status != 0) {
                g.a.a_2.a("Process exit value: %d", status);
                String error = assetReader.readStream(process.getErrorStream());
                g.a.a_2.a("Process error stream: %s", error);
                result = false;
            } else {
                result = true;
            }
        } catch (Exception exception) {
            g.a.a_2.c(exception);
            result = false;
        }
        g.a.a_2.a("System command result: %s", result);
        return result;
    }


    @Override
    public final void startActivity(Intent intent) {
        context.startActivity(intent);
    }
}
