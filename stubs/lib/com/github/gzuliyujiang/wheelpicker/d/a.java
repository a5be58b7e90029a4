package com.github.gzuliyujiang.wheelpicker.d;

/**
 * Stand-in for the address picker's entities: a place and its name.
 */
public class a {
    private final String name;

    public a(String name) {
        this.name = name;
    }

    public String c() {
        return name;
    }
}
