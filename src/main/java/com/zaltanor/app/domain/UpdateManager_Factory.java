/*
 * Supplies UpdateManager to injection from an application context plus DownloadRepository,
 * GeneralRepository and AuthRepository. The singleton scope metadata marks the binding for the
 * component to keep one UpdateManager, while get constructs a new one whenever it is called
 * directly. Construction is deferred: create only captures providers, and no dependency is
 * resolved until get.
 */
package com.zaltanor.app.domain;

import android.content.Context;

import com.zaltanor.app.network.repository.AuthRepository;
import com.zaltanor.app.network.repository.DownloadRepository;
import com.zaltanor.app.network.repository.GeneralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UpdateManager_Factory implements Factory<UpdateManager> {
  /**
   * Qualified as the application context, so a manager kept for the component's lifetime does not
   * hold an activity reachable.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public UpdateManager_Factory(Provider<Context> contextProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UpdateManager get() {
    // Resolves the context, then the download, general and auth repositories, in the constructor's
    // order.
    return newInstance(contextProvider.get(), downloadRepositoryProvider.get(), generalRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static UpdateManager_Factory create(Provider<Context> contextProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new UpdateManager_Factory(contextProvider, downloadRepositoryProvider, generalRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Direct construction path that bypasses providers, so callers must supply all four dependencies
   * themselves.
   */
  public static UpdateManager newInstance(Context context, DownloadRepository downloadRepository,
      GeneralRepository generalRepository, AuthRepository authRepository) {
    return new UpdateManager(context, downloadRepository, generalRepository, authRepository);
  }
}
