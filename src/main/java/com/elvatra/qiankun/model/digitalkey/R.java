package com.elvatra.qiankun.model.digitalkey;

public final class R {
   private R() {
   }
}
