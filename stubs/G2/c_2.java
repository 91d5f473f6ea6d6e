// Stand-in for the Flutter embedding's BasicMessageChannel.Reply under a short name.
package G2;

public interface c_2 {
    void g(Object reply);
}
