package app.core;

/**
 * One service host of the charging SDK: its base URL in each environment.
 */
public final class HostConfig {
    public final String prodUrl;
    public final String preProdUrl;
    public final String testUrl;

    public HostConfig(String prodUrl, String preProdUrl, String testUrl) {
        this.prodUrl = prodUrl;
        this.preProdUrl = preProdUrl;
        this.testUrl = testUrl;
    }
}
