/*
 * Holds a manual update's current stage together with its completion percentage.
 */
package com.zaltanor.app.model

data class ManualUpdateInfo(
    val stage: UpdateStage,
    val percent: Int
)
