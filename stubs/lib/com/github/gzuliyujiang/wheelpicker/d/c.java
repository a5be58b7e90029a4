package com.github.gzuliyujiang.wheelpicker.d;

/**
 * Stand-in for the address picker's county.
 */
public class c extends a {

    public c(String name) {
        super(name);
    }
}
