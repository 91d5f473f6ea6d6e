// Stand-in for the Flutter embedding's key event response callback: e whether the framework handled
// the event.
package D1;

public interface B_2 {
    void e(boolean handled);
}
