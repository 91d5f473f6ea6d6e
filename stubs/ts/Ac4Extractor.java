// Stand-in for Media3's Ac4Extractor (plain; reads nothing).
package ts;

import extractor.Extractor;

public final class Ac4Extractor implements Extractor {
}
