package com.github.gzuliyujiang.wheelpicker.d;

/**
 * Stand-in for the address picker's city.
 */
public class b extends a {

    public b(String name) {
        super(name);
    }
}
