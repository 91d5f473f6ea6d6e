package app.context

/** A set of elements, each found by its key; [ContextChain] links more than one. */
interface Context2 {
    operator fun get(key: ContextKey): ContextElement?

    fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R

    /** An added element replaces an earlier one with the same key. */
    operator fun plus(context: Context2): Context2 =
        if (context === EmptyContext) this else context.fold<Any?>(this, ContextFolder(1)) as Context2

    fun minusKey(key: ContextKey): Context2
}

/** Identifies an element of a [Context2]. */
interface ContextKey

/** A single element is itself a context that holds only itself. */
interface ContextElement : Context2 {
    val key: ContextKey

    override fun get(key: ContextKey): ContextElement? = if (this.key == key) this else null

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R = operation(initial, this)

    override fun minusKey(key: ContextKey): Context2 = if (this.key == key) EmptyContext else this
}

/** The context without elements. */
object EmptyContext : Context2, java.io.Serializable {
    override fun get(key: ContextKey): ContextElement? = null

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R = initial

    override fun minusKey(key: ContextKey): Context2 = this
}

/**
 * The fold steps of [ContextChain]: kind 0 joins the elements' text with ", ", kind 1 adds an
 * element to the context folded so far.
 */
class ContextFolder(@JvmField val kind: Int) : (Any?, ContextElement) -> Any? {
    override fun invoke(acc: Any?, element: ContextElement): Any? = when (kind) {
        0 -> if ((acc as String).isEmpty()) element.toString() else "$acc, $element"
        else -> {
            val removed = (acc as Context2).minusKey(element.key)
            if (removed === EmptyContext) element else ContextChain(removed, element)
        }
    }
}
