// Stand-in for Guava's Maps.EntryTransformer under a short name: a value changed with its key.
package I;

import java.util.function.BiFunction;

public interface P_2 extends BiFunction<Object, Object, Object> {
}
