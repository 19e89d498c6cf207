/*
 * Shared constants for the core module: a log tag prefix, bit-rate bounds, header and key names,
 * hash names and status codes, media, picker and user-state strings, map-app package names, asset
 * and domain prefixes, report event codes with readable names, and manifest file names. Nearly all
 * members are plain compile-time constants with no logic. Of the three enums, only
 * WatermarkOrientation has behaviour: it maps positions to two-digit codes and checks whether a
 * raw code is one of them.
 */
package com.huawei.it.wmcore.constant;

import androidx.annotation.Keep;

/**
 * 字段常量
 */
@Keep
public class WmConstant {
	/**
	 * Prefix for log tags that classes extend with their own name, as WmPropertyLoader does to get
	 * "wema:core:WmPropertyLoader"; the trailing colon separates the parts.
	 */
	public static final String LOG_TAG = "wema:core:";
	/**
	 * 码率上下限
	 */
	public static final int MAX_BIT_RATE = 500000;
	/**
	 * With MAX_BIT_RATE this gives the range 32000 to 500000.
	 */
	public static final int MIN_BIT_RATE = 32000;
	public static final String GLOBAL_CONTEXT = "wm_global_context";
	public static final String WM_KEY = "WM";
	/**
	 * Hash names are lowercase strings, like SHA1 and SHA256 below.
	 */
	public static final String MD5 = "md5";
	/**
	 * Two spellings of a trace id key: a lowercase hyphenated form and a camel-case form.
	 */
	public static final String WM_X_TRACE_ID = "x-traceid";
	public static final String WM_TRACE_ID = "traceId";
	public static final String WM_PAY_LOAD = "X-M-wmPayload";
	/**
	 * SHA1、256加密校验
	 */
	public static final int SUCCESS = 0;
	/**
	 * Status codes share one int space: SUCCESS is 0 and both failures are negative
	 * (FAIL_NUMBER_NOT_EXIST is -1, this is -2), so they never collide with success.
	 */
	public static final int FAIL_PARAM_ERROR = -2;
	public static final String SHA1 = "sha1";
	public static final String SHA256 = "sha256";
	public static final int FAIL_NUMBER_NOT_EXIST = -1;
	public static final String COORDTYPE_WGS84 = "WGS84";
	public static final String MIME_TYPE_PHOTO = "photo";
	public static final String MIME_TYPE_VIDEO = "video";
	public static final String MIME_TYPE_IMAGE = "image";
	public static final String MIME_TYPE_MIX = "mix";
	public static final String NAVIGATION_TENCENT = "tencent";
	public static final String NAVIGATION_BAIDU = "baidu";
	public static final String NAVIGATION_GAODE = "amap";
	public static final String NAVIGATION_GOOGLE = "google";
	/**
	 * Package names of map apps; this first one has no NAVIGATION_ key, while the other four line
	 * up with the four navigation strings above.
	 */
	public static final String PACKAGE_NAME_PETAL = "com.huawei.maps.app";
	public static final String PACKAGE_NAME_TENCENT = "com.tencent.map";
	public static final String PACKAGE_NAME_BAIDU = "com.baidu.BaiduMap";
	public static final String PACKAGE_NAME_AMAP = "com.autonavi.minimap";
	public static final String PACKAGE_NAME_GOOGLE = "com.google.android.apps.maps";
	public static final String USER_GUEST = "guest";
	public static final String USER_LOGGED_IN = "logged_in";
	/**
	 * Picker kinds as lowercase strings, separate from the MIME_TYPE values even where the wording
	 * is close.
	 */
	public static final String TYPE_PICKER_FILE = "file";
	public static final String TYPE_PICKER_AUDIO = "audio";
	public static final String TYPE_PICKER_MEDIA = "media";
	public static final String OPEN_FILE = "Open File";
	/**
	 * 本地文件
	 */
	public static final String RAW_FILE_PATH = "file:///android_asset/";
	/**
	 * 虚拟域名
	 */
	public static final String VIRTUAL_DOMAIN = "https://virtual.wm.example/";
	/**
	 * 安卓WE码更新的时候上报相关信息
	 */
	public static final String WM_UEM_PKG_MINI_UPDATE_OPT_EVENT_CODE = "report-update-wecode-info-android";
	/**
	 * Readable label paired with the event code above; each report event below has the same code
	 * and name pair.
	 */
	public static final String WM_UEM_PKG_MINI_UPDATE_OPT_EVENT_NAME = "安卓We码更新的时候上报相关信息";
	/**
	 * 安卓commonjs更新的时候上报相关信息
	 */
	public static final String WM_UEM_PKG_COMMONJS_UPDATE_OPT_EVENT_CODE = "report-update-commonjs-info-android";
	public static final String WM_UEM_PKG_COMMONJS_UPDATE_OPT_EVENT_NAME = "安卓commonjs更新的时候上报相关信息";
	/**
	 * 安卓APP初始化We码引擎的时候上报引擎相关信息
	 */
	public static final String WM_UEM_INIT_OPT_EVENT_CODE = "report-init-engine-info-android";
	public static final String WM_UEM_INIT_OPT_EVENT_NAME = "安卓APP初始化We码引擎的时候上报引擎相关信息";
	/**
	 * 安卓WE码启动时候上报相关信息
	 */
	public static final String REPORT_START_UP_WE_CODE_INFO_CODE = "report-start-up-wecode-info-android";
	public static final String REPORT_START_UP_WE_CODE_INFO_NAME = "安卓WE码启动时候上报相关信息";
	/**
	 * wm的配置目录
	 */
	public static final String WM_CONFIG_DIR_NAME = "wm_config";
	/**
	 * 默认的FILE_PROVIDER_AUTH
	 */
	public static final String FILE_PROVIDER_AUTH_END = ".wecode.fileprovider";
	/**
	 * Paired keys whose names mark a start and an end.
	 */
	public static final String START_TAPE = "startTape";
	public static final String END_TAPE = "endTape";
	/**
	 * wm 插件清单文件名
	 */
	public static final String MANIFEST_FILE_NAME_PLUGIN = "plugin.json";
	/**
	 * wm 项目清单文件名
	 */
	public static final String MANIFEST_FILE_NAME_PROJECT = "project.json";

