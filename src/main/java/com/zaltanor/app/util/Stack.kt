/*
 * LIFO stack over a mutable list whose last element is the top; pop and peek return null when
 * empty, and forEach walks bottom to top.
 */
package com.zaltanor.app.util

// Simple stack backed by a list
class Stack<T>
{
    private val elements = mutableListOf<T>()

    fun clear() {
        elements.clear()
    }

    fun forEach(action: (T) -> Unit) {
        for (element in elements)
            action(element)
    }

    fun isEmpty() = elements.isEmpty()

    fun peek(): T? {
        return elements.lastOrNull()
    }
    fun pop(): T? {
        if (isEmpty())
            return null

        return elements.removeAt(elements.count() - 1)
    }

    /**
     * From a, b, c this drops c and returns b.
     */
    fun popAndPeek(): T? {
        pop()
        return peek()
    }

    fun push(item: T) {
        elements.add(item)
    }

    fun size() = elements.size

    override fun toString() = elements.toString()
}
