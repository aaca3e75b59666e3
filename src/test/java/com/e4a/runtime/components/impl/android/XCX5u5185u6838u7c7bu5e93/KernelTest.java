/*
 * Covers the calls that depend on the X5 core, loading the core, and cache removal. With no core
 * loaded, the test expects the component to say so, to refuse bare video playback with a toast,
 * and to keep a JS interface named Android on the inner view.
 */
package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

public class KernelTest extends OnForm {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void withoutAnX5CoreTheSystemWebViewServes() {
        assertFalse(web.检测是否加载内核());
        web.X5裸播("http://a.com/v.mp4");
        assertEquals("X5无法正常加载,无法启动视频裸播", ShadowToast.getTextOfLatestToast());
        web.释放内存();
        web.设置夜间模式();
        web.设置白天模式();
        web.页面内全屏播放模式();
        assertTrue(page.getJavascriptInterface("Android") instanceof WebViewJavaScriptFunction);
    }

    @Test
    public void loadingTheCoreTellsTheHost() throws InterruptedException {
        web.加载内核();
        // Idles the looper and sleeps up to 200 times 50 ms, about 10 s, stopping as soon as any
        // event arrives.
        for (int i = 0; i < 200 && events.isEmpty(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals(List.of("首次加载成功[true]"), events);
        // Once loading has finished, the component's view is expected to be its x5WebView.
        assertSame(web.getView(), web.x5WebView);
    }

    @Test
    public void deletesTheCacheFolders() throws Exception {
        File root = folder.getRoot();
        assertTrue(new File(root, "database/a").mkdirs() && new File(root, "cache").mkdirs());
        assertTrue(new File(root, "database/a/b.db").createNewFile() && new File(root, "cache/c").createNewFile());
        assertTrue(new File(root, "keep").createNewFile());
        web.删除缓存(root.getPath());
        // Only the database and cache folders are removed; other entries in the given folder stay.
        assertArrayEquals(new String[] {"keep"}, root.list());
    }
}
