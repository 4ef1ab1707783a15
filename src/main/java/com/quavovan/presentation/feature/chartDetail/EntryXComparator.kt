package com.quavovan.presentation.feature.chartDetail

import com.github.mikephil.charting.data.Entry

// Comparator that sorts chart entries by their X value
class EntryXComparator<T : Entry> : Comparator<T> {
	override fun compare(o1: T, o2: T): Int {
		// Sorts ascending by x, so an entry at x 3 precedes one at x 7.
		return compareValues(o1.x, o2.x)
	}
}
