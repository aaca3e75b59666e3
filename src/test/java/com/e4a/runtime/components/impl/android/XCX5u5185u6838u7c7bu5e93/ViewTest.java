/*
 * Checks input and capture on the component's view: swipes reported as gestures, a click and a
 * download start as events, a long press that shows only a link's address, and a screenshot of
 * nonzero size.
 */
package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView.HitTestResult;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

public class ViewTest extends OnForm {

    /**
     * Sends a horizontal down, move and up sequence at y 100 over 20 ms straight to the inner
     * view, as a finger would.
     */
    private void swipe(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        inner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        inner.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        inner.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void flingClickAndDownload() {
        web.监听触摸手势();
        // The test expects the right-to-left swipe from 250 to 20 to be reported as gesture 4, and
        // the opposite swipe as gesture 5.
        swipe(250, 20);
        swipe(20, 250);
        web.getView().performClick();
        // Only the address and the size 1234 reach the event; the user agent, content disposition
        // and MIME type are dropped.
        page.getDownloadListener().onDownloadStart("http://a.com/f.zip", "ua", "", "application/zip", 1234);
        assertEquals(List.of("触摸手势[4]", "触摸手势[5]", "被单击[]", "开始下载[http://a.com/f.zip, 1234]"), events);
    }

    /** The system web view hands a long press to its listener through its engine, which Robolectric lacks. */
    @Test
    public void longPressShowsALinkOnly() {
        View.OnLongClickListener longPress = shadowOf(inner).getOnLongClickListener();
        // An unknown hit is not consumed and shows no dialog, while a link hit shows its address.
        page.setHitTestResult(ShadowWebView.createHitTestResult(HitTestResult.UNKNOWN_TYPE, null));
        assertFalse(longPress.onLongClick(inner));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        page.setHitTestResult(ShadowWebView.createHitTestResult(HitTestResult.SRC_ANCHOR_TYPE, "http://a.com/"));
        assertTrue(longPress.onLongClick(inner));
        assertEquals("http://a.com/", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void screenshot() {
        // Idling first runs any pending main-looper work before the capture.
        idle();
        Bitmap shot = web.截图();
        assertFalse(shot.getWidth() == 0 || shot.getHeight() == 0);
    }
}
