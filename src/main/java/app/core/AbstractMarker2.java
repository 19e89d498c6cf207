package app.core;

// 空的抽象基类
public abstract class AbstractMarker2 {
}
