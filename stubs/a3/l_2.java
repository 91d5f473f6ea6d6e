// Stand-in for Kotlin's Function1 under a short name.
package a3;

public interface l_2 {
    Object a(Object value);
}
