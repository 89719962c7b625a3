package com.telvovia.stbemu.log;

import android.util.Log;

@Deprecated
public final class LogcatLogger extends Logger {

    public LogcatLogger(String tag) {
        super.tag = tag;
    }

    @Override
    public final void warn(String message) {
        try {
            Log.w(tag, String.format("[%s:%s]: %s", "WARN", callerLineNumber(), message));
        } catch (RuntimeException e) {
            logSystem("WARN", message);
        }
    }

    @Override
    public final void info(String message) {
        try {
            Log.i(tag, String.format("[%s:%s]: %s", "INFO", callerLineNumber(), message));
        } catch (RuntimeException e) {
            logSystem("INFO", message);
        }
    }

    @Override
    public final void error(String message) {
        try {
            Log.e(tag, String.format("[%s:%s]: %s", "ERROR", callerLineNumber(), message));
        } catch (RuntimeException e) {
            logSystem("ERROR", message);
        }
    }

    /**
     * The tag parameter receives the level name, not the logger's tag. This path adds one more
     * stack frame, so callerLineNumber reads a frame one step nearer the logger than on the Log
     * path.
     */
    private static void logSystem(String tag, String message) {
        System.out.println(String.format("SYSTEM: %s", String.format("[%s:%s]: %s", tag, callerLineNumber(), message)));
    }

}
