/*
 * Central constants for the file picker: argument keys, click codes for list items, category tags,
 * tab definitions built from those tags, and lookup tables from file suffix to category and to
 * icon drawable. The suffix arrays feed both lookup maps, which the static initializer fills once
 * at class load. The order of its loops decides which entry wins when one suffix sits in two
 * arrays. The same initializer turns relative folder names into absolute exclusion paths under the
 * external storage root. Getters return the backing arrays and maps themselves, so every caller
 * shares one instance.
 */
package com.huawei.hh.filepicker.common.constant;

import android.os.Environment;

import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.model.HHTabNameAndType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件选择器常量
 */
public class HHFilePickerConstant {
    // Fragment传递参数TAB_NAME
    public static final String TAB_NAME = "tab_name";

    // Fragment传递参数分别为图片，视频，文档，压缩包 和其他，用于列表的标识
    public static final String TAB_TYPE = "tab_type";

    // 查询数据时，页面中一次显示的数据量
    public static final int PAGE_SIZE = 20;

    // 文件的增加
    public static final String FILE_INCREMENT = "+";

    // 文件的减少
    public static final String FILE_REDUCE = "-";

    // int数据100 表示item点击
    public static final int ITEM_CLICK_CODE = 100;

    // int数据101 表示check点击
    public static final int ITEM_CHECK_CODE = 101;

    // int数据102 表示删除已选文件点击
    public static final int ITEM_DELETE_CODE = 102;

    // 延迟1000 mills
    public static final int DELAY_MILLIS = 1000;

    // 传递图片的key值
    public static final String IMAGE_PATH = "imagePath";

    // 传递最大文件数数值的key
    public static final String KEY_SELECT_FILE_COUNT = "hh_SELECT_FILE_COUNT";

    // 传递文件总大小的key
    public static final String KEY_SELECT_FILE_SIZE = "hhSelectFileSize";

    // 传递单个文件大小的key
    public static final String KEY_SELECT_FILE_SINGLE_SIZE = "hhSelectFileSingleSize";

    // 传递自定义文件后缀名的key
    public static final String KEY_CUSTOM_FILE_SUFFIX = "hhCustomFileSuffix";

    // 传递最大文件数
    public static final int VALUE_SELECT_FILE_COUNT = 6;

    // 传递选中的文件
    public static final String HH_SELECT_FILE = "hhSelectFile";

    // 传递选择文件名称的key
    public static final String VALUE_SELECTED_FILE = "valueSelectedFile";

    // 传递选择文件路径的key
    public static final String VALUE_SELECTED_FILE_PATH = "valueSelectedFilePath";

    // 文件操作类型的key
    public static final String OPERATE_TYPE = "operate_type";

    // 确认操作的类型
    public static final int OPERATE_TYPE_CONFIRM = 1;

    // key为文件类型
    public static final String FILE_TYPE = "file_type";

    // 所有文件类型的key
    public static final String FILE_TYPES_ALL = "file_types";

    // 文件筛选后的标签名称
    public static final String KEY_CATEGORY_TYPE = "keyCategoryType";

    // 文档选择器的样式
    public static final String KEY_PICKER_STYLE = "hh_PICKER_STYLE";

    // 传递文件类型的key
    public static final String KEY_FILE_TYPE = "keyFileType";

    // 传递隐私模式的字段
    public static final String KEY_PRIVACY_MODE = "hhPrivacyMode";

    // 传递常用文件的类型
    public static final String FREQUENTLY_FILE_TYPE = "frequently_file_type";

    // 定义文件类型
    public static final int TYPE_FILE = 1;

    // 定义APP类型
    public static final int TYPE_APP = 2;

    // 定义log封装的标签
    public static final String LOG_TAG = "hh:filepicker:";

    // 定义文件类别的标识
    public static final String CATEGORY_IMAGE = "image";

    /**
     * The tags from CATEGORY_IMAGE through CATEGORY_ZIP, except CATEGORY_RAR, are the values
     * stored in EXTENSION_CATEGORY_MAP. A suffix lookup returns one of them, or null for a suffix
     * that is in none of the suffix arrays.
     */
    public static final String CATEGORY_VIDEO = "video";

    public static final String CATEGORY_AUDIO = "audio";

    public static final String CATEGORY_DOCS = "docs";

    public static final String CATEGORY_APK = "apk";

