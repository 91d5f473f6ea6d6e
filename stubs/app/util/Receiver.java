// Stand-in for Media3's Consumer of a future's value.
package app.util;

import app.future.ValueFuture;

public interface Receiver {
    void accept(ValueFuture value) throws Exception;
}
