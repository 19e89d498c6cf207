// Stand-in for com.bytedance.sdk.open.aweme.core.net.OpenNetHeaders of the Douyin OpenSDK (not served by any registry):
// HTTP headers as an ordered list of name and value pairs.
package com.bytedance.sdk.open.aweme.core.net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OpenNetHeaders {
    public static final OpenNetHeaders empty = new OpenNetHeaders(Collections.emptyList());

    private final List<Header> headerList;

    OpenNetHeaders(List<Header> headerList) {
        this.headerList = Collections.unmodifiableList(headerList);
    }

    public List<Header> getHeaderList() {
        return headerList;
    }

    public static class Header {
        private final String name;
        private final String value;

        public Header(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Builder {
        private final List<Header> headers = new ArrayList<>();

        public Builder addHeader(String name, String value) {
            headers.add(new Header(name, value));
            return this;
        }

        public OpenNetHeaders build() {
            return new OpenNetHeaders(new ArrayList<>(headers));
        }
    }
}
