/*
 * Entry point used by Hilt_OnBootReceiver to set an OnBootReceiver's fields. It is installed on
 * SingletonComponent, the component that the receiver's inject casts from
 * BroadcastReceiverComponentManager.
 */
package com.zaltanor.app.vpn;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBootReceiver.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface OnBootReceiver_GeneratedInjector {
  void injectOnBootReceiver(OnBootReceiver onBootReceiver);
}
