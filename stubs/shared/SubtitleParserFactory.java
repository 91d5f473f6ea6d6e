// Stand-in for Media3's SubtitleParser.Factory.
package shared;

public interface SubtitleParserFactory {
}
