/*
 * A zero-argument factory in which the kind code picks what invoke builds: 0 makes a PlainObject,
 * 1 makes a ListImpl, and any other value goes to createSet. The companion keeps one preset
 * instance for each code from 0 to 5.
 */
package app.util.factory

import ip.SetImpl
import kotlin.jvm.internal.Lambda

class CollectionFactory(val kind: Int) : Lambda<Any>(0), Function0<Any> {

    /**
     * Every branch, else included, returns a new SetImpl. The presets named hash, linked, tree and
     * sorted therefore all produce the same set type.
     */
    fun createSet(): Set<*> = when (kind) {
        2 -> SetImpl()
        3 -> SetImpl()
        4 -> SetImpl()
        else -> SetImpl()
    }

    override fun invoke(): Any = when (kind) {
        0 -> PlainObject()
        1 -> ListImpl()
        2 -> createSet()
        3 -> createSet()
        4 -> createSet()
        else -> createSet()
    }

    companion object {
        @JvmField
        val objectFactory = CollectionFactory(0)

        @JvmField
        val listFactory = CollectionFactory(1)

        @JvmField
        val hashSetFactory = CollectionFactory(2)

        @JvmField
        val linkedSetFactory = CollectionFactory(3)

        @JvmField
        val treeSetFactory = CollectionFactory(4)

        @JvmField
        val sortedSetFactory = CollectionFactory(5)
    }
}
