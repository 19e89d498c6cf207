package app.core;

// 空标记接口
public interface PlaceholderMarker2 {
}
