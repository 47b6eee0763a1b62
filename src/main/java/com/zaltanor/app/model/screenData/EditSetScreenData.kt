/*
 * Holds the package set that a set-editing screen receives as its input.
 */
package com.zaltanor.app.model.screenData

import com.zaltanor.app.db.model.PackageSet

data class EditSetScreenData(
    val set: PackageSet
)
