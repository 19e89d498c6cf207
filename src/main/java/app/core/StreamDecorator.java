package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.Writer;

/**
 * 流装饰器基类
 */
public abstract class StreamDecorator implements Serializable {
    /**
     * 重载以装饰输出流的方式
     */
    public abstract OutputStream decorate(JsonBufferContext context, OutputStream outputStream)
            throws IOException;

    /**
     * 重载以装饰Writer
     */
    public abstract Writer decorate(JsonBufferContext context, Writer writer)
            throws IOException;
}
