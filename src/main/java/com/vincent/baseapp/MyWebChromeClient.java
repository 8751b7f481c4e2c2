package com.vincent.baseapp;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * A WebChromeClient that declares the file-chooser hooks of older WebViews (openFileChooser,
 * called by the page's file inputs before Android 5) for subclasses to take. The client it is
 * given is not used.
 */
public class MyWebChromeClient extends WebChromeClient {

    public MyWebChromeClient(WebChromeClient client) {
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
    }
}
