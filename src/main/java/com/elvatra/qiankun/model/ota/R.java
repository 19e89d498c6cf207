package com.elvatra.qiankun.model.ota;

public final class R {

	private R() {
	}

}
