// Stand-in for a Media3 load event entry under a short name: a its data, b its time.
package Q0;

public final class g_2 {
    public final Object a;
    public final long b;

    public g_2(Object a, long b) {
        this.a = a;
        this.b = b;
    }
}
