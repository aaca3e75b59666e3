package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

/**
 * An object that the page reaches through a JS interface.
 */
public interface WebViewJavaScriptFunction {

    /**
     * KernelTest expects the object exposed to the page as "Android" to be of this type.
     */
    void onJsFunctionCalled(String tag);
}
