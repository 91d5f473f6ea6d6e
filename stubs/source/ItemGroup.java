// Stand-in for Media3's TrackGroup: a group of items.
package source;

public final class ItemGroup {
    public final Object[] items;

    public ItemGroup(Object... items) {
        this.items = items;
    }
}
