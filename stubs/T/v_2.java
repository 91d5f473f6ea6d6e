// Stand-in for Media3's ParsableByteArray under a short name: a the data, b the read position.
package T;

public final class v_2 {
    public final byte[] a;
    public int b;

    public v_2(byte[] a) {
        this.a = a;
    }
}
