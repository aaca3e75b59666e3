// Stands in for the host app runtime: an int that an event handler can set for its caller.
package com.e4a.runtime.parameters;

public class IntegerReferenceParameter {

    private int value;

    public IntegerReferenceParameter(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }
}
