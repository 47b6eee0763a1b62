/*
 * Lists the manual update stages in order: none, available, downloading, downloaded.
 */
package com.zaltanor.app.model

enum class UpdateStage {
  NONE,
  AVAILABLE,
  DOWNLOADING,
  DOWNLOADED
}
