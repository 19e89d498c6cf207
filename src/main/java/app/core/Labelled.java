/*
 * Single-method contract for anything that can supply a text string.
 */
package app.core;

/**
 * 这是一个接口->里面有一个抽象方法 返回值为String
 */
public interface Labelled {
    public String getText();
}
