package com.telvovia.stbemu.system.impl;

final class ProgressHideTask implements Runnable {

    private static final ProgressHideTask INSTANCE = new ProgressHideTask();

    private ProgressHideTask() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public final void run() {
        if (ProgressPresenter.progressDialog != null) {
            ProgressPresenter.progressDialog.dismiss();
            ProgressPresenter.progressDialog = null;
        } else {
            g.a.a_2.c("Trying to hide invisible progress bar!");
        }
    }
}
