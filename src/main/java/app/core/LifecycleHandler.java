/*
 * Holds an integer type and an instance that are fixed at construction. Subclasses must supply
 * onEvent, onCreate, onReset and onDestroy, and they may override the four non-final hooks.
 */
package app.core;

/**
 * 带生命周期回调的处理器基类；默认的回调只读取类名，不做其他事。
 */
public abstract class LifecycleHandler {

    public final int type;
    /**
     * Declared as Object, although the constructor accepts only the bb type.
     */
    public final Object instance;

    public LifecycleHandler(int type, com.amap.api.col._3sl.bb instance) {
        this.type = type;
        this.instance = instance;
    }

    public abstract void onEvent(int event);


    /**
     * Reads the other handler's type and both class names, but stores nothing and returns nothing.
     */
    public final void linkTo(LifecycleHandler other) {
        int otherType = other.type;
        this.getClass().toString();
        other.getClass().toString();
    }

    public abstract void onCreate();

    public abstract void onReset();

    public abstract void onDestroy();

    public void onStart() {
        this.getClass().toString();
    }

    public void onPause() {
        this.getClass().toString();
    }

    public void onStop() {
        this.getClass().toString();
    }

    public void onResume() {
        this.getClass().toString();
    }
}
