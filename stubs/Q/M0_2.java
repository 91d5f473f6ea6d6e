// Stand-in for Media3's TrackGroup under a short name: a its track count.
package Q;

public final class M0_2 {
    public final int a;

    public M0_2(int a) {
        this.a = a;
    }
}
