// Stand-in for Guava's Maps.EntryTransformer of a multimap's value lists under a short name.
package S1;

public interface l0_2 {
    Object f(Object key, Object values);
}
