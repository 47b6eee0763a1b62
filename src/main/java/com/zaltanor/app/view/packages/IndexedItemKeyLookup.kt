package com.zaltanor.app.view.packages

class IndexedItemKeyLookup(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        // The key function receives both the position and the item itself.
        return key(i, items[i])
    }
}
