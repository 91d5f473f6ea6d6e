// Stand-in for Kotlin's Unit under a short name; m is its one value.
package X1;

public final class y_2 {
    public static final y_2 m = new y_2();
}
