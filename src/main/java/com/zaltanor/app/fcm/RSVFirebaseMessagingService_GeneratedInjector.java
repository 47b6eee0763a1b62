/*
 * Declares the entry point, installed in the service component, through which the Hilt base class
 * passes the service instance to have its fields injected.
 */
package com.zaltanor.app.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RSVFirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface RSVFirebaseMessagingService_GeneratedInjector {
  void injectRSVFirebaseMessagingService(RSVFirebaseMessagingService rSVFirebaseMessagingService);
}