    public static final String CATEGORY_ZIP = "zip";

    /**
     * No suffix maps to this tag, because the static initializer puts "rar" under CATEGORY_ZIP.
     * This value is reached only through ZIP_TYPE.
     */
    public static final String CATEGORY_RAR = "rar";

    /**
     * CATEGORY_CUSTOM is also never a value of EXTENSION_CATEGORY_MAP; it appears only in
     * CUSTOM_TYPE, which getCustomType returns.
     */
    public static final String CATEGORY_CUSTOM = "custom";

    // 定义APP类型中所用到的标识业务
    public static final String CATEGORY_QQ = "qq";

    /**
     * CATEGORY_WECHAT and CATEGORY_QQ together make up ALL_TYPE, and each one alone makes up the
     * single-tag array for its own tab in APP_FILE_DATA.
     */
    public static final String CATEGORY_WECHAT = "wechat";

    // 微信原图到本地的地址
    public static final String PATH_TENCENT_MICRO_MSG_WEXIN = "/tencent/MicroMsg/Weixin/";

    // 微信下载到本地的地址
    public static final String PATH_TENCENT_MICRO_MSG_DOWNLOAD = "/tencent/MicroMsg/Download/";

    // QQ下载到本地的地址
    public static final String PATH_TENCENT_QQ_FILE_RECV = "/tencent/QQfile_recv";

    // QQ下载到本地的另一个的地址
    public static final String PATH_TENCENT_QQ_PICTURE = "/Pictures/QQ/";

    public static final String PATH_TENCENT_QQ_IMAGES = "/tencent/QQ_Images";

    // 定义图片的选择器可以用到的文件类型
    private static final String[] PICTURE_TYPE =  {CATEGORY_IMAGE};

    // 定义视频的选择器可以用到的文件类型
    private static final String[] VIDEO_TYPE =  {CATEGORY_VIDEO};

    // 定义文档的选择器可以用到的文件类型
    private static final String[] DOC_TYPE =  {CATEGORY_DOCS};

    // 定义压缩包的选择器可以用到的文件类型
    private static final String[] ZIP_TYPE =  {CATEGORY_ZIP, CATEGORY_RAR};

    // 定义自定义的选择器可以用到的文件类型
    private static final String[] CUSTOM_TYPE =  {CATEGORY_CUSTOM};

    // 定义其他类型的选择器可以用到的文件类型
    private static final String[] OTHER_TYPE_AND_VIDEO =  {CATEGORY_APK, CATEGORY_VIDEO, CATEGORY_AUDIO};

    // 定义其他（不带视频）类型的选择器可以用到的文件类型
    private static final String[] OTHER_TYPE_NO_VIDEO =  {CATEGORY_APK, CATEGORY_AUDIO};

    // APP类型tab页面——所有的对应数据
    private static final String[] ALL_TYPE =  {CATEGORY_WECHAT, CATEGORY_QQ};

    // APP类型tab页面——微信的对应数据
    private static final String[] WECHAT_TYPE =  {CATEGORY_WECHAT};

    // APP类型tab页面——qq的对应数据
    private static final String[] QQ_TYPE =  {CATEGORY_QQ};

    /**
     * 根据文件可传递的文件类型设置信息
     */
    public static final List<HHTabNameAndType> FILE_DATA
            = Collections.unmodifiableList(Arrays.asList(
            new HHTabNameAndType("hh_picture", PICTURE_TYPE),
            new HHTabNameAndType("hh_doc", DOC_TYPE),
            new HHTabNameAndType("hh_zip", ZIP_TYPE),
            new HHTabNameAndType("hh_other", OTHER_TYPE_AND_VIDEO)
    ));

    /**
     * 根据APP可传递的文件类型设置信息
     */
    public static final List<HHTabNameAndType> APP_FILE_DATA
            = Collections.unmodifiableList(Arrays.asList(
            new HHTabNameAndType("hh_all", ALL_TYPE),
            new HHTabNameAndType("hh_wechat", WECHAT_TYPE),
            new HHTabNameAndType("hh_qq", QQ_TYPE)
    ));

    // 根据文件后缀名，对应相应的文件类别
    private static final Map<String, String> EXTENSION_CATEGORY_MAP = new HashMap<>();

    // 根据文件后缀名，选中相应的一般图标
    private static final Map<String, Integer> EXTENSION_ICON_MAP = new HashMap<>();

