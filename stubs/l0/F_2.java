// Stand-in for Media3's MediaLoadData under a short name: a the data type.
package l0;

public final class F_2 {
    public final int a;

    public F_2(int a) {
        this.a = a;
    }
}
