// Stand-in for Media3's FlagSet (the set of event flags of one listener iteration).
package common;

public final class FlagSet {
}
