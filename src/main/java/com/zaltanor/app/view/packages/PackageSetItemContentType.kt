/*
 * Reports a null content type for every package set row, after a bounds-checking list read.
 */
package com.zaltanor.app.view.packages

import com.zaltanor.app.db.model.PackageSet

class PackageSetItemContentType(
    private val items: List<PackageSet>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