	/**
	 * Watermark anchor positions encoded as two digits: the tens digit picks the column (1 left, 2
	 * center, 3 right) and the units digit the row (1 top, 2 center, 3 bottom), so RIGHT_BOTTOM is
	 * 33.
	 */
	public enum WatermarkOrientation {
		LEFT_TOP(11),
		LEFT_CENTER(12),
		LEFT_BOTTOM(13),
		CENTER_TOP(21),
		CENTER(22),
		CENTER_BOTTOM(23),
		RIGHT_TOP(31),
		RIGHT_CENTER(32),
		RIGHT_BOTTOM(33);

		/**
		 * Each position has its own distinct code, so matching on it identifies at most one
		 * constant.
		 */
		private final int value;

		WatermarkOrientation(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Linear scan over all nine positions: contains(22) finds CENTER and returns true, while
		 * contains(14) or contains(0) matches none and returns false.
		 */
		public static boolean contains(int value) {
			for (WatermarkOrientation orientation : WatermarkOrientation.values()) {
				if (orientation.getValue() == value) {
					return true;
				}
			}
			return false;
		}
	}

	@Keep
	public enum ImagePickerShowModel {
		/**
		 * 图片模式
		 */
		IMAGE_PICKER_MODE_IMAGE,
		/**
		 * 视频模式
		 */
		IMAGE_PICKER_MODE_VIDEO,
		/**
		 * 视频和图片模式
		 */
		IMAGE_PICKER_MODE_ALL
	}

	/**
	 * Kinds of storage directory; each carries a lowercase string key, returned by getValue, where
	 * a plain string is needed instead of the enum.
	 */
	@Keep
	public enum PathType {
		/**
		 * 文件目录
		 */
		WM_FILES_PATH_TYPE("wm_files_path_type"),

		/**
		 * 缓存目录
		 */
		WM_CACHE_PATH_TYPE("wm_cache_path_type"),

		/**
		 * 临时目录
		 */
		WM_TEMP_PATH_TYPE("wm_temp_path_type");

		private final String value;

		PathType(String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}
	}
}
