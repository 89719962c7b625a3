package com.telvovia.stbemu.system.impl;

import android.content.Context;
import android.content.Intent;

import com.telvovia.stbemu.device.api.DeviceEventSource;
import com.telvovia.stbemu.device.api.DeviceState;

import timber.log.Timber;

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
            Timber.d("Trying to exec system command: %s", command);
            // The command's words as exec splits them; its output and errors share one pipe, which is
            // read to its end before the wait, so a long output cannot fill it and stall the command.
            Process process = new ProcessBuilder(command.trim().split("\\s+")).redirectErrorStream(true).start();
            String error = assetReader.readStream(process.getInputStream());
            process.waitFor();
            int status = process.exitValue();
            if (status != 0) {
                Timber.d("Process exit value: %d", status);
                Timber.d("Process output: %s", error);
                result = false;
            } else {
                result = true;
            }
        } catch (Exception exception) {
            Timber.w(exception);
            result = false;
        }
        Timber.d("System command result: %s", result);
        return result;
    }


    @Override
    public final void startActivity(Intent intent) {
        context.startActivity(intent);
    }
}
