/*
 * Maps each repository and manager interface to its implementation class in the application-wide
 * singleton component, so anything that injects the interface receives that implementation. The
 * class is abstract because @Binds methods only declare a mapping and Dagger builds each
 * implementation itself, so Dagger must be able to construct every Impl type. AppModule also lists
 * this module in its includes.
 */
package com.zaltanor.app.di

import com.zaltanor.app.data.ResourceManager
import com.zaltanor.app.data.ResourceManagerImpl
import com.zaltanor.app.network.NetworkManager
import com.zaltanor.app.network.NetworkManagerImpl
import com.zaltanor.app.network.repository.AuthRepository
import com.zaltanor.app.network.repository.AuthRepositoryImpl
import com.zaltanor.app.network.repository.DownloadRepository
import com.zaltanor.app.network.repository.DownloadRepositoryImpl
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.network.repository.GeneralRepositoryImpl
import com.zaltanor.app.network.repository.LocationsRepository
import com.zaltanor.app.network.repository.LocationsRepositoryImpl
import com.zaltanor.app.network.repository.PackageRepository
import com.zaltanor.app.network.repository.PackageRepositoryImpl
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.network.repository.ParametersRepositoryImpl
import com.zaltanor.app.network.repository.ProtocolsRepository
import com.zaltanor.app.network.repository.ProtocolsRepositoryImpl
import com.zaltanor.app.network.repository.ResolveDnsRepository
import com.zaltanor.app.network.repository.ResolveDnsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so these bindings live as long as the application and are
 * visible to every injection site.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppBindModule {
    @Binds
    @Singleton
    abstract fun bindPackageRepository(
        packageRepositoryImpl: PackageRepositoryImpl
    ): PackageRepository


    @Binds
    @Singleton
    abstract fun bindDownloadRepository(
        downloadRepositoryImpl: DownloadRepositoryImpl
    ): DownloadRepository

    @Binds
    @Singleton
    abstract fun bindAuthRepository(
        authRepositoryImpl: AuthRepositoryImpl
    ): AuthRepository


    @Binds
    @Singleton
    abstract fun bindParametersRepository(
        parametersRepositoryImpl: ParametersRepositoryImpl
    ): ParametersRepository

    @Binds
    @Singleton
    abstract fun provideLocationsRepository(
        locationsRepositoryImpl: LocationsRepositoryImpl
    ): LocationsRepository

    @Binds
    @Singleton
    abstract fun bindResolveDnsRepository(
        resolveDnsRepository: ResolveDnsRepositoryImpl
    ): ResolveDnsRepository


    /**
     * ResourceManager and NetworkManager are bound alongside the repositories and get the same
     * one-instance-per-app scope.
     */
    @Binds
    @Singleton
    abstract fun bindResourceManager(resourceManager: ResourceManagerImpl): ResourceManager

    @Binds
    @Singleton
    abstract fun bindNetworkManager(networkManagerImpl: NetworkManagerImpl): NetworkManager

    @Binds
    @Singleton
    abstract fun bindProtocolsRepository(
        protocolsRepositoryImpl: ProtocolsRepositoryImpl
    ): ProtocolsRepository

    /**
     * Dagger checks the graph at build time, so removing any binding here makes every constructor
     * that asks for that interface fail to compile.
     */
    @Binds
    @Singleton
    abstract fun bindGeneralRepository(
        generalRepositoryImpl: GeneralRepositoryImpl
    ): GeneralRepository
}
