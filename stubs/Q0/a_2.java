// Stand-in for a Media3 load event under a short name: b its data, a and c the parts of its time,
// d the time it is judged by.
package Q0;

public final class a_2 {
    public final long a;
    public final Object b;
    public final long c;
    public final long d;

    public a_2(long a, Object b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
