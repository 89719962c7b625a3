/*
 * Defers running a script on a BrowserHost: owner and script are captured at creation and passed
 * to BrowserHost.evaluateScriptNow only when run() is called.
 */
package com.telvovia.stbemu.browser;

final class EvaluateJsRunnable implements Runnable {
    private final BrowserHost owner;
    private final String script;

    private EvaluateJsRunnable(BrowserHost owner, String script) {
        this.owner = owner;
        this.script = script;
    }

    public static Runnable create(BrowserHost owner, String script) {
        return new EvaluateJsRunnable(owner, script);
    }

    @Override
    public final void run() {
        BrowserHost.evaluateScriptNow(owner, script);
    }
}
