/*
 * Room entity for a message, with Gson mapping the JSON keys id, message, from, time and file onto
 * its fields.
 */
package com.zaltanor.app.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * id is the primary key and defaults to 0. author defaults to empty, ts to 0 and log to null.
 */
@Entity
data class Message(
        @PrimaryKey
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("message")
        val text: String,
        @SerializedName("from")
        val author: String = "",
        @SerializedName("time")
        val ts: Long = 0,
        @SerializedName("file")
        val log: String? = null
)
