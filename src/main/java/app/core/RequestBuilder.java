/*
 * Chained builder: add a header or footer, then build a RequestResult.
 */
package app.core;

public interface RequestBuilder {
    RequestBuilder withHeader();

    RequestBuilder withFooter();

    RequestResult build();
}
