// Stand-in for Media3's LoadEventInfo under a short name.
package l0;

public final class A_2 {
}
