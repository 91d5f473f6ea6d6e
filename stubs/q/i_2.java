// Stand-in for a platform media session callback under a short name: i takes a play request and
// answers the callback's name.
package q;

public interface i_2 {
    String i(h_2 request);
}
