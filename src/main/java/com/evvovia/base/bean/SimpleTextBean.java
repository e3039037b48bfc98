package com.evvovia.base.bean;

/**
 * One entry of a text list and whether it is the chosen one.
 */
public class SimpleTextBean {
    public String name;
    public boolean isChecked;

    public SimpleTextBean(String name) {
        this.name = name;
    }
}
