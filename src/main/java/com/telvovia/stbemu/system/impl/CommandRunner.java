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
            // exec(String) splits the command on whitespace and runs it without a shell, so quotes
            // and pipes are passed as plain arguments.
            Process process = Runtime.getRuntime().exec(command);
            // Blocks the calling thread until the process exits.
            process.waitFor();
            int status = process.exitValue();
            if (status != 0) {
                Timber.d("Process exit value: %d", status);
                // Stderr is read only to log why a nonzero exit failed.
                String error = assetReader.readStream(process.getErrorStream());
                Timber.d("Process error stream: %s", error);
                result = false;
            } else {
                result = true;
            }
        } catch (Exception exception) {
            // Any failure, interruption included, is reported as false.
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
