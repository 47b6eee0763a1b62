/*
 * Fills RsvTinyWidgetReceiver's parametersRepository field. The constructor or create stores a
 * ParametersRepository Provider. injectMembers asks it for a value and passes that to the static
 * setter, which assigns the field.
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
public final class RsvTinyWidgetReceiver_MembersInjector implements MembersInjector<RsvTinyWidgetReceiver> {
  /**
   * Nothing is fetched until injectMembers runs. A null provider is accepted here and fails with
   * NullPointerException at that point.
   */
  private final Provider<ParametersRepository> parametersRepositoryProvider;

  public RsvTinyWidgetReceiver_MembersInjector(
      Provider<ParametersRepository> parametersRepositoryProvider) {
    this.parametersRepositoryProvider = parametersRepositoryProvider;
  }

  public static MembersInjector<RsvTinyWidgetReceiver> create(
      Provider<ParametersRepository> parametersRepositoryProvider) {
    return new RsvTinyWidgetReceiver_MembersInjector(parametersRepositoryProvider);
  }

  @Override
  public void injectMembers(RsvTinyWidgetReceiver instance) {
    // Every call triggers a new get(), so repeated injection overwrites the field each time.
    injectParametersRepository(instance, parametersRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.zaltanor.app.view.widget.RsvTinyWidgetReceiver.parametersRepository")
  public static void injectParametersRepository(RsvTinyWidgetReceiver instance,
      ParametersRepository parametersRepository) {
    instance.parametersRepository = parametersRepository;
  }
}
