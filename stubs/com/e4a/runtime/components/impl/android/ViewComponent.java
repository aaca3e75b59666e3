// Stands in for the host app runtime: the base of every component that shows a view.
package com.e4a.runtime.components.impl.android;

import android.view.View;

import com.e4a.runtime.components.ComponentContainer;

public abstract class ViewComponent {

    private final View view;

    protected ViewComponent(ComponentContainer container) {
        view = createView();
        container.$add(this);
    }

    protected abstract View createView();

    public View getView() {
        return view;
    }
}
