// Test host stand-in: Robolectric's ParcelFileDescriptor plus detachFd, whose framework code needs
// Android-only FileDescriptor members that a JVM lacks.
package com.zaltanor.service

import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowParcelFileDescriptor

@Implements(ParcelFileDescriptor::class)
class ShadowTunParcelFileDescriptor : ShadowParcelFileDescriptor() {
    /** Hands out the descriptor's number; the host file stays open until the descriptor is closed. */
    @Implementation
    protected fun detachFd(): Int = fd
}
