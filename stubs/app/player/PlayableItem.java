// Stand-in for a Media3 MediaItem as the legacy queue shows it.
package app.player;

public final class PlayableItem {
    public final String mediaId;
    public final String title;

    public PlayableItem(String mediaId, String title) {
        this.mediaId = mediaId;
        this.title = title;
    }
}
