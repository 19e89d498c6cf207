/*
 * Immutable description of one method, copied field by field from a finished MethodInfoBuilder.
 * Everything comes from the builder directly except the converter, which is read from the
 * builder's base. The parameter handler array is kept by reference, not copied, so it must not
 * change after construction.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodInfo {
    public final Class ownerClass;
    public final Converter converter;
    public final String description;
    public final Method method;
    public final AppHolder[] parameterHandlers;
    public final String path;
    public final RequestBodyType requestBody;
    public final ResponseType responseType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final boolean isSynchronous;

    public MethodInfo(MethodInfoBuilder methodInfoBuilder) {
        this.ownerClass = methodInfoBuilder.ownerClass;
        this.method = methodInfoBuilder.method;
        this.converter = methodInfoBuilder.base.converter;
        this.path = methodInfoBuilder.path;
        this.description = methodInfoBuilder.description;
        this.responseType = methodInfoBuilder.responseType;
        this.requestBody = methodInfoBuilder.requestBody;
        this.hasBody = methodInfoBuilder.hasBody;
        this.isFormEncoded = methodInfoBuilder.isFormEncoded;
        this.isMultipart = methodInfoBuilder.isMultipart;
        this.parameterHandlers = methodInfoBuilder.parameterHandlers;
        this.isSynchronous = methodInfoBuilder.isSynchronous;
    }
}
