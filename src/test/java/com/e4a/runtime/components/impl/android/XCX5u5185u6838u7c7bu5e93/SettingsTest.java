/*
 * Checks that each setting is read back from the component and applied to the inner view's
 * WebSettings, and that cookies can be set, read and cleared.
 */
package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.fakes.RoboWebSettings;

public class SettingsTest extends OnForm {

    /**
     * Each setting is turned off and then on, so a value that stays at its default cannot pass by
     * chance. read asks the component, and applied asks WebSettings.
     */
    private static void check(Consumer<Boolean> set, Supplier<Boolean> read, Supplier<Boolean> applied) {
        for (boolean on : new boolean[] {false, true}) {
            set.accept(on);
            assertEquals(on, read.get());
            assertEquals(on, applied.get());
        }
    }

    @Test
    public void settingsAreKeptAndApplied() {
        RoboWebSettings s = (RoboWebSettings) inner.getSettings();
        check(web::保存密码, web::保存密码, s::getSavePassword);
        check(web::保存表单, web::保存表单, s::getSaveFormData);
        check(web::启用JS, web::启用JS, s::getJavaScriptEnabled);
        // Zoom drives two settings at once, so both must follow it.
        check(web::启用缩放, web::启用缩放, () -> s.getSupportZoom() && s.getUseWideViewPort());
        check(web::启用缩放按钮, web::启用缩放按钮, s::getBuiltInZoomControls);
        check(web::启用插件, web::启用插件, s::getPluginsEnabled);
        check(web::启用DomStorage, web::启用DomStorage, s::getDomStorageEnabled);
        check(web::启用地理定位, web::启用地理定位, s::getGeolocationEnabled);
        check(web::启用缓存, web::启用缓存, s::getAppCacheEnabled);
        // Allowing images is the inverse of blocking network images.
        check(web::允许加载图片, web::允许加载图片, () -> !s.getBlockNetworkImage());
        web.显示方式(1);
        assertEquals(1, web.显示方式());
        // Mode 1 leaves overview mode off, and mode 2 turns it on.
        assertFalse(s.getLoadWithOverviewMode());
        web.显示方式(2);
        assertEquals(2, web.显示方式());
        assertTrue(s.getLoadWithOverviewMode());
        web.设置UA("X/1");
        assertEquals("X/1", s.getUserAgentString());
        assertEquals("X/1", web.获取UA());
    }

    @Test
    public void cookies() {
        web.置cookie("http://a.com/", "k=v");
        assertEquals("k=v", web.取cookie("http://a.com/"));
        web.清空cookie();
        // After clearing, the cookie lookup for the address gives null, not an empty string.
        assertNull(web.取cookie("http://a.com/"));
    }
}
