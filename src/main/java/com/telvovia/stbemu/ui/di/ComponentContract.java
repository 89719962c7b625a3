package com.telvovia.stbemu.ui.di;

/**
 * Contract the component implements; it adds nothing to Dispatcher.
 */
public interface ComponentContract extends Dispatcher {
}
