/*
 * Room entity pairing an integer id with a resource id, stored in column "name", and an enabled
 * switch.
 */
package com.zaltanor.app.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PackageMode(
        @PrimaryKey
        val id: Int,
        @ColumnInfo(name = "name")
        val nameResource: Int,
        val enabled: Boolean,
)
