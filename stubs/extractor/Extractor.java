// Stand-in for Media3's Extractor (a container format reader; nothing is decoded here).
package extractor;

public interface Extractor {
}
