// Stand-in for the Flutter embedding's KeyEventChannel reply under a short name: l its response handler.
package q3;

public final class c_2 {
    public final Object l;

    public c_2(Object l) {
        this.l = l;
    }
}
