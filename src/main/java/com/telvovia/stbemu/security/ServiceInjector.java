/*
 * Dagger members injector for SignatureVerifier: each injectMembers call asks the provider for a
 * FirmwareCache and stores it in the instance's settings field. Whether instances are shared
 * depends on the provider's scope.
 */
package com.telvovia.stbemu.security;

import com.telvovia.stbemu.crypto.FirmwareCache;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServiceInjector implements MembersInjector<SignatureVerifier> {
  private final Provider<FirmwareCache> provider;

  @Override
  public final void injectMembers(SignatureVerifier instance) {
    // Fails with an explicit message instead of a bare NullPointerException at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = provider.get();
  }

  private ServiceInjector(Provider<FirmwareCache> provider) {
    // assert runs only with assertions enabled; otherwise a null provider surfaces at the first
    // injection.
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Creates a members injector for {@code SignatureVerifier} that injects
   * the {@link SignatureVerifier#settings} field.
   */
  public static MembersInjector<SignatureVerifier> create(Provider<FirmwareCache> provider) {
    return new ServiceInjector(provider);
  }
}
