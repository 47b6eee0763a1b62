/*
 * Builds each row's lazy-list key by passing the index and its package to key.
 */
package com.zaltanor.app.view.packages

class PackageItemKey(
    private val key: (Int, DisplayedPackage) -> Any,
    private val items: List<DisplayedPackage>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
