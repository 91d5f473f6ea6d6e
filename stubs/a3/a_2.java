// Stand-in for Kotlin's Function0 under a short name: b gives the value.
package a3;

public interface a_2 {
    Object b();
}
