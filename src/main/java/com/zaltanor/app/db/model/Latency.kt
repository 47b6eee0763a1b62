/*
 * Room entity storing one mutable ping per code, defaulting to 14999.
 */
package com.zaltanor.app.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Latency(
    @PrimaryKey
    var code: String = "",
    var ping: Long = 14999,
)
