/*
 * Maps an index to the contentType of items[index]; invalid indices throw.
 */
package com.zaltanor.app.view.packages

class ItemContentTypeLookup(private val contentType: (Any) -> Any?, private val items: List<Any>)
    : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        return contentType(items[i])
    }
}
