package com.elvatra.qiankun.model.qkevent;

public final class R {

	private R() {
	}

}
