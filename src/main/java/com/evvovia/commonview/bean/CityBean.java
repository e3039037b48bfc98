/*
 * Holds a city's name, its sort letters and a checked flag.
 */
package com.evvovia.commonview.bean;

public class CityBean {
    public boolean isChecked;
    public String name;
    public String sortLetters;

    public CityBean(String name, String sortLetters) {
        this.name = name;
        this.sortLetters = sortLetters;
    }


}
