package com.github.gzuliyujiang.wheelpicker.d;

/**
 * Stand-in for the address picker's province.
 */
public class f_2 extends a {

    public f_2(String name) {
        super(name);
    }
}
