// Stand-in for Media3's merged mapping functions; kind 5 gives each entry's string form.
package functions;

import base.Function;

public final class Mapper implements Function {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return String.valueOf(input);
    }
}
