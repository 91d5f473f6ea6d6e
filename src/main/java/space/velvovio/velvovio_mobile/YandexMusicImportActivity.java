package space.velvovio.velvovio_mobile;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import app.playback.bridge.ImportCancelListener;
import app.playback.bridge.InsetsPaddingListener;
import app.playback.bridge.InterFontLoader;
import app.playback.bridge.YandexLibraryPoller;

/**
 * The Yandex Music import screen: the library page in a web view, read after each page load until
 * it shows playlist links, which go back to the caller as "playlist_sources".
 */
public final class YandexMusicImportActivity extends Activity {
    /** The page's playlist links; the web view hands the array back as JSON. */
    public static final String LIBRARY_EXTRACTION_SCRIPT =
            "Array.from(document.querySelectorAll('a[href*=\"/playlists/\"]'), function (a) { return a.href; })";
    public final Handler handler = new Handler(Looper.getMainLooper());
    public WebView webView;
    public boolean pollPending;
    public boolean resultDelivered;

    /** A playlist on a Yandex Music site: a user's playlist by kind, or a shared playlist by id. */
    public static boolean isPlaylistSource(String source) {
        return source.matches("https?://music\\.yandex\\.[a-z]+/(users/[^/?#]+/)?playlists/[^/?#]+/?([?#].*)?");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setOnApplyWindowInsetsListener(new InsetsPaddingListener(this));
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setTypeface((Typeface) new InterFontLoader(this).invoke());
        cancel.setOnClickListener(new ImportCancelListener(this));
        root.addView(cancel);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                new YandexLibraryPoller(YandexMusicImportActivity.this, 1).run();
            }
        });
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // The library page; a signed-out visitor is led through the sign-in first.
        webView.loadUrl("https://music.yandex.ru/collection");
    }
}
