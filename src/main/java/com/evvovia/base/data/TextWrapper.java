/*
 * Holds one String text, which can be set directly or read through getText.
 */
package com.evvovia.base.data;

public class TextWrapper {
    public String text;

    public TextWrapper(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
