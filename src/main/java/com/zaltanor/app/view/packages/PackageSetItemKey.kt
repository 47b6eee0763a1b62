/*
 * Builds each row's lazy-list key by passing the index and its package set to key.
 */
package com.zaltanor.app.view.packages

import com.zaltanor.app.db.model.PackageSet

class PackageSetItemKey(
    private val key: (Int, PackageSet) -> Any,
    private val items: List<PackageSet>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
