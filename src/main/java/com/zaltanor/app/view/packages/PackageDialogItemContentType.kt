/*
 * Reports a null content type for every dialog row, after a bounds-checking list read.
 */
package com.zaltanor.app.view.packages

class PackageDialogItemContentType(
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
