// Stand-in for the Flutter embedding's listener request type.
package flutter.platform;

public final class EventRequest {
}
