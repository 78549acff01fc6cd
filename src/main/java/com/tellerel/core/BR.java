package com.tellerel.core;

/**
 * Ids of the data-binding variables, as the data binding compiler generates them; _all (0) means every
 * property of an object changed.
 */
public class BR {
  public static final int _all = 0;
  public static final int config = 1;
  public static final int coupon = 2;
  public static final int data = 3;
  public static final int game = 4;
  public static final int gameDiscuss = 5;
  public static final int gift = 6;
  public static final int groupChatItem = 7;
  public static final int item = 8;
  public static final int nav = 9;
  public static final int nickname = 10;
  public static final int notice = 11;
  public static final int product = 12;
  public static final int share = 13;
  public static final int signature = 14;
  public static final int status = 15;
  public static final int subtitle = 16;
  public static final int text = 17;
  public static final int title = 18;
  public static final int user = 19;
  public static final int yuYue = 20;
}
