package ixsavel.valutx.uis;

import android.os.Bundle;
import android.webkit.WebView;

import app.ui.BaseActivity;

import strings.StringDecoder;

/**
 * Shows a single page in a WebView with JavaScript enabled; the address comes from StringDecoder.
 */
public class WbA extends BaseActivity {
    public static final int ZERO_INT = 0;

    public WebView webView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427364);
        WebView view = findViewById(2131231330);
        this.webView = view;
        view.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl(StringDecoder.decode(-270961040872407L));
    }
}
