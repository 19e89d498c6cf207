/*
 * Only signatures and three int constants are declared; the constructor and loadAppCyclePattern
 * both throw a "Stub!" RuntimeException.
 */
package com.huawei.dalvik.system;

public class VMRuntimeEx {
	public static final int CP_LOAD_IN_MEMORY = 0;
	public static final int CP_NEED_COPY = 1;
	public static final int CP_WRITE_SIGNATURE = 2;

	public VMRuntimeEx() {
		throw new RuntimeException("Stub!");
	}

	public static boolean loadAppCyclePattern(String path, String dex, String odex, long time, int flag) {
		throw new RuntimeException("Stub!");
	}
}
