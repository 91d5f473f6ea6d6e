// Stand-in for Media3's Ac3Extractor (plain; reads nothing).
package ts;

import extractor.Extractor;

public final class Ac3Extractor implements Extractor {
}
