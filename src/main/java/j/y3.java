/*
 * A spliterator that yields only those source elements whose running index falls in the half-open
 * range from start to end. Elements before start are pulled from the source into a discarding
 * consumer, and no element is requested once the index reaches end. The index, bounds and source
 * sit in inherited state set by the constructors. Both traversal methods advance that same index,
 * so they can be mixed. Every primitive-consumer overload routes to the Object-typed version.
 */
package j$.util.stream;

import j$.util.Objects;
import j$.util.Spliterator;

import java.util.Comparator;
import java.util.function.DoubleConsumer;
import java.util.function.IntConsumer;
import java.util.function.LongConsumer;

abstract class y3 extends A3 implements j$.util.K {
    @Override
    public final Comparator getComparator() {
        throw new IllegalStateException();
    }

    y3(j$.util.K source, long sliceStart, long sliceEnd) {
        // The index starts at 0, and the fifth value is the smaller of the source's size estimate
        // and the slice end; for example, an estimate of 100 with sliceEnd 30 gives 30.
        super(source, sliceStart, sliceEnd, 0L, Math.min(source.estimateSize(), sliceEnd));
    }

    @Override
    public final boolean tryAdvance(Object consumer) {
        Objects.requireNonNull(consumer);
        long end = this.e;
        long start = this.a;
        // An empty or inverted range, where start is not below end, yields nothing and never
        // touches the source.
        if (start < end) {
            long position;
            // skip the elements before the start of the slice
            while (true) {
                position = this.d;
                if (start <= position) {
                    break;
                }
                ((j$.util.K) this.c).tryAdvance(b());
                // The index grows once per pull even if the source had nothing left, so the loop
                // always ends after start minus index steps.
                this.d++;
            }
            // Reached once skipping is done. For example, with start 2 and end 5, the first call
            // discards elements 0 and 1, delivers element 2 and leaves the index at 3.
            if (position >= this.e) {
                return false;
            }
            // The index is bumped before the delivering pull, so the element is counted even when
            // the source then returns false.
            this.d = position + 1;
            return ((j$.util.K) this.c).tryAdvance(consumer);
        }
        return false;
    }

    // consumer that discards the skipped elements
    protected abstract Object b();

    @Override
    public final void forEachRemaining(Object consumer) {
        Objects.requireNonNull(consumer);
        long end = this.e;
        long start = this.a;
        if (start < end) {
            long position = this.d;
            if (position < end) {
                // Fast path: when the index is already inside the range and the source's remaining
                // estimate plus the index does not exceed b_2, the whole remainder goes to the
                // source in one bulk call and the index jumps to end.
                if (position >= start && ((j$.util.K) this.c).estimateSize() + position <= this.b_2) {
                    ((j$.util.K) this.c).forEachRemaining(consumer);
                    this.d = this.e;
                    return;
                }
                // Otherwise traversal goes one element at a time: it discards up to start, then
                // delivers one element per index step until end.
                while (start > this.d) {
                    ((j$.util.K) this.c).tryAdvance(b());
                    this.d++;
                }
                while (this.d < this.e) {
                    ((j$.util.K) this.c).tryAdvance(consumer);
                    this.d++;
                }
            }
        }
    }

    /**
     * Each primitive overload widens its consumer to Object so that it shares the single
     * index-tracking logic above.
     */
    public void forEachRemaining(IntConsumer consumer) {
        forEachRemaining((Object)consumer);
    }

    public boolean tryAdvance(IntConsumer consumer) {
        return tryAdvance((Object)consumer);
    }

    public void forEachRemaining(LongConsumer consumer) {
        forEachRemaining((Object)consumer);
    }

    public boolean tryAdvance(LongConsumer consumer) {
        return tryAdvance((Object)consumer);
    }

    public void forEachRemaining(DoubleConsumer consumer) {
        forEachRemaining((Object)consumer);
    }

    public boolean tryAdvance(DoubleConsumer consumer) {
        return tryAdvance((Object)consumer);
    }

    /**
     * Lets a subclass supply the starting index and the fifth value directly, instead of starting
     * at 0 as the other constructor does.
     */
    public y3(Spliterator spliterator, long sliceStart, long sliceEnd, long position, long limit) {
        super(spliterator, sliceStart, sliceEnd, position, limit);
    }

    @Override
    public final long getExactSizeIfKnown() {
        return j$.util.b.d(this);
    }

    @Override
    public final boolean hasCharacteristics(int i) {
        return j$.util.b.e(this, i);
    }
}
