/*
 * Dagger factory that builds GetNamWidgetsUseCase from three providers: a NamRepository, a
 * DispatcherProvider and an app id String. Calling get() resolves each provider at that moment and
 * hands the values to newInstance. Calling create only stores the providers without resolving
 * them. Callers that already hold the values can call newInstance directly.
 */
package com.pl.library.cms.nam.domain;

import com.pl.library.cms.nam.domain.di.DispatcherProvider;
import com.pl.library.cms.nam.domain.repository.NamRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetNamWidgetsUseCase_Factory implements Factory<GetNamWidgetsUseCase> {
  private final Provider<NamRepository> namRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<String> appIdProvider;

  public GetNamWidgetsUseCase_Factory(Provider<NamRepository> namRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<String> appIdProvider) {
    this.namRepositoryProvider = namRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public GetNamWidgetsUseCase get() {
    // Each call fetches the arguments in constructor order and builds a new use case, because
    // nothing here is cached.
    return newInstance(namRepositoryProvider.get(), dispatcherProvider.get(), appIdProvider.get());
  }

  public static GetNamWidgetsUseCase_Factory create(Provider<NamRepository> namRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<String> appIdProvider) {
    return new GetNamWidgetsUseCase_Factory(namRepositoryProvider, dispatcherProvider, appIdProvider);
  }

  public static GetNamWidgetsUseCase newInstance(NamRepository repository, DispatcherProvider provider,
      String appId) {
    return new GetNamWidgetsUseCase(repository, provider, appId);
  }
}
