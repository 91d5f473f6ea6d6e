// Stand-in for Media3's PsExtractor (plain; reads nothing).
package ts;

import extractor.Extractor;

public final class PsExtractor implements Extractor {
}
