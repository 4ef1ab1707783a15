/*
 * Wraps Kotlin standard array helpers (sorting, binary search, copying, filling, joining and
 * appending) in single-letter top-level functions that land in the ArraysKt facade class shared
 * with other files through JvmMultifileClass. Some take a defaultMask whose set bits make a
 * parameter use its standard default in place of the passed value.
 */
@file:JvmMultifileClass
@file:JvmName("ArraysKt")

package kotlin.collections

import com.quavovan.presentation.feature.requestPermission.viewmodels.ViewModelCallbackRouter

import kotlinx.coroutines.internal.Symbol

/**
 * Sorts only indices 0 until toIndex; later elements keep their places, and a toIndex above the
 * size throws.
 */
fun <T> A(comparator: Comparator<in T>, toIndex: Int, array: Array<T>) {
    array.sortWith(comparator, 0, toIndex)
}

/**
 * Returns a new sorted list and leaves the array unchanged.
 */
fun <T> B(array: Array<out T>, comparator: Comparator<in T>): List<T> = array.sortedWith(comparator)

/**
 * The array must already be ascending; a miss returns -(insertion point) - 1, e.g. 2.5 in [1, 2,
 * 3] gives -3.
 */
fun a(array: FloatArray, element: Float): Int = array.binarySearch(element)

/**
 * Copies source[startIndex until endIndex] into destination from destinationOffset on, e.g.
 * startIndex 1, endIndex 3, offset 0 writes two chars to positions 0 and 1.
 */
fun b(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun c(source: FloatArray, destination: FloatArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun d(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun e(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun f(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * The destination offset stays at its default of 0.
 */
fun g(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

/**
 * Copies the whole source, which must fit from destinationOffset onward.
 */
fun h(source: LongArray, destination: LongArray, destinationOffset: Int) {
    source.copyInto(destination, destinationOffset)
}

// Set bits of defaultMask select the default value of the matching parameter.
fun i(source: FloatArray, destination: FloatArray, destinationOffset: Int, endIndex: Int, defaultMask: Int): FloatArray =
    source.copyInto(destination, destinationOffset, 0, if (defaultMask and 8 != 0) source.size else endIndex)

// Set bits of defaultMask select the default value of the matching parameter.
fun j(source: IntArray, destination: IntArray, destinationOffset: Int, endIndex: Int, defaultMask: Int): IntArray =
    source.copyInto(destination, destinationOffset, 0, if (defaultMask and 8 != 0) source.size else endIndex)

// Set bits of defaultMask select the default value of the matching parameter.
fun <T> k(source: Array<out T>, destination: Array<T>, destinationOffset: Int, endIndex: Int, defaultMask: Int): Array<T> =
    source.copyInto(destination, destinationOffset, 0, if (defaultMask and 8 != 0) source.size else endIndex)

fun l(array: FloatArray) {
    array.fill(0.0f)
}

// Set bits of defaultMask select the default value of the matching parameter.
fun m(array: IntArray, element: Int, toIndex: Int, defaultMask: Int) {
    // With bit 4 set the fill runs to the end, e.g. a size-5 array gets all five slots; with mask
    // 0 and toIndex 2 only indices 0 and 1 change.
    array.fill(element, 0, if (defaultMask and 4 != 0) array.size else toIndex)
}

fun n(array: LongArray) {
    array.fill(-9187201950435737472L)
}

/**
 * Every slot ends up holding the same Symbol instance.
 */
fun o(array: Array<Any?>, symbol: Symbol) {
    array.fill(symbol)
}

/**
 * Returns null instead of throwing when the array is empty.
 */
fun p(array: IntArray): Int? = array.getOrNull(0)

fun <T> q(array: Array<out T>, buffer: StringBuilder, transform: ((T) -> CharSequence)?) {
    // Wraps the output in angle brackets with the default ", " separator; a null transform appends
    // each element's string form.
    array.joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

// Set bits of defaultMask select the default value of the matching parameter.
fun r(
    bytes: ByteArray,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ViewModelCallbackRouter?,
    defaultMask: Int,
): String =
    bytes.joinToString(
        separator = if (defaultMask and 1 != 0) ", " else separator!!,
        prefix = if (defaultMask and 2 != 0) "" else prefix!!,
        postfix = if (defaultMask and 4 != 0) "" else postfix!!,
        limit = -1,
        transform = transform,
    )

fun s(array: Array<out Any?>): String = array.joinToString()

// The set is appended as a single element, not element by element.
fun t(set: Set<*>, array: Array<Any?>): Array<Any?> = array.plus(set as Any)

fun u(array: FloatArray, toIndex: Int) {
    // Ascending sort of indices 0 until toIndex only.
    array.sort(0, toIndex)
}

fun v(array: IntArray, toIndex: Int) {
    array.sort(0, toIndex)
}

fun w(array: LongArray, toIndex: Int) {
    array.sort(0, toIndex)
}

fun x(array: FloatArray, toIndex: Int) {
    // Descending sort of indices 0 until toIndex only; the rest is untouched.
    array.sortDescending(0, toIndex)
}

fun y(array: IntArray, toIndex: Int) {
    array.sortDescending(0, toIndex)
}

fun z(array: LongArray, toIndex: Int) {
    array.sortDescending(0, toIndex)
}
