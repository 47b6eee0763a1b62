package com.zaltanor.app.test

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Host stand-in for DataStore's multi-process counter: its native library is built for Android only,
 * so the JVM that hosts the app keeps the counters in memory (one process, one counter per mapping).
 */
@Implements(className = "androidx.datastore.core.NativeSharedCounter")
class ShadowNativeSharedCounter {
    @Implementation
    fun nativeTruncateFile(fd: Int): Int = 0

    @Implementation
    fun nativeCreateSharedCounter(fd: Int): Long = nextAddress.incrementAndGet().also { counters[it] = AtomicInteger() }

    @Implementation
    fun nativeGetCounterValue(address: Long): Int = counters.getValue(address).get()

    @Implementation
    fun nativeIncrementAndGetCounterValue(address: Long): Int = counters.getValue(address).incrementAndGet()

    companion object {
        private val nextAddress = AtomicLong()
        private val counters = ConcurrentHashMap<Long, AtomicInteger>()
    }
}

/** The counter's library loader: nothing to load on the host JVM. */
@Implements(className = "androidx.datastore.core.SharedCounter\$Factory")
class ShadowSharedCounterFactory {
    @Implementation
    fun loadLib() = Unit
}
