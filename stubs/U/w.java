// Stand-in for Guava's Function under a short name; base.Function is the same.
package U;

public interface w extends base.Function {
}
