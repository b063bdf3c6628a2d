package com.pl.library.cms.nam.data.di;

import on.g0_2;

import zn.b_2;

public final class NamModule_MoshiFactory implements b_2 {
  private final NamModule module;

  public NamModule_MoshiFactory(NamModule module) {
    this.module = module;
  }

  /**
   * The module is asked again on every call; nothing is cached here.
   */
  @Override
  public g0_2 get() {
    return moshi(module);
  }

  public static NamModule_MoshiFactory create(NamModule module) {
    return new NamModule_MoshiFactory(module);
  }

  /**
   * Turns a null from the module into an immediate exception, so callers never receive null.
   */
  public static g0_2 moshi(NamModule instance) {
    g0_2 moshi = instance.moshi();
    if (moshi == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return moshi;
  }
}
