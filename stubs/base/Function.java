// Stand-in for Guava's Function.
package base;

public interface Function {
    Object apply(Object input);
}