    // 定义图片后缀名
    private static final String[] EXTENSIONS_IMAGE = {
            "jpg", "png", "jpeg", "bmp", "webp", "heic", "heif"
    };

    // 定义视频后缀名
    private static final String[] EXTENSIONS_VIDEO = {
            "3gp", "mp4", "ts", "webm", "mkv", "flv"
    };

    // 定义音频后缀名
    private static final String[] EXTENSIONS_AUDIO = {
            "m4a", "aac", "flac", "gsm", "mp3", "mid", "xmf", "mxmf", "rtttl",
            "rtx", "ota", "imy", "mkv", "wav", "ogg"
    };

    // 定义文档后缀名
    private static final String[] EXTENSIONS_DOCS = {
            "txt", "doc","docx","pdf","xls", "xlsx", "htm", "html", "xml", "ppt","pptx",
            "json", "dmg", "ipa", "vsd"
    };

    // 定义apk后缀名
    private static final String[] EXTENSIONS_APK = {
            "apk"
    };

    // 定义代码文件后缀名
    private static final String[] EXTENSIONS_CODE = {
            "htm", "html", "xml", "json"
    };

    // 定义dmg后缀名
    private static final String[] EXTENSIONS_DMG = {
            "dmg"
    };

    // 定义excel后缀名
    private static final String[] EXTENSIONS_EXCEL = {
            "xls", "xlsx"
    };

    // 定义ipa后缀名
    private static final String[] EXTENSIONS_IPA = {
            "ipa"
    };

    // 定义pdf后缀名
    private static final String[] EXTENSIONS_PDF = {
            "pdf"
    };

    // 定义ppt后缀名
    private static final String[] EXTENSIONS_PPT = {
            "ppt", "pptx"
    };

    // 定义txt后缀名
    private static final String[] EXTENSIONS_TXT = {
            "txt"
    };

    // 定义visio后缀名
    private static final String[] EXTENSIONS_VISIO = {
            "vsd"
    };

    // 定义word后缀名
    private static final String[] EXTENSIONS_WORD = {
            "doc","docx"
    };

    // 定义zip后缀名
    private static final String[] EXTENSIONS_ZIP = {
            "zip", "rar"
    };

    // 排除路径列表
    protected static List<String> excludePaths = new ArrayList<>();

    // 定义整体排除的路径
    private static final String[] EXCLUDE_PATH_ARRAY = new String[] {
            "/Android",
            "/ANRSnap",
            "/backup",
            "/backups",
            "/Huawei",
            "/sina/weibo/storage/photoalbum_emotion",
            "/tencent/MobileQQ",
            "/cmb.pb",
            "/alipay/com.eg.android.AlipayGphone"
    };

