// Stand-in for Guava's RegularImmutableList: an immutable list over a copy of its items.
package collect;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList();

    public RegularImmutableList(Object... items) {
        super(items.clone());
    }
}
