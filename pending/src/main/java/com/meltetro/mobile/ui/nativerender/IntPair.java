/*
 * Plain mutable holder for two int values, both starting at zero.
 */
package com.meltetro.mobile.ui.nativerender;

public final class IntPair {
    public int first = 0;
    public int second = 0;
}
