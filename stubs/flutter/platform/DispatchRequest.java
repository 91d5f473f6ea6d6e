// Stand-in for the Flutter embedding's dispatch request type.
package flutter.platform;

public final class DispatchRequest {
}
