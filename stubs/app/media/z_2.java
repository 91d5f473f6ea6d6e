// Stand-in for Media3's MediaController.Listener under a short name: v the available commands
// changed; it does nothing unless overridden.
package app.media;

public class z_2 {
    public void v() {
    }
}
