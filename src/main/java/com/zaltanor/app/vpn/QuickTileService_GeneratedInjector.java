/*
 * Entry point that Hilt_QuickTileService calls from inject(). Installing it on ServiceComponent
 * ties the injection to the tile service's own component.
 */
package com.zaltanor.app.vpn;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickTileService.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface QuickTileService_GeneratedInjector {
  void injectQuickTileService(QuickTileService quickTileService);
}
