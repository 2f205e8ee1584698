/*
 * Builds LanguageViewModel instances for Dagger, each from a GetListLanguageUseCase taken from the
 * stored provider. get() fetches the use case and hands it to newInstance, which runs the
 * constructor. create() only wraps the provider.
 */
package com.solvalor.ringtonemaker.component.language;

import com.solvalor.ringtonemaker.domain.usecase.GetListLanguageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  /**
   * Asked on every get(), so whether view models share one use case depends on how this provider
   * scopes it.
   */
  private final Provider<GetListLanguageUseCase> getListLanguageUseCaseProvider;

  public LanguageViewModel_Factory(
      Provider<GetListLanguageUseCase> getListLanguageUseCaseProvider) {
    this.getListLanguageUseCaseProvider = getListLanguageUseCaseProvider;
  }

  @Override
  public LanguageViewModel get() {
    return newInstance(getListLanguageUseCaseProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<GetListLanguageUseCase> getListLanguageUseCaseProvider) {
    return new LanguageViewModel_Factory(getListLanguageUseCaseProvider);
  }

  public static LanguageViewModel newInstance(GetListLanguageUseCase getListLanguageUseCase) {
    return new LanguageViewModel(getListLanguageUseCase);
  }
}
