package com.renleto.hy;

/** Binding variable ids, as the data binding compiler writes them; this app declares no variables. */
public class BR {
  public static final int _all = 0;
}
