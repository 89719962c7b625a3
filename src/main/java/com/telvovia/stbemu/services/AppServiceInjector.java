package com.telvovia.stbemu.services;

import com.telvovia.stbemu.player.ui.ExtendedBrowserView;

public final class AppServiceInjector implements a.a_2 {

  @Override
  public final void a(Object instance) {
    RemoteControlManager manager = (RemoteControlManager) instance;
    if (manager == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    manager.controller = provider.a();
  }

  private final javax.a.a_2<ExtendedBrowserView> provider;

  private AppServiceInjector(javax.a.a_2<ExtendedBrowserView> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static a.a_2<RemoteControlManager> create(javax.a.a_2<ExtendedBrowserView> provider) {
    return new AppServiceInjector(provider);
  }
}
