/*
 * Layout resource ids keyed by layout name, kept as non-final static ints in a holder that its
 * private constructor keeps from being instantiated.
 */
package com.elvatra.qiankun.message;

public final class R$layout {
  public static int message_acitivity = 0x7f0e02c5;

  public static int message_convo_list_item = 0x7f0e02c7;

  public static int message_convo_msg_acitivity = 0x7f0e02c8;

  public static int message_convo_msg_from_text = 0x7f0e02c9;

  public static int message_convo_msg_text = 0x7f0e02ca;

  public static int message_convo_top_item = 0x7f0e02cb;

  public static int message_details_acitivity = 0x7f0e02cc;

  public static int message_text_details = 0x7f0e02cd;

  private R$layout() {}
}
