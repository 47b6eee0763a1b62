/*
 * Lists the selectable languages, each paired with its display label text.
 */
package com.zaltanor.app.model

@Suppress("unused")
enum class LanguageType(val text: String) {

  ru("Русский"),
  en("English")
}
