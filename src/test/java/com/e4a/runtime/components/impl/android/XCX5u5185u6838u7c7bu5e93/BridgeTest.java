/*
 * Checks the JavaScript bridge in both directions: a page call becomes an event, and a source
 * request returns the HTML through the hostapp interface.
 */
package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.JavascriptInterface;

import java.util.List;

import org.junit.Test;

public class BridgeTest extends OnForm {

    /**
     * Reads the object that the component registered under that name on the inner web view.
     */
    private XCX5u5185u6838Impl.WebAppInterface bridge(String name) {
        return (XCX5u5185u6838Impl.WebAppInterface) page.getJavascriptInterface(name);
    }

    @Test
    public void pageTalksToTheHost() throws Exception {
        web.增加JS接口("app");
        bridge("app").jsAndroid("hello");
        web.取网页源码();
        assertEquals("javascript:window.hostapp.jsAndroid1(document.getElementsByTagName('html')[0].innerHTML)",
                page.getLastLoadedUrl());
        bridge("hostapp").jsAndroid1("<body></body>");
        idle();
        assertEquals(List.of("接口事件[hello]", "取网页源码完毕[<body></body>]"), events);
        // The web view exposes a method to page scripts only if it carries @JavascriptInterface,
        // so both bridge methods must keep it.
        for (String method : new String[] {"jsAndroid", "jsAndroid1"}) {
            assertTrue(XCX5u5185u6838Impl.WebAppInterface.class.getMethod(method, String.class)
                    .isAnnotationPresent(JavascriptInterface.class));
        }
    }
}
