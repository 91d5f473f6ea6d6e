// Stand-in for the support library's MediaSessionCompat implementation and its token.
package app.compat;

public final class CompatImpl {
    public final Token token;

    public CompatImpl(Token token) {
        this.token = token;
    }

    public static final class Token {
        public final Object platformToken;

        public Token(Object platformToken) {
            this.platformToken = platformToken;
        }
    }
}
