/*
 * Adapts a Runnable to View.OnClickListener so a click runs it; PermissionHelper uses it for the
 * snackbar action button.
 */
package com.telvovia.stbemu.security;

import android.view.View;

final class RunnableClickListener implements View.OnClickListener {

    private final Runnable runnable;

    private RunnableClickListener(Runnable runnable) {
        this.runnable = runnable;
    }

    static View.OnClickListener create(Runnable runnable) {
        return new RunnableClickListener(runnable);
    }

    @Override
    public final void onClick(View v) {
        runnable.run();
    }
}
