// Stand-in for Media3's Consumer under a short name.
package T;

public interface i_2 {
    void accept(Object value);
}
