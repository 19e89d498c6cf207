/*
 * Abstract record of a text with its pinyin forms, sort key, position, timestamps, code and
 * labels. All fields are public and mutable, and formatPinyin is the only behaviour.
 */
package app.core;

public abstract class PinyinItem {
    public String pinyin = null;
    public String sortKey = null;
    public String shortPinyin = null;
    public String initials = null;
    public String text = "";
    public int position;
    public int length;
    public long createTime = 0L;
    public long updateTime = 0L;
    public int type = 0;
    public String code = "";
    public String remark = "";
    public String label;


    public static String formatPinyin(String pinyin) {
        return StringFormatter.concat("mPinyin='", pinyin, "'");
    }
}
