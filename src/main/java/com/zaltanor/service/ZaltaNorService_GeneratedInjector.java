/*
 * Entry point in the service component. Hilt_ZaltaNorService casts its component to this type to
 * fill a ZaltaNorService's fields.
 */
package com.zaltanor.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZaltaNorService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ZaltaNorService_GeneratedInjector {
  void injectZaltaNorService(ZaltaNorService zaltaNorService);
}
