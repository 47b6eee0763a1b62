/*
 * Room row pairing each port with a protocol; port is the key.
 */
package com.zaltanor.app.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ConnectionParam(
    @PrimaryKey
    val port: Long,
    val proto: String,
)
