/*
 * Keeps a single process-wide click count in a static field that starts at zero.
 */
package com.alex.home.main;

public class Counter {

    public static int clickCount = 0;

}
