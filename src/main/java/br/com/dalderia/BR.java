package br.com.dalderia;

/**
 * The data-binding variable ids the build would generate: the bindings use their numbers directly;
 * only _all, the id of a whole-binding change, is named.
 */
public class BR {
    public static final int _all = 0;
}
