/*
 * Plays short vibration patterns through the system Vibrator: one tick for positive feedback, and
 * two ticks 200 ms apart for negative feedback. Both do nothing below Android Q, which is the
 * first level with predefined effects.
 */
package com.zaltanor.app.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("InlinedApi")
class HapticManager @Inject constructor(context: Context) {

    /**
     * The !! throws during construction if the system returns no Vibrator service.
     */
    private val vibrator: Vibrator = context.getSystemService(Vibrator::class.java)!!

    fun positiveFeedback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator.vibrate(
                VibrationEffect.createPredefined(
                    VibrationEffect.EFFECT_TICK
                )
            )
        }
    }

    fun negativeFeedback() {
        // Runs in a coroutine so that the 200 ms gap between ticks suspends instead of blocking
        // the caller.
        MainScope().launch {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrator.vibrate(
                    VibrationEffect.createPredefined(
                        VibrationEffect.EFFECT_TICK
                    )
                )
                delay(200)
                vibrator.vibrate(
                    VibrationEffect.createPredefined(
                        VibrationEffect.EFFECT_TICK
                    )
                )
            }
        }
    }
}
