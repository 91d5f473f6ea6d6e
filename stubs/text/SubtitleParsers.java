// Stand-in for Media3's subtitle parser factories; UNSUPPORTED is the one that parses nothing.
package text;

import shared.SubtitleParserFactory;

public final class SubtitleParsers implements SubtitleParserFactory {
    public static final SubtitleParserFactory UNSUPPORTED = new SubtitleParsers();
}
