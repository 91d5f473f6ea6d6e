package app.context

import java.io.Serializable

/**
 * A two-context sequencing of contexts.
 *
 * If more than two contexts are combined using the [plus] function,
 * they form a sequence of [ContextChain] elements.
 * The invariant is that each element has at least two elements inside,
 * but the [right][ContextChain.element] element is never a [ContextChain] itself.
 * In other words, any [ContextChain] contains at least two element.
 *
 * To iterate over elements of this collection use [fold] operation.
 */
class ContextChain(
    @JvmField val left: Context2,
    @JvmField val element: ContextElement
) : Context2, Serializable {

    /**
     * The walk is iterative and checks the rightmost element first, so a later element shadows an
     * earlier one with the same key.
     */
    override fun get(key: ContextKey): ContextElement? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is ContextChain) {
                cur = next
            } else {
                return next.get(key)
            }
        }
    }

    // Similar to foldl in Kotlin Collections
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: ContextKey): Context2 {
        // The right element is matched first, so removing it leaves left as it is.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // When the key was absent, the same instance is returned rather than rebuilt.
            newLeft === left -> this
            // A chain must hold at least two elements, so an emptied left collapses to the bare
            // element.
            newLeft === EmptyContext -> element
            else -> ContextChain(newLeft, element)
        }
    }

    private fun contains(element: ContextElement): Boolean = get(element.key) == element

    private fun containsAll(context: ContextChain): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is ContextChain) {
                cur = next
            } else {
                // This relies on the invariant that the leftmost non-chain node is a single
                // element.
                return contains(next as ContextElement)
            }
        }
    }

    /**
     * This counts the links plus the leftmost element. For chain(chain(a, b), c), the count goes
     * 2, then 3, then stops at a.
     */
    private fun size(): Int {
        var size = 2
        var cur = left
        while (true) {
            if (cur !is ContextChain) return size
            size++
            cur = cur.left
        }
    }

    /**
     * Equal sizes plus one-way containment give equality regardless of order. The recursive
     * hashCode sum is order-independent too.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ContextChain && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + (fold<Any?>("", ContextFolder(0)) as String) + "]"

    override fun plus(context: Context2): Context2 = when {
        context === EmptyContext -> this
        else -> context.fold<Any?>(this, ContextFolder(1)) as Context2
    }
}
