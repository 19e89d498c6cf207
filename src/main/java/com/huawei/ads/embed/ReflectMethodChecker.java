/*
 * Uses reflection to tell whether an object's class supplies its own public version of a named
 * method. A method whose declaring class is AdsProvider, or a class whose name contains
 * BaseUAvpActivity, counts as not overridden.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.controlcommon.bean.bo.AdsProvider;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

import java.lang.reflect.Method;

/**
 * 通过反射检查对象是否重写了指定方法
 */
public class ReflectMethodChecker {
    private static final String TAG = "ReflectUtils";

    /**
     * @param instance 需要被检查的对象
     * @param methodName 需要被检查的方法名称
     * @param paramterCls 方法参数类型数组
     * @return true 方法被重写，false 方法未被重写
     */
    @SuppressWarnings("UnnecessaryUnboxing")
    public static boolean hasMethod(Object instance, String methodName, Class<?>... paramterCls) {
        if (instance == null) {
            LogUtil2.w(TAG, "hasMethod: 传入对象为null，无法检查方法: " + methodName);
            return false;
        }
        LogUtil2.d(TAG, "hasMethod: 开始检查类[" + instance.getClass().getName() + "]是否重写了方法["
                + methodName + "]");
        Class<?> dcls = null;
        try {
            Method method = instance.getClass().getMethod(methodName, paramterCls);
            // dcls 为该方法的定义类，如果该方法存在重写，则 dcls 应该为重写的类
            dcls = method.getDeclaringClass();
            String methodOverrided = dcls.getName();
            boolean callTransactionMethod = !dcls.equals(AdsProvider.class) && !methodOverrided.contains("BaseUAvpActivity");
            if (callTransactionMethod) {
                LogUtil2.i(TAG, "hasMethod: 类[" + instance.getClass().getName() + "]已重写方法[" + methodName
                        + "]，声明类: " + methodOverrided);
            } else {
                LogUtil2.d(TAG, "hasMethod: 类[" + instance.getClass().getName() + "]未重写方法[" + methodName
                        + "]，声明类: " + methodOverrided);
            }
            return callTransactionMethod;
        } catch (Exception e) {
            LogUtil2.e(TAG, String.format("hasMethod: 检查类[%s]的方法[%s]时发生异常",
                    instance.getClass().getName(), methodName), e);
        }
        return false;
    }

    /**
     * The parameter types must match exactly, so an overload taking other types is not found and
     * the result is false.
     */
    public static boolean hasSendBluetoothContinuousMethod(Object instance) {
        return hasMethod(instance, "sendBluetoothContinuous", byte[].class);
    }

    public static boolean hasStartRpaCheckMethod(Object instance) {
        return hasMethod(instance, "startRpaCheck", TransactionCallback.class);
    }

}