    // 设置扩展信息
    static {
        // The category loops run in this order, and a later put overwrites an earlier one. "mkv"
        // is in both EXTENSIONS_VIDEO and EXTENSIONS_AUDIO, so after the audio loop it maps to
        // CATEGORY_AUDIO, not CATEGORY_VIDEO.
        for (String suffix : EXTENSIONS_IMAGE) {
            EXTENSION_CATEGORY_MAP.put(suffix, CATEGORY_IMAGE);
        }
        for (String suffix : EXTENSIONS_VIDEO) {
            EXTENSION_CATEGORY_MAP.put(suffix, CATEGORY_VIDEO);
        }
        for (String suffix : EXTENSIONS_AUDIO) {
            EXTENSION_CATEGORY_MAP.put(suffix, CATEGORY_AUDIO);
        }
        // Every suffix in EXTENSIONS_DOCS, including "dmg", "ipa" and "vsd", gets CATEGORY_DOCS
        // here; finer groups such as EXTENSIONS_PDF feed only the icon map.
        for (String suffix : EXTENSIONS_DOCS) {
            EXTENSION_CATEGORY_MAP.put(suffix, CATEGORY_DOCS);
        }
        for (String suffix : EXTENSIONS_APK) {
            EXTENSION_CATEGORY_MAP.put(suffix, CATEGORY_APK);
        }
        // Both "zip" and "rar" get CATEGORY_ZIP, so a category lookup cannot tell the two apart.
        for (String suffix : EXTENSIONS_ZIP) {
            EXTENSION_CATEGORY_MAP.put(suffix, CATEGORY_ZIP);
        }

        // APK
        for (String suffix : EXTENSIONS_APK) {
            // The icon loops split the docs suffixes into finer groups. EXTENSIONS_CODE, DMG,
            // EXCEL, IPA, PDF, PPT, TXT, VISIO and WORD together cover every entry of
            // EXTENSIONS_DOCS, so each docs suffix gets a specific icon rather than a shared one.
            EXTENSION_ICON_MAP.put(suffix, R.drawable.hh_file_ic_apk);
        }
        // code
        for (String suffix : EXTENSIONS_CODE) {
            EXTENSION_ICON_MAP.put(suffix, R.drawable.hh_file_ic_code);
        }
        // dmg
        for (String suffix : EXTENSIONS_DMG) {
            EXTENSION_ICON_MAP.put(suffix, R.drawable.hh_file_ic_dmg);
        }
        // excel
        for (String suffix : EXTENSIONS_EXCEL) {
            EXTENSION_ICON_MAP.put(suffix, R.drawable.hh_file_ic_excel);
        }
        // ipa
        for (String suffix : EXTENSIONS_IPA) {
            EXTENSION_ICON_MAP.put(suffix, R.drawable.hh_file_ic_ipa);
        }
        // The audio icon loop runs before the video one, the reverse of the category loops. "mkv"
        // first gets hh_file_ic_music and is then overwritten by the video loop, so its icon is
        // the video icon while its category is audio.
        for (String suffix : EXTENSIONS_AUDIO) {
            EXTENSION_ICON_MAP.put(suffix, R.drawable.hh_file_ic_music);
        }
        // pdf
        for (String suffix : EXTENSIONS_PDF) {
            EXTENSION_ICON_MAP.put(suffix, R.drawable.hh_file_ic_pdf);
        }
        // 图片
        for (String suffix : EXTENSIONS_IMAGE) {
            EXTENSION_ICON_MAP.put(suffix, R.drawable.hh_file_ic_photo);
        }
        // ppt
        for (String suffix : EXTENSIONS_PPT) {
            EXTENSION_ICON_MAP.put(suffix, R.drawable.hh_file_ic_ppt);
        }
        // txt
        for (String suffix : EXTENSIONS_TXT) {
            EXTENSION_ICON_MAP.put(suffix, R.drawable.hh_file_ic_txt);
        }
        // 视频
        for (String suffix : EXTENSIONS_VIDEO) {
            EXTENSION_ICON_MAP.put(suffix, R.drawable.hh_file_ic_video);
        }
        // visio
        for (String suffix : EXTENSIONS_VISIO) {
            EXTENSION_ICON_MAP.put(suffix, R.drawable.hh_file_ic_visio);
        }
        // word
        for (String suffix : EXTENSIONS_WORD) {
            EXTENSION_ICON_MAP.put(suffix, R.drawable.hh_file_ic_word);
        }
        // zip
        for (String suffix : EXTENSIONS_ZIP) {
            // All keys in both maps are lowercase, and HashMap lookups are case-sensitive. A
            // suffix such as "JPG" therefore finds no entry unless it is lowercased before the
            // lookup.
            EXTENSION_ICON_MAP.put(suffix, R.drawable.hh_file_ic_zip);
        }

        // The storage root is read once, at class load, so excludePaths keeps whatever root was
        // current then. Each entry is appended with no separator added: a root of
        // "/storage/emulated/0" plus "/Android" gives "/storage/emulated/0/Android", which is why
        // every entry in EXCLUDE_PATH_ARRAY starts with a slash.
        String root = Environment.getExternalStorageDirectory().getPath();
        for (String path : EXCLUDE_PATH_ARRAY) {
            // The static block adds each exclusion entry once. excludePaths is a protected,
            // non-final, mutable list, so code with access to it can still add or remove entries
            // afterwards.
            excludePaths.add(root + path);
        }
    }

    /**
     * The private constructor keeps the class a holder of static members only; nothing here needs
     * an instance.
     */
    private HHFilePickerConstant() {
    }

    /**
     * 拿到自定义的类型列表
     * @return 自定义的类型列表
     */
    public static String[] getCustomType() {
        // This returns the CUSTOM_TYPE array itself rather than a copy, so writing to an element
        // changes it for every other caller. The same holds for each array getter below.
        return CUSTOM_TYPE;
    }

