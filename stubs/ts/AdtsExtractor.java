// Stand-in for Media3's AdtsExtractor (plain; reads nothing).
package ts;

import extractor.Extractor;

public final class AdtsExtractor implements Extractor {
    public final int flags;

    public AdtsExtractor(int flags) {
        this.flags = flags;
    }
}
