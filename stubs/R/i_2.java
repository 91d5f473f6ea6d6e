// Stand-in for Kotlin's createFailure under a short name: g keeps a Throwable as a Q2.c_2 failure.
package R;

public final class i_2 {
    public static Object g(Throwable exception) {
        return new Q2.c_2(exception);
    }
}
