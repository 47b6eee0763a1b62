/*
 * Fills RsvMediumWidgetReceiver's parametersRepository field. create or the constructor keeps a
 * ParametersRepository Provider. injectMembers resolves that provider and hands the result to the
 * static setter, which assigns the field directly.
 */
package com.zaltanor.app.view.widget;

import com.zaltanor.app.network.repository.ParametersRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RsvMediumWidgetReceiver_MembersInjector implements MembersInjector<RsvMediumWidgetReceiver> {
  /**
   * The provider is resolved only when injectMembers runs, so constructing this class fetches no
   * repository. A null provider surfaces as NullPointerException at that later point.
   */
  private final Provider<ParametersRepository> parametersRepositoryProvider;

  public RsvMediumWidgetReceiver_MembersInjector(
      Provider<ParametersRepository> parametersRepositoryProvider) {
    this.parametersRepositoryProvider = parametersRepositoryProvider;
  }

  public static MembersInjector<RsvMediumWidgetReceiver> create(
      Provider<ParametersRepository> parametersRepositoryProvider) {
    return new RsvMediumWidgetReceiver_MembersInjector(parametersRepositoryProvider);
  }

  @Override
  public void injectMembers(RsvMediumWidgetReceiver instance) {
    // Each call runs get() again, so a repeated injection replaces the field with whatever the
    // provider returns then.
    injectParametersRepository(instance, parametersRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.zaltanor.app.view.widget.RsvMediumWidgetReceiver.parametersRepository")
  public static void injectParametersRepository(RsvMediumWidgetReceiver instance,
      ParametersRepository parametersRepository) {
    instance.parametersRepository = parametersRepository;
  }
}
