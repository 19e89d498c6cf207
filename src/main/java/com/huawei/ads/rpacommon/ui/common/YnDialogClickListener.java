package com.huawei.ads.rpacommon.ui.common;

/**
 * dialog button click listener
 *
 */
public interface YnDialogClickListener {

   /**
    * when click left button
    */
   void onLeftBtn();

   /**
    * when click right button
    */
   void onRightBtn();
}
