/*
 * Declares a Hilt entry point on the singleton component whose single method injects an
 * RsvApplication; SingletonC implements it.
 */
package com.zaltanor.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RsvApplication.class
)
public interface RsvApplication_GeneratedInjector {
  void injectRsvApplication(RsvApplication rsvApplication);
}
