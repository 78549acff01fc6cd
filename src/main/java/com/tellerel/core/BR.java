/*
 * Numbers the variables that this module's binding layouts declare; a binding's setVariable and
 * its property-change notices name a variable by these ints rather than by its name.
 */
package com.tellerel.core;

/**
 * Ids of the data-binding variables, as the data binding compiler generates them; _all (0) means every
 * property of an object changed.
 */
public class BR {
  public static final int _all = 0;
  /**
   * After _all, the ids run from 1 to 24 with no gaps, in the alphabetical order of the variable
   * names.
   */
  public static final int config = 1;
  public static final int coupon = 2;
  public static final int data = 3;
  public static final int deal = 4;
  public static final int game = 5;
  public static final int gameDiscuss = 6;
  public static final int gift = 7;
  public static final int groupChatItem = 8;
  public static final int hint = 9;
  public static final int item = 10;
  public static final int nav = 11;
  public static final int nickname = 12;
  public static final int notice = 13;
  public static final int product = 14;
  public static final int share = 15;
  public static final int shareCode = 16;
  public static final int signature = 17;
  public static final int status = 18;
  public static final int subtitle = 19;
  public static final int summary = 20;
  public static final int text = 21;
  public static final int title = 22;
  public static final int user = 23;
  public static final int yuYue = 24;
}
