/*
 * Maps view names to int resource ids, one public static field per name. The fields are static but
 * not final, so they are not compile-time constant expressions and cannot be used as switch case
 * labels; each read returns the field's current value.
 */
package com.elvatra.qiankun.message;

public final class R$id {
  public static int btn_send = 0x7f0b01ad;

  public static int clear = 0x7f0b02a7;

  public static int empty = 0x7f0b03f2;

  public static int id_input_reply = 0x7f0b0604;

  public static int iv_cover = 0x7f0b06d4;

  public static int iv_like = 0x7f0b0705;

  public static int iv_reply = 0x7f0b072f;

  public static int iv_type = 0x7f0b0763;

  public static int ll_bottom_layout = 0x7f0b07e3;

  public static int ll_input_layout = 0x7f0b080e;

  public static int ll_like = 0x7f0b0818;

  public static int ll_my_reply_layout = 0x7f0b081f;

  public static int ll_reply_bottom = 0x7f0b0838;

  public static int refresh_layout = 0x7f0b0a33;

  public static int relationship = 0x7f0b0a35;

  public static int toolbar = 0x7f0b0be4;

  public static int tv_content = 0x7f0b0c62;

  public static int tv_like = 0x7f0b0cf0;

  public static int tv_my_reply = 0x7f0b0d1f;

  public static int tv_nickname = 0x7f0b0d2f;

  public static int tv_reply = 0x7f0b0d7b;

  public static int tv_reply_bottom = 0x7f0b0d7c;

  public static int tv_time = 0x7f0b0e05;

  public static int tv_title = 0x7f0b0e0b;

  public static int tv_unread = 0x7f0b0e30;

  public static int user_avatar = 0x7f0b0e81;

  public static int vs_text = 0x7f0b0f1c;

  /**
   * The private constructor stops instances, so these ids are only ever read as static fields.
   */
  private R$id() {}
}
