// Stand-in for the Flutter embedding's key event dispatch callback.
package C;

public interface c_2 {
}
