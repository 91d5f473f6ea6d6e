// Stand-in for Media3's WavExtractor (plain; reads nothing).
package wav;

import extractor.Extractor;

public final class WavExtractor implements Extractor {
}
