/*
 * Fills RsvLargeWidgetReceiver's parametersRepository field from a Provider. The constructor or
 * create stores the provider. Each injectMembers call then asks it for a ParametersRepository and
 * passes that to the static setter, which writes the field.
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
public final class RsvLargeWidgetReceiver_MembersInjector implements MembersInjector<RsvLargeWidgetReceiver> {
  /**
   * The provider is kept, not resolved, so the repository is fetched only at injection time. A
   * null provider is accepted here and fails with NullPointerException only when injectMembers
   * runs.
   */
  private final Provider<ParametersRepository> parametersRepositoryProvider;

  public RsvLargeWidgetReceiver_MembersInjector(
      Provider<ParametersRepository> parametersRepositoryProvider) {
    this.parametersRepositoryProvider = parametersRepositoryProvider;
  }

  public static MembersInjector<RsvLargeWidgetReceiver> create(
      Provider<ParametersRepository> parametersRepositoryProvider) {
    return new RsvLargeWidgetReceiver_MembersInjector(parametersRepositoryProvider);
  }

  @Override
  public void injectMembers(RsvLargeWidgetReceiver instance) {
    // get() runs on every call, so injecting the same receiver twice fetches again and overwrites
    // the field.
    injectParametersRepository(instance, parametersRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.zaltanor.app.view.widget.RsvLargeWidgetReceiver.parametersRepository")
  public static void injectParametersRepository(RsvLargeWidgetReceiver instance,
      ParametersRepository parametersRepository) {
    // The assignment needs the field to be non-private so this package can reach it.
    instance.parametersRepository = parametersRepository;
  }
}
