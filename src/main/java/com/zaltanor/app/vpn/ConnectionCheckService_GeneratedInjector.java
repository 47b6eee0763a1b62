/*
 * Declares the entry point through which a ConnectionCheckService gets its fields set. It is
 * installed on ServiceComponent, and Hilt_ConnectionCheckService.inject casts its component to
 * this interface and calls injectConnectionCheckService from onCreate.
 */
package com.zaltanor.app.vpn;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectionCheckService.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface ConnectionCheckService_GeneratedInjector {
  void injectConnectionCheckService(ConnectionCheckService connectionCheckService);
}
