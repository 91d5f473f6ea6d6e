// Stand-in for Kotlin's Pair under a short name: l the first value, m the second.
package Q2;

public final class b_2 {
    public final Object l;
    public final Object m;

    public b_2(Object first, Object second) {
        this.l = first;
        this.m = second;
    }
}
