// Stand-in for Kotlin's Function3 under a short name.
package a3;

public interface q_2 {
    Object f(Object first, Object second, Object third);
}
