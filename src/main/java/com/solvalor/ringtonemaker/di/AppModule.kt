package com.solvalor.ringtonemaker.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's root module. It provides nothing: SpManager and the use cases have @Inject
 * constructors, since Dagger writes factories only for those here (its processor runs on the
 * generated components, not on this Kotlin module).
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule
