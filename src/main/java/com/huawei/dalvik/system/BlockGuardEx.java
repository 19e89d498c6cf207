/*
 * Every constructor and method throws a "Stub!" RuntimeException and LAX_POLICY is null, so it
 * only supplies signatures.
 */
package com.huawei.dalvik.system;

public class BlockGuardEx {
	public static final Policy LAX_POLICY = null;

	public BlockGuardEx() {
		throw new RuntimeException("Stub!");
	}

	public static Policy getThreadPolicy() {
		throw new RuntimeException("Stub!");
	}

	public static void setThreadPolicy(Policy policy) {
		throw new RuntimeException("Stub!");
	}

	public static class Policy {
		/**
		 * This private constructor throws, so no Policy instance can be created from this code.
		 */
		private Policy() {
			throw new RuntimeException("Stub!");
		}
	}
}
