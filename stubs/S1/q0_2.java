// Stand-in for Guava's entry-transformed multimap under a short name: q its entry transformer.
package S1;

import I.P_2;

public final class q0_2 {
    public final P_2 q;

    public q0_2(P_2 q) {
        this.q = q;
    }
}
