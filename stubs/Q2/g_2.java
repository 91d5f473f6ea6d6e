// Stand-in for Kotlin's Unit under a short name; hands on to kotlin-stdlib.
package Q2;

public final class g_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
