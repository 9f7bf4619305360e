/*
 * Pairs a display title with an integer index.
 */
package com.raltevex.lib_base.model.common;

public class SelectMain {
    public String title;
    public int index;
}
