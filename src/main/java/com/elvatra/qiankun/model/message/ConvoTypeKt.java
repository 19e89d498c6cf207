/*
 * Integer conversation kind codes: system 0, private 1, group 2.
 */
package com.elvatra.qiankun.model.message;

public final class ConvoTypeKt {
    public static final int GROUP = 2;
    public static final int PRIVATE = 1;
    public static final int SYSTEM = 0;
}
