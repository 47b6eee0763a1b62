/*
 * Declares the entry point, installed in the Hilt service component, through which that component
 * sets a QuickTileService's injected fields.
 */
package com.zaltanor.app.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickTileService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface QuickTileService_GeneratedInjector {
  void injectQuickTileService(QuickTileService quickTileService);
}
