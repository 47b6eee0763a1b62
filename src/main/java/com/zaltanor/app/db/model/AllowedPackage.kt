/*
 * Room entity holding package names; the name primary key forbids duplicates.
 */
package com.zaltanor.app.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AllowedPackage(
    @PrimaryKey
    val name: String
)
