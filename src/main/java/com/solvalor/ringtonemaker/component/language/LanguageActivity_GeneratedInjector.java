/*
 * Declares one method taking a LanguageActivity, the hook for injecting its dependencies.
 */
package com.solvalor.ringtonemaker.component.language;

public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
