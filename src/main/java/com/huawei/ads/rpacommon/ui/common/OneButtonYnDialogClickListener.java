package com.huawei.ads.rpacommon.ui.common;

/**
 * one button dialog click listener
 *
 */
public interface OneButtonYnDialogClickListener {

   /**
    * click the only button.
    */
   void oneBtn();
}
