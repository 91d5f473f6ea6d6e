// Stand-in for Media3's controller task under a short name: c runs it on the controller.
package d1;

public interface l0_2 {
    void c(d0_2 controller);
}
