/*
 * Supplies the Moshi instance from NamModule for injection. get and the static create both route
 * through moshi, which turns a null module result into a NullPointerException.
 */
package com.pl.library.cms.nam.data.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public final class NamModule_MoshiFactory implements Provider {
  private final NamModule module;

  public NamModule_MoshiFactory(NamModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return moshi(module);
  }

  public static NamModule_MoshiFactory create(NamModule module) {
    return new NamModule_MoshiFactory(module);
  }

  public static Moshi moshi(NamModule instance) {
    Moshi moshi = instance.moshi();
    if (moshi == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return moshi;
  }
}
