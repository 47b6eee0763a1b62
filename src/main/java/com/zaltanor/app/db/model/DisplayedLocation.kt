/*
 * Room and kotlinx-serializable location record, keyed by code.
 */
package com.zaltanor.app.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity
data class DisplayedLocation(
    val flag: String = "",
    val name: String = "",
    val nameRu: String = "",
    @PrimaryKey
    val code: String = "",
) {
    /**
     * True when code is empty, regardless of the other fields.
     */
    val isEmpty: Boolean
        get() {
            return code.isEmpty()
        }
}
