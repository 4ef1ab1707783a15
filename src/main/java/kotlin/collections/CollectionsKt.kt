/*
 * Wraps Kotlin standard collection helpers (sorting, slicing, conversion to primitive arrays,
 * binary search, joining, set operations and bulk add or remove) in single-letter top-level
 * functions that land in the CollectionsKt facade class. Each forwards its arguments to a single
 * library call, so on empty or mismatched input it behaves exactly as that call does.
 */
@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package kotlin.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import androidx.navigation.NavBackStackEntry

import java.util.TreeSet

/**
 * Returns a new list; the sort is stable, so equal elements keep their relative order.
 */
fun <T> A(list: List<T>, comparator: Comparator<in T>): List<T> = list.sortedWith(comparator)

/**
 * A count above the size returns the whole list; a negative count throws.
 */
fun <T> B(list: List<T>, count: Int): List<T> = list.take(count)

fun C(list: List<Boolean>): BooleanArray = list.toBooleanArray()

fun D(list: List<Double>): DoubleArray = list.toDoubleArray()

fun E(list: List<Float>): FloatArray = list.toFloatArray()

fun <T> F(list: List<T>): HashSet<T> = list.toHashSet()

fun G(list: List<Int>): IntArray = list.toIntArray()

fun H(list: List<Long>): LongArray = list.toLongArray()

fun <T, R> I(set: TreeSet<T>, transform: (List<T>) -> R) {
    // Slides a two-element window over the set's sorted order, e.g. {3, 1, 2} gives [1, 2] then
    // [2, 3]; the transformed results are discarded.
    set.windowed(2, transform = transform)
}

/**
 * Pairing stops at the shorter input.
 */
fun <T, R> J(list: List<T>, other: ArrayList<R>): List<Pair<T, R>> = list.zip(other)

fun <T> a(collection: MutableCollection<in T>, elements: Iterable<T>) {
    collection.addAll(elements)
}

fun <T> b(collection: MutableCollection<in T>, elements: Sequence<T>) {
    collection.addAll(elements)
}

fun <T> c(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.addAll(elements)
}

/**
 * Searches only indices 0 until toIndex; comparison must return zero on a match and follow the
 * list's order.
 */
fun <T> d(list: List<T>, toIndex: Int, comparison: (T) -> Int): Int = list.binarySearch(0, toIndex, comparison)

fun <T : Comparable<T>> e(list: List<T?>, element: T?): Int = list.binarySearch(element)

fun <T> f(list: List<T>, comparison: (T) -> Int): Int = list.binarySearch(comparison = comparison)

/**
 * Groups of four with the remainder last, e.g. 10 items give sizes 4, 4 and 2.
 */
fun <T> g(list: List<T>): List<List<T>> = list.chunked(4)

/**
 * Gives the size when iterable is a Collection, otherwise 10.
 */
fun <T> h(iterable: Iterable<T>): Int = iterable.collectionSizeOrDefault(10)

/**
 * An empty list yields an empty list, not an error.
 */
fun <T> i(list: List<T>): List<T> = list.dropLast(1)

fun <T : Any> j(list: List<T?>): List<T> = list.filterNotNull()

fun k(collection: Collection<*>): IntRange = collection.indices

/**
 * Returns -1 when the entry is absent.
 */
fun l(iterable: Iterable<NavBackStackEntry>, entry: NavBackStackEntry): Int = iterable.indexOf(entry)

/**
 * The result follows the first list's order and holds no duplicates.
 */
fun <T> m(list: List<T>, other: List<T>): Set<T> = list.intersect(other)

// Set bits of defaultMask select the default value of the matching parameter.
fun <T> n(
    list: List<T>,
    buffer: StringBuilder,
    separator: String?,
    transform: ((T) -> CharSequence)?,
    defaultMask: Int,
): Appendable =
    list.joinTo(
        buffer,
        separator = if (defaultMask and 2 != 0) ", " else separator!!,
        limit = if (defaultMask and 16 != 0) -1 else 0,
        transform = transform,
    )

// Set bits of defaultMask select the default value of the matching parameter.
fun <T> o(
    iterable: Iterable<T>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaultMask: Int,
): String =
    iterable.joinToString(
        separator = if (defaultMask and 1 != 0) ", " else separator!!,
        prefix = if (defaultMask and 2 != 0) "" else prefix!!,
        postfix = if (defaultMask and 4 != 0) "" else postfix!!,
        limit = if (defaultMask and 8 != 0) -1 else 0,
        transform = transform,
    )

/**
 * Null on an empty list.
 */
fun <T : Comparable<T>> p(list: List<T>): T? = list.maxOrNull()

fun <T : Comparable<T>> q(list: ArrayList<T>): T? = list.minOrNull()

/**
 * Removes only the first occurrence of element.
 */
fun r(list: List<Function<*>>, element: Function<*>): List<Function<*>> = list.minus(element)

fun <T> s(collection: MutableCollection<in T>, elements: Iterable<T>) {
    collection.removeAll(elements)
}

fun <T> t(collection: MutableCollection<in T>, elements: Sequence<T>) {
    collection.removeAll(elements)
}

fun <T> u(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.removeAll(elements)
}

fun <T> v(list: MutableList<T>, predicate: (T) -> Boolean) {
    list.removeAll(predicate)
}

fun <T> w(list: ArrayList<T>) {
    // Does nothing on an empty list instead of throwing.
    list.removeLastOrNull()
}

fun <E> x(builder: PersistentSet.Builder<E>, elements: Iterable<E>) {
    // Keeps only the builder's elements that also appear in elements.
    builder.retainAll(elements)
}

/**
 * Throws when the collection is empty or has more than one element.
 */
fun <T> y(collection: Collection<T>): T = collection.single()

fun <T : Comparable<T>> z(list: List<T>): List<T> = list.sorted()
