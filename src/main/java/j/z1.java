/*
 * A sink that collects long values into a mutable container. m gets a new container from the
 * supplier, and each accept(long) hands the container and the value to the accumulator. h merges
 * another z1's container into this one with the combiner. m must therefore run before any values
 * arrive. The int and double entry points never return normally: if the w0 call returns, throw
 * null raises NullPointerException.
 */
package j$.util.stream;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import java.util.function.LongConsumer;
import java.util.function.ObjLongConsumer;
import java.util.function.Supplier;

final class z1 extends T1 implements S1, l2 {
    final Supplier b;
    final ObjLongConsumer c;
    final r_2 d;

    z1(Supplier supplier, ObjLongConsumer longAccumulator, r_2 combiner) {
        this.b = supplier;
        this.c = longAccumulator;
        this.d = combiner;
    }

    @Override
    public final void m(long size) {
        this.a = this.b.get();
    }

    @Override
    public final void h(S1 other) {
        // The other sink must be a z1 or the cast throws ClassCastException; the combined value
        // replaces this sink's container.
        this.a = this.d.apply(this.a, ((z1) other).a);
    }

    @Override
    public final void accept(long data) {
        this.c.accept(this.a, data);
    }

    @Override
    public final void accept(double data) {
        w0.a();
        throw null;
    }

    @Override
    public final void accept(int data) {
        w0.k();
        throw null;
    }

    @Override
    public final void accept(Object data) {
        w0.j(this, data);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public final LongConsumer andThen(LongConsumer consumer) {
        return j$.com.android.tools.r8.a_2.e(this, consumer);
    }

    @Override
    public final void k(Long data) {
        w0.i(this, data);
    }

    @Override
    public final boolean o() {
        return false;
    }

    @Override
    public final void l() {
    }
}
