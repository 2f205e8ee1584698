/*
 * Builds SaveViewModel instances for dependency injection. create wraps a provider of
 * GetListLangTTSUseCase. Each get call draws a use case from that provider and passes it to
 * newInstance. Nothing is cached here, so whether the view model or the use case is reused depends
 * only on how the provider itself is scoped.
 */
package com.solvalor.ringtonemaker.component.save;

import com.solvalor.ringtonemaker.domain.usecase.GetListLangTTSUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveViewModel_Factory implements Factory<SaveViewModel> {
  private final Provider<GetListLangTTSUseCase> getListLanguageUseCaseProvider;

  public SaveViewModel_Factory(Provider<GetListLangTTSUseCase> getListLanguageUseCaseProvider) {
    this.getListLanguageUseCaseProvider = getListLanguageUseCaseProvider;
  }

  @Override
  public SaveViewModel get() {
    return newInstance(getListLanguageUseCaseProvider.get());
  }

  public static SaveViewModel_Factory create(
      Provider<GetListLangTTSUseCase> getListLanguageUseCaseProvider) {
    return new SaveViewModel_Factory(getListLanguageUseCaseProvider);
  }

  public static SaveViewModel newInstance(GetListLangTTSUseCase getListLanguageUseCase) {
    return new SaveViewModel(getListLanguageUseCase);
  }
}
