package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.events.EventDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The component created on the host's form as the host does it; the inner system web view plays the page engine. */
@RunWith(RobolectricTestRunner.class)
public abstract class OnForm {

    protected mainActivity form;
    protected XCX5u5185u6838Impl web;
    protected WebView inner;
    protected ShadowWebView page;
    /** Each event the host got, as name[arguments]. */
    protected final List<String> events = new ArrayList<>();

    @Before
    public void createOnForm() {
        form = Robolectric.buildActivity(mainActivity.class).setup().get();
        web = new XCX5u5185u6838Impl(form);
        // Registered before any test step so every event is recorded; a later registration for the
        // same component replaces this one, as PageTest does.
        EventDispatcher.registerEventHandler(web, (name, args) -> events.add(name + Arrays.toString(args)));
        // The X5 view wraps a system web view; the tests drive that inner view and its shadow as
        // the page.
        inner = (WebView) ((com.tencent.smtt.sdk.WebView) web.getView()).getView();
        page = shadowOf(inner);
    }

    /**
     * Robolectric holds work posted to the main looper until it is idled.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