    /**
     * 拿到图片的类型列表
     * @return 图片的类型列表
     */
    public static String[] getPictureType() {
        return PICTURE_TYPE;
    }
    /**
     * 拿到视频的类型列表
     * @return 视频的类型列表
     */
    public static String[] getVideoType() {
        return VIDEO_TYPE;
    }
    /**
     * 拿到文档的类型列表
     * @return 文档的类型列表
     */
    public static String[] getDocType() {
        return DOC_TYPE;
    }
    /**
     * 拿到压缩包的类型列表
     * @return 压缩包的类型列表
     */
    public static String[] getZipType() {
        return ZIP_TYPE;
    }

    /**
     * 拿到其他类型（带视频）的类型列表
     * @return 其他类型（带视频）的类型列表
     */
    public static String[] getOtherTypeAndVideo() {
        // This differs from getOtherTypeNoVideo only by CATEGORY_VIDEO. It is also the array
        // behind the hh_other tab in FILE_DATA, which has no separate video tab.
        return OTHER_TYPE_AND_VIDEO;
    }

    /**
     * 拿到其他类型（不带视频）的类型列表
     * @return 其他类型（不带视频）的类型列表
     */
    public static String[] getOtherTypeNoVideo() {
        return OTHER_TYPE_NO_VIDEO;
    }

    /**
     * 拿到所有类型的类型列表（App类型筛选）
     * @return 所有类型的类型列表
     */
    public static String[] getAllType() {
        // ALL_TYPE is the union of WECHAT_TYPE and QQ_TYPE and backs the hh_all tab in
        // APP_FILE_DATA.
        return ALL_TYPE;
    }
    /**
     * 拿到Wechat类型的列表
     * @return Wechat类型的列表
     */
    public static String[] getWechatType() {
        return WECHAT_TYPE;
    }

    /**
     * 拿到QQ类型的列表
     * @return QQ类型的列表
     */
    public static String[] getQqType() {
        return QQ_TYPE;
    }

    /**
     * 拿到扩展名：类型的Map集合
     * @return 扩展名：类型
     */
    public static Map<String, String> getExtensionCategoryMap() {
        // This returns the live HashMap filled in the static block, not a read-only view. A put or
        // remove by any caller changes suffix lookups for all others.
        return EXTENSION_CATEGORY_MAP;
    }

    /**
     * 拿到扩展名：图片id的Map集合
     * @return 扩展名：图片id
     */
    public static Map<String, Integer> getExtensionlconMap() {
        // Values are drawable resource ids from R, and the map is the shared live instance. A
        // suffix in no icon group, for example "csv", gives null from get, so a caller must check
        // for null before unboxing to int.
        return EXTENSION_ICON_MAP;
    }

    /**
     * 拿到图片扩展名的数组
     * @return 图片扩展名的数组
     */
    public static String[] getExtensionsImage() {
        return EXTENSIONS_IMAGE;
    }

    /**
     * 拿到视频扩展名的数组
     * @return 视频扩展名的数组
     */
    public static String[] getExtensionsVideo() {
        return EXTENSIONS_VIDEO;
    }

    /**
     * 拿到音频扩展名的数组
     * @return 音频扩展名的数组
     */
    public static String[] getExtensionsAudio() {
        // This array and the one from getExtensionsVideo both contain "mkv", so any classification
        // that checks these arrays in turn depends on which one it checks first.
        return EXTENSIONS_AUDIO;
    }

    /**
     * 拿到文档扩展名的数组
     * @return 文档扩展名的数组
     */
    public static String[] getExtensionsDocs() {
        // The returned array shares "htm", "html", "xml" and "json" with EXTENSIONS_CODE, so a
        // suffix can be a docs category and still get the code icon from the icon map.
        return EXTENSIONS_DOCS;
    }

    /**
     * 拿到安装包扩展名的数组
     * @return 安装包扩展名的数组
     */
    public static String[] getExtensionsApk() {
        return EXTENSIONS_APK;
    }

    /**
     * 拿到压缩包扩展名的数组
     * @return 压缩包扩展名的数组
     */
    public static String[] getExtensionsZip() {
        // This holds "rar" as well as "zip"; both map to CATEGORY_ZIP in getExtensionCategoryMap,
        // even though ZIP_TYPE also lists CATEGORY_RAR.
        return EXTENSIONS_ZIP;
    }

}
