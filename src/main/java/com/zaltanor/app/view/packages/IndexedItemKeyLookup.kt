/*
 * Turns an index into a key built from that index and its item.
 */
package com.zaltanor.app.view.packages

class IndexedItemKeyLookup(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(it: Int): Any = key(it, items[it])
}
