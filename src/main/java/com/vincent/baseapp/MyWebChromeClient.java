package com.vincent.baseapp;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebChromeClient that wraps another and declares the file-chooser hooks of older WebViews
 * (openFileChooser, called by the page's file inputs before Android 5) for subclasses to take.
 */
public class MyWebChromeClient extends WebChromeClient {

    private final WebChromeClient mClient;

    public MyWebChromeClient(WebChromeClient client) {
        mClient = client;
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return mClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
