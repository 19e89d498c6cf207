package com.elvatra.qiankun.model.search;

public final class R {

	private R() {
	}
}
