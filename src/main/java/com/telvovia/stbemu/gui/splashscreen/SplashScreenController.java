/*
 * Contract for anything that can hide a splash screen on request.
 */
package com.telvovia.stbemu.gui.splashscreen;

public interface SplashScreenController {

    void hide();
}
