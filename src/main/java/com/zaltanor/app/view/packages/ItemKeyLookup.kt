/*
 * Maps an index to the key of the item stored there.
 */
package com.zaltanor.app.view.packages

class ItemKeyLookup(private val key: (Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        return key(items[i])
    }
}
