/*
 * Computes the device API level once, while the class initializes, and publishes it as the shared
 * constant sdkInt.
 */
package app.core;

public abstract class AndroidVersion {

	/**
	 * 当前设备API版本号
	 */
	public static final Integer sdkInt;

	static {
		// 通过反射读取 Build.VERSION.SDK_INT，不可用或不大于 0 时为 null。
		Integer result = null;
		Integer sdk;

		try {
			Class versionClass = Class.forName("android.os.Build$VERSION");
			Object value = versionClass.getField("SDK_INT").get((Object) null);
			sdk = value instanceof Integer ? (Integer) value : null;
		} catch (Throwable e) {
			sdk = null;
		}

		if (sdk != null) {
			int level = sdk;
			if (level > 0) {
				result = sdk;
			}
		}

		sdkInt = result;
	}
}
