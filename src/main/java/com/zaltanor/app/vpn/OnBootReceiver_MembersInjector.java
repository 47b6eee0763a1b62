/*
 * Sets the vpnStateListener field of an OnBootReceiver. injectMembers reads the provider once and
 * hands the value to the static injectVpnStateListener, which assigns the field directly, so the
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
public final class OnBootReceiver_MembersInjector implements MembersInjector<OnBootReceiver> {
  private final Provider<VpnStateListener> vpnStateListenerProvider;

  public OnBootReceiver_MembersInjector(Provider<VpnStateListener> vpnStateListenerProvider) {
    this.vpnStateListenerProvider = vpnStateListenerProvider;
  }

  public static MembersInjector<OnBootReceiver> create(
      Provider<VpnStateListener> vpnStateListenerProvider) {
    return new OnBootReceiver_MembersInjector(vpnStateListenerProvider);
  }

  @Override
  public void injectMembers(OnBootReceiver instance) {
    // Each call reads the provider afresh, so injecting the same receiver twice can assign a
    // different listener object.
    injectVpnStateListener(instance, vpnStateListenerProvider.get());
  }

  @InjectedFieldSignature("com.zaltanor.app.vpn.OnBootReceiver.vpnStateListener")
  public static void injectVpnStateListener(OnBootReceiver instance,
      VpnStateListener vpnStateListener) {
    instance.vpnStateListener = vpnStateListener;
  }
}
