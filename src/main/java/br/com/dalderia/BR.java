package br.com.dalderia;

/** The data-binding variable ids; the binding classes use the numbers directly, and 0 for any change. */
public class BR {
  public static final int _all = 0;
}
