/*
 * Checks navigation, history, the favicon, page events and link handling. It reads what the
 * component did to the inner system web view through its Robolectric shadow, and it calls that
 * view's WebViewClient and WebChromeClient as the page engine would.
 */
package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.IntegerReferenceParameter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PageTest extends OnForm {

    @Test
    public void opensPages() {
        web.跳转("a.com");
        assertEquals("http://a.com/", page.getLastLoadedUrl());
        assertEquals("http://a.com/", web.取网址());
        web.跳转("https://b.com/x");
        assertEquals("https://b.com/x", page.getLastLoadedUrl());
        web.跳转("http://c.com/x");
        assertEquals("http://c.com/x", page.getLastLoadedUrl());
        web.加载数据("http://d.com/", "<p>d</p>");
        assertEquals("http://d.com/", page.getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("<p>d</p>", page.getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void history() {
        assertFalse(web.可否后退());
        // Two entries in the shadow's history put one page behind, so going back is possible and
        // going forward is not until back is called.
        page.pushEntryToHistory("http://a.com/");
        page.pushEntryToHistory("http://b.com/");
        assertTrue(web.可否后退());
        assertFalse(web.可否前进());
        web.后退();
        assertTrue(web.可否前进());
        web.前进();
        web.重载();
        web.停止();
        web.清除访问记录();
        // Each navigation call reaches the inner view exactly once.
        assertEquals(1, page.getGoBackInvocations());
        assertEquals(1, page.getGoForwardInvocations());
        assertEquals(1, page.getReloadInvocations());
        assertTrue(page.wasClearHistoryCalled());
    }

    @Test
    public void favicon() {
        // With no favicon the result is an empty array, not null.
        assertArrayEquals(new byte[0], web.取图标());
        page.setFavicon(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        byte[] png = web.取图标();
        // The first four bytes begin the PNG signature, so the icon comes back PNG-encoded.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
    }

    @Test
    public void pageEventsReachTheHost() {
        WebViewClient client = page.getWebViewClient();
        client.onPageStarted(inner, "http://a.com/", null);
        client.onPageFinished(inner, "http://a.com/");
        // The error event carries the code and the failing address, but not the description.
        client.onReceivedError(inner, -2, "down", "http://b.com/");
        WebChromeClient chrome = page.getWebChromeClient();
        chrome.onProgressChanged(inner, 50);
        chrome.onReceivedTitle(inner, "A");
        assertEquals(List.of("开始载入[http://a.com/]", "载入完毕[http://a.com/]", "载入失败[-2, http://b.com/]",
                "进度改变[50]", "标题改变[A]"), events);
    }

    @Test
    public void hostDecidesWhereALinkOpens() {
        // The array lets the lambda change its answer between calls; the handler writes it into
        // the second event argument, which the component reads back.
        int[] answer = {1};
        EventDispatcher.registerEventHandler(web, (name, args) -> ((IntegerReferenceParameter) args[1]).set(answer[0]));
        WebViewClient client = page.getWebViewClient();
        // The test expects 1 to leave the link to the web view, 3 to consume it without opening
        // anything, and 2 to consume it and start an ACTION_VIEW intent for it.
        assertFalse(client.shouldOverrideUrlLoading(inner, "http://a.com/"));
        answer[0] = 3;
        assertTrue(client.shouldOverrideUrlLoading(inner, "http://b.com/"));
        assertNull(shadowOf(form).getNextStartedActivity());
        answer[0] = 2;
        assertTrue(client.shouldOverrideUrlLoading(inner, "http://c.com/"));
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://c.com/", intent.getDataString());
    }
}
