// The start: does the host app's part for the X5 web-view component, and no more.
// Run: mvn -q test -Dtest=X5Example -Durl=<address>
package com.e4a.runtime.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93.XCX5u5185u6838Impl;
import com.e4a.runtime.events.EventDispatcher;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runs this on the JVM with its own Android framework, so no device is needed.
 */
@RunWith(RobolectricTestRunner.class)
public class X5Example {

    @Test
    public void run() {
        // setup() takes the activity through onCreate, which builds the form's layout; the
        // component adds its view to that layout while it is built.
        mainActivity form = Robolectric.buildActivity(mainActivity.class).setup().get();
        XCX5u5185u6838Impl web = new XCX5u5185u6838Impl(form);
        // The handler is registered before the first call so that every event the component sends
        // is printed with its name and arguments.
        EventDispatcher.registerEventHandler(web,
                (name, args) -> System.out.println("event " + name + " " + Arrays.toString(args)));
        // Without -Durl the address is example.com, which has no scheme.
        web.跳转(System.getProperty("url", "example.com"));
        // Idling the main looper runs the work posted to it, so the address and title are read
        // after it has run.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("取网址: " + web.取网址());
        System.out.println("取标题: " + web.取标题());
    }
}
