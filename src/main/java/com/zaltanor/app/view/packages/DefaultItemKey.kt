/*
 * Function object that ignores its argument and always yields null.
 */
package com.zaltanor.app.view.packages

object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
