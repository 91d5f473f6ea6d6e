/*
 * Holds a name, kind and count, which each of the three constructors fills from a differently
 * ordered argument list.
 */
package flutter.platform;

import java.nio.ByteBuffer;

public final class PointerData {

    public final int kind;
    public final int count;
    public final String name;

    public PointerData(String name, int kind, int count) {
        super();
        this.kind = kind;
        this.count = count;
        this.name = name;
    }

    /**
     * Here count precedes kind, the reverse of the first constructor.
     */
    public PointerData(
            String name,
            int count,
            int kind,
            int changed,
            long keyDownTimestampMicrosOf
    ) {
        super();
        this.name = name;
        this.count = count;
        this.kind = kind;
    }

    /**
     * kind leads and count follows the four doubles; the field kind takes this first int, not
     * kind_.
     */
    public PointerData(
            int kind,
            String name,
            double param1,
            double param2,
            double param3,
            double param4,
            int count,
            int kind_,
            ByteBuffer byteBuffer
    ) {
        super();
        this.kind = kind;
        this.name = name;
        this.count = count;
    }

}
