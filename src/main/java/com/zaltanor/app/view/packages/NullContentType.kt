/*
 * Yields null for every index, but reads items[i] first so invalid indices still throw.
 */
package com.zaltanor.app.view.packages

class NullContentType(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}
