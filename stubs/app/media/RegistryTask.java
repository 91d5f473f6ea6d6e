// Stand-in for a Media3 session registration that waits in ControllerRegistry's queue.
package app.media;

public interface RegistryTask {
}
