/*
 * Declares the entry point through which the activity-level component injects a DisconnectVPN,
 * using its single injectDisconnectVPN method.
 */
package com.zaltanor.app.view.vpn;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DisconnectVPN.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DisconnectVPN_GeneratedInjector {
  void injectDisconnectVPN(DisconnectVPN disconnectVPN);
}
