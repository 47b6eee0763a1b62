/*
 * Declares the entry point, installed in the application-wide singleton component, through which a
 * PackageReceiver gets its fields set.
 */
package com.zaltanor.app.util;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackageReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PackageReceiver_GeneratedInjector {
  void injectPackageReceiver(PackageReceiver packageReceiver);
}
