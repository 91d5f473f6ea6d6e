// Stand-in for Media3's bitmap loader under a short name: n_2 its size limit.
package Z0;

public final class j_2 {
    public final Object n_2;

    public j_2(Object n_2) {
        this.n_2 = n_2;
    }
}
