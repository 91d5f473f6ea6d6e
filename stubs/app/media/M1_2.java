// Stand-in for Media3's SessionResult under a short name: a the result code.
package app.media;

public final class M1_2 {
    public final int a;

    public M1_2(int a) {
        this.a = a;
    }
}
