/*
 * Shows a long-pressed image or link's address in a dialog with a single OK button; for any other
 * hit-test type it returns false, so the press is not consumed.
 */
package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

/**
 * A long press on an image or a link of the page shows its address; any other long press goes on to the page.
 */
public class LongPressListenerWrapper implements View.OnLongClickListener {

    private final X5WebView webView;
    private final Context context;

    public LongPressListenerWrapper(X5WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    @Override
    public boolean onLongClick(View v) {
        WebView.HitTestResult result = webView.getHitTestResult();
        // All five image and link types carry their address in getExtra; any other type, such as
        // UNKNOWN_TYPE in ViewTest, falls to default.
        switch (result.getType()) {
            case WebView.HitTestResult.IMAGE_TYPE:
            case WebView.HitTestResult.IMAGE_ANCHOR_TYPE:
            case WebView.HitTestResult.ANCHOR_TYPE:
            case WebView.HitTestResult.SRC_ANCHOR_TYPE:
            case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                new AlertDialog.Builder(context)
                        .setMessage(result.getExtra())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                // Returning true consumes the press, so no other long-press handling runs for it.
                return true;
            default:
                return false;
        }
    }
}
