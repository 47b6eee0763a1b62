/*
 * Holds message text with a kind, which is common unless marked as an error.
 */
package com.zaltanor.app.model

data class Notification(
    val type: Type = Type.COMMON,
    val text: String
) {
  enum class Type {
    COMMON,
    ERROR
  }
}
