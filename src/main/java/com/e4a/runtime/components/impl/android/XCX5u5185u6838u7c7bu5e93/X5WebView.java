/*
 * Subclasses the X5 SDK's WebView, passing only a context and adding nothing else.
 */
package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * The component's X5 web view.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }
}
