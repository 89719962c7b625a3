package com.telvovia.stbemu.services;

import com.telvovia.stbemu.storage.EntityStore;

public final class UpdateRecommendationsServiceInjector implements a.a_2 {

  @Override
  public final void a(Object instance) {
    UpdateRecommendationsService service = (UpdateRecommendationsService) instance;
    if (service == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    service.repository = provider.a();
  }

  private final javax.a.a_2<EntityStore> provider;

  private UpdateRecommendationsServiceInjector(javax.a.a_2<EntityStore> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static a.a_2<UpdateRecommendationsService> create(javax.a.a_2<EntityStore> provider) {
    return new UpdateRecommendationsServiceInjector(provider);
  }
}
