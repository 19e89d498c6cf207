/*
 * Maps 31 Chinese province-level names to the one-character abbreviations used on licence plates,
 * built once when the class loads.
 */
package com.huawei.ads.embed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 车牌省份的简称常量类
 */
public final class ProvinceShortNames {
    public static final Map<String, String> PROVINCE_TO_SHORT_NAME;

    static {
        // The filled HashMap is wrapped as unmodifiable, so put or remove through
        // PROVINCE_TO_SHORT_NAME throws UnsupportedOperationException. Keys carry no suffix such
        // as 省 or 市, so get("广东") gives "粤" but get("广东省") gives null.
        PROVINCE_TO_SHORT_NAME = Collections.unmodifiableMap(new HashMap<String, String>() {
            {
                put("北京", "京");
                put("天津", "津");
                put("上海", "沪");
                put("重庆", "渝");
                put("内蒙古", "蒙");
                put("新疆", "新");
                put("西藏", "藏");
                put("宁夏", "宁");
                put("广西", "桂");
                put("黑龙江", "黑");
                put("吉林", "吉");
                put("辽宁", "辽");
                put("山西", "晋");
                put("河北", "冀");
                put("青海", "青");
                put("山东", "鲁");
                put("河南", "豫");
                put("江苏", "苏");
                put("安徽", "皖");
                put("浙江", "浙");
                put("福建", "闽");
                put("江西", "赣");
                put("湖南", "湘");
                put("湖北", "鄂");
                put("广东", "粤");
                put("海南", "琼");
                put("甘肃", "甘");
                put("陕西", "陕");
                put("贵州", "贵");
                put("云南", "云");
                put("四川", "川");
            }
        });
    }
}
