/*
 * Data binding's property ids; passing _all to a change notification refreshes every binding at
 * once.
 */
package cn.callerio.news;

/**
 * Ids of the app's bindable properties, as data binding numbers them. The app's layouts bind no
 * variables, so only _all, which stands for every property, is here.
 */
public class BR {
  public static final int _all = 0;
}
