// Stand-in for Media3's MediaItem as MainActivity reads it; Q.O_2 is the full item.
package media;

public class MediaItem {
    public final String mediaId;

    public MediaItem(String mediaId) {
        this.mediaId = mediaId;
    }
}
