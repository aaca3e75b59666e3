// Stands in for the host app runtime: what a component is created on.
package com.e4a.runtime.components;

import com.e4a.runtime.components.impl.android.ViewComponent;

public interface ComponentContainer {

    /** Takes the component's view into the container's layout. */
    void $add(ViewComponent component);
}
