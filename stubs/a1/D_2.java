// Stand-in for Media3's SEI reader under a short name: c its caption outputs (data, time).
package a1;

import java.util.function.ObjLongConsumer;

public final class D_2 {
    public final ObjLongConsumer<byte[]>[] c;

    public D_2(ObjLongConsumer<byte[]>[] c) {
        this.c = c;
    }
}
