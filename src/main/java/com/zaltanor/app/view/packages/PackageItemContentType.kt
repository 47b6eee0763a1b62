/*
 * Reports a null content type for every package row, after a bounds-checking list read.
 */
package com.zaltanor.app.view.packages

class PackageItemContentType(
    private val items: List<DisplayedPackage>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
