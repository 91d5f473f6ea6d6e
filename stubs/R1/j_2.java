// Stand-in for Media3's SEI consumer under a short name: e a buffer with its time.
package R1;

public interface j_2 {
    void e(long timeUs, T.v_2 buffer);
}
