// Stand-in for Guava's LongMath under a short name: h the sum, held at the long range's ends.
package D1;

public final class g_2 {
    public static long h(long a, long b) {
        long sum = a + b;
        return ((a ^ sum) & (b ^ sum)) < 0 ? (a < 0 ? Long.MIN_VALUE : Long.MAX_VALUE) : sum;
    }
}
