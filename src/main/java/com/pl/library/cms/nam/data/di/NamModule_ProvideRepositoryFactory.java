/*
 * Supplies a NamRepository built by NamModule for injection. The factory holds the module and
 * three providers, for configuration, context and Moshi. Each get call asks all three providers
 * for fresh values and casts them to their expected types. It passes them to the static
 * provideRepository, which calls the module and rejects a null repository with a
 * NullPointerException. create is only a shorthand for the constructor.
 */
package com.pl.library.cms.nam.data.di;

import android.content.Context;

import com.pl.library.cms.nam.domain.repository.NamRepository;

import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public final class NamModule_ProvideRepositoryFactory implements Provider {
  private final NamModule module;

  private final javax.inject.Provider configurationProvider;

  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider moshiProvider;

  public NamModule_ProvideRepositoryFactory(NamModule module,
      javax.inject.Provider configurationProvider, javax.inject.Provider contextProvider,
      javax.inject.Provider moshiProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NamRepository get() {
    // Nothing is cached here, so each call can yield a new repository; a provider returning the
    // wrong type fails with ClassCastException.
    return provideRepository(module, (NamConfiguration) configurationProvider.get(),
        (Context) contextProvider.get(), (Moshi) moshiProvider.get());
  }

  public static NamModule_ProvideRepositoryFactory create(NamModule module,
      javax.inject.Provider configurationProvider, javax.inject.Provider contextProvider,
      javax.inject.Provider moshiProvider) {
    return new NamModule_ProvideRepositoryFactory(module, configurationProvider, contextProvider, moshiProvider);
  }

  public static NamRepository provideRepository(NamModule instance,
      NamConfiguration configuration, Context context, Moshi moshi) {
    NamRepository repository = instance.provideRepository(configuration, context, moshi);
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }
}
