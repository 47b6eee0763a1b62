/*
 * Lets code that Hilt does not inject fetch the single app-wide ParametersRepository from the
 * singleton component.
 */
package com.zaltanor.app.di

import com.zaltanor.app.network.repository.ParametersRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationEntryPoint {
    fun provideParametersRepository(): ParametersRepository
}
