/*
 * Wraps a layout whose root is itself a WebView, so the root and the webView field are the same
 * object.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tencent.smtt.sdk.WebView;

import java.util.Objects;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    private final WebView root;

    @NonNull
    public final WebView webView;

    private WebViewBinding(@NonNull WebView rootView, @NonNull WebView webView) {
        this.root = rootView;
        this.webView = webView;
    }

    @NonNull
    @Override
    public WebView getRoot() {
        return root;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters; attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");
        // No child lookup happens; the given view must itself be this WebView type or the cast
        // throws a ClassCastException.
        WebView webView = (WebView) rootView;

        return new WebViewBinding((WebView) rootView, webView);
    }
}
