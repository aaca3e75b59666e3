// Stands in for the host app runtime: its Activity, on which the host's form creates components.
package com.e4a.runtime.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;

public class mainActivity extends Activity implements ComponentContainer {

    private static mainActivity context;
    private FrameLayout layout;

    public static mainActivity getContext() {
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        layout = new FrameLayout(this);
        setContentView(layout);
    }

    @Override
    public void $add(ViewComponent component) {
        layout.addView(component.getView());
    }
}
