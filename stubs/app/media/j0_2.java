// Stand-in for a Media3 controller update under a short name: p its pending change, whose a is the
// player info (B1_2).
package app.media;

public final class j0_2 {
    public final P p;

    public j0_2(Object info) {
        p = new P(info);
    }

    public static final class P {
        public final Object a;

        P(Object a) {
            this.a = a;
        }
    }
}
