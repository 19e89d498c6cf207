package com.huawei.hmsauto.feeler.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Optional;

/**
 * 用于对属性/方法反射的工具类
 *
 */
public class InvokeUtil {
    private static final String TAG = "InvokeUtil";

    /**
     * 获取指定字段的属性
     *
     * @param targetClass 目标类
     * @param targetObject 目标实例对象
     * @param fieldName 要获取的字段名
     * @param <T> 要获取的字段所属的类
     * @param <Z> 要获取的字段的数据类型
     * @return 指定字段的值（获取不到时为空）
     */
    public static <T, Z> Optional<Z> getPrivateField(Class<T> targetClass, T targetObject, String fieldName) {
        Optional<Z> result;
        Field field = null;
        try {
            // getDeclaredField sees only fields declared directly on targetClass, not inherited
            // ones.
            field = targetClass.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            LogUtil.error(TAG, e);
        }
        if (field == null) {
            result = Optional.empty();
        } else {
            field.setAccessible(true);
            try {
                // The cast is unchecked; a type mismatch surfaces later as a ClassCastException at
                // the caller's use site.
                result = Optional.ofNullable((Z)field.get(targetObject));
            } catch (IllegalAccessException e) {
                LogUtil.error(TAG, e);
                result = Optional.empty();
            }
        }
        return result;
    }

    /**
     * 设置指定字段的属性
     *
     * @param targetClass 目标类
     * @param targetObject 目标类的实例对象（对象类的变量正常获取不到指定的属性数据时，可以只传入类，这时要修改的目标字段为类变量）
     * @param fieldName 要修改的字段名
     * @param data 要修改的数据
     * @param <T> 要修改的字段所属的类
     * @param <Z> 要修改的字段的数据类型
     */
    public static <T, Z> void isSetPrivateField(Class<T> targetClass, T targetObject, String fieldName,
        Z data) {
        Field field = null;
        try {
            field = targetClass.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            LogUtil.error(TAG, e);
        }
        if (field == null) {
            return;
        } else {
            field.setAccessible(true);
            try {
                // For a static field targetObject may be null; a failed lookup or access is only
                // logged, so callers get no failure signal.
                field.set(targetObject, data);
            } catch (IllegalAccessException e) {
                LogUtil.error(TAG, e);
            }
        }
    }

    /**
     * If a function or a variable is modified by final, its value cannot be reset by
     * reflection. In this case, the method you need to use
     *
     * @param field field
     * @param newValue  newValue
     * @throws Exception Exception
     */
    public static void setFinalStatic(Field field, Object newValue) throws Exception {
        field.setAccessible(true);

        // Clearing FINAL through the "modifiers" field relies on Field internals; where that field
        // is absent, NoSuchFieldException propagates to the caller.
        Field modifiersField = Field.class.getDeclaredField("modifiers");
        modifiersField.setAccessible(true);
        modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
        // Passes null as the target, so only static fields can be set this way.
        field.set(null, newValue);
    }
}
