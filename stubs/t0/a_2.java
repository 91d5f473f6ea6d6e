// Stand-in for Media3's CEA helper under a short name: e hands caption data, with its time, to each
// output; d takes it out of SEI messages first (type, size, payload; type 4 carries captions).
package t0;

import java.util.Arrays;
import java.util.function.ObjLongConsumer;

import T.v_2;

public final class a_2 {
    public static void d(long timeUs, v_2 sei, ObjLongConsumer<byte[]>[] outputs) {
        while (sei.b + 1 < sei.a.length) {
            int type = sei.a[sei.b++];
            int size = sei.a[sei.b++] & 0xFF;
            int end = Math.min(sei.b + size, sei.a.length);
            if (type == 4) {
                e(timeUs, new v_2(Arrays.copyOfRange(sei.a, sei.b, end)), outputs);
            }
            sei.b = end;
        }
    }

    public static void e(long timeUs, v_2 data, ObjLongConsumer<byte[]>[] outputs) {
        byte[] bytes = Arrays.copyOfRange(data.a, data.b, data.a.length);
        data.b = data.a.length;
        for (ObjLongConsumer<byte[]> output : outputs) {
            output.accept(bytes, timeUs);
        }
    }
}
