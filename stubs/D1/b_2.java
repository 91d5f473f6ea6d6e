// Stand-in for the Flutter embedding's settings configuration queue; kind 3 is the one the settings
// channel makes.
package D1;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
