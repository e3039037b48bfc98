/*
 * Immutable pairing of an int code and a String label, where the constructor takes code first and
 * then label.
 */
package com.evvovia.base.data;

public class LabeledCode {
    private String label;

    private int code;

    public LabeledCode(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }
}
