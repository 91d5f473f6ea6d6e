// Stand-in for Media3's Assertions under a short name: s is checkState.
package o1;

public final class a_2 {
    public static void s(boolean expression) {
        check.Assertions.checkState(expression);
    }
}
