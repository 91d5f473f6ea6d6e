// Stand-in for Guava's ImmutableList (not served under this package name).
package collect;

public class ImmutableList {
}
