package com.elvatra.qiankun.model.push;

public final class R {

	private R() {
	}

}
