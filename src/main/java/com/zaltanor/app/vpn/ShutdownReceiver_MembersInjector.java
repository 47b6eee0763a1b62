/*
 * Sets the vpnStateListener field of a ShutdownReceiver. injectMembers reads the provider once and
 * passes the value to the static injectVpnStateListener, which assigns the field directly, so the
 * field must be reachable from this package.
 */
package com.zaltanor.app.vpn;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShutdownReceiver_MembersInjector implements MembersInjector<ShutdownReceiver> {
  private final Provider<VpnStateListener> vpnStateListenerProvider;

  public ShutdownReceiver_MembersInjector(Provider<VpnStateListener> vpnStateListenerProvider) {
    this.vpnStateListenerProvider = vpnStateListenerProvider;
  }

  public static MembersInjector<ShutdownReceiver> create(
      Provider<VpnStateListener> vpnStateListenerProvider) {
    return new ShutdownReceiver_MembersInjector(vpnStateListenerProvider);
  }

  @Override
  public void injectMembers(ShutdownReceiver instance) {
    // The provider is read on every call, so a second injection may store a different listener
    // object than the first.
    injectVpnStateListener(instance, vpnStateListenerProvider.get());
  }

  @InjectedFieldSignature("com.zaltanor.app.vpn.ShutdownReceiver.vpnStateListener")
  public static void injectVpnStateListener(ShutdownReceiver instance,
      VpnStateListener vpnStateListener) {
    instance.vpnStateListener = vpnStateListener;
  }
}
