/*
 * Stateless module type passed to HelperFactory through ComponentBuilder.appModule.
 */
package com.telvovia.stbemu.injection;

public final class EmptyModule {   }
