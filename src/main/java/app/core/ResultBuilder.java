/*
 * Mutable holder whose build() makes a ResultEntry from its fields, casting first to ReportSpec
 * and second to ResultPayload.
 */
package app.core;

public final class ResultBuilder {

    public int code;

    public String subtitle;

    public String title;

    public Object first;

    public Object second;

    public final ResultEntry build() {
        return new ResultEntry(this.title, this.subtitle, (ReportSpec) this.first, (ResultPayload) this.second, this.code);
    }
}
