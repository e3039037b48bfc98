package com.evvovia.home.model;

/**
 * One row of the edit-information lists: its label (first), its value (second, changed in place
 * when the user edits it) and the hint shown while the value is empty (third).
 */
public class TextTriple {
    public String first;
    public String second;
    public String third;

    public TextTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
