/*
 * Room entity storing one row per package name, which is the primary key, so each name appears at
 * most once.
 */
package com.zaltanor.app.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DisallowedPackage(
    @PrimaryKey
    val name: String
)
