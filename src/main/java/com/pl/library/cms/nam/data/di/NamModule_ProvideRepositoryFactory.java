package com.pl.library.cms.nam.data.di;

import android.content.Context;

import com.pl.library.cms.nam.domain.repository.NamRepository;

import on.g0_2;

import up.a_2;

import zn.b_2;

public final class NamModule_ProvideRepositoryFactory implements b_2 {
  private final NamModule module;

  private final a_2 configurationProvider;

  private final a_2 contextProvider;

  private final a_2 moshiProvider;

  public NamModule_ProvideRepositoryFactory(NamModule module,
      a_2 configurationProvider, a_2 contextProvider,
      a_2 moshiProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * The three providers are queried on each call. Their results are cast to the declared types, so
   * a mismatched binding throws ClassCastException here.
   */
  @Override
  public NamRepository get() {
    return provideRepository(module, (NamConfiguration) configurationProvider.get(),
        (Context) contextProvider.get(), (g0_2) moshiProvider.get());
  }

  public static NamModule_ProvideRepositoryFactory create(NamModule module,
      a_2 configurationProvider, a_2 contextProvider,
      a_2 moshiProvider) {
    return new NamModule_ProvideRepositoryFactory(module, configurationProvider, contextProvider, moshiProvider);
  }

  /**
   * A null repository from the module fails here at provision time rather than later at use.
   */
  public static NamRepository provideRepository(NamModule instance,
      NamConfiguration configuration, Context context, g0_2 moshi) {
    NamRepository repository = instance.provideRepository(configuration, context, moshi);
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
