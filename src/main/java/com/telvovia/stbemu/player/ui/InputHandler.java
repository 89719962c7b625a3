package com.telvovia.stbemu.player.ui;

/**
 * Input state of one browser view (BrowserView.getInputHandler): reset turns off text input on
 * the view and hides the soft keyboard.
 */
public interface InputHandler {

    /**
     * Undoes setInputEnabled(true) on the view.
     */
    void reset();
}
