package app.core;

/**
 * Builds the ServiceInfo that names one SDK module (name, version, product and its packages) for
 * the error and event reports.
 */
public final class ServiceInfoBuilder {
    public final String name;
    public final String sdkVersion;
    public final String product;
    // Reporting is on unless a caller turns it off; build() stores it as ServiceInfo.version 1 or 0.
    public boolean enabled = true;
    public String version = "standard";
    public String[] packages;

    public ServiceInfoBuilder(String name, String sdkVersion, String product) {
        this.name = name;
        this.sdkVersion = sdkVersion;
        this.product = product;
    }

    public ServiceInfoBuilder setPackages(String[] packages) {
        if (packages != null) {
            this.packages = packages.clone();
        }
        return this;
    }

    public ServiceInfo build() throws BuildException {
        if (this.packages == null) {
            throw new BuildException("sdk packages is null");
        }
        ServiceInfo info = new ServiceInfo();
        info.primaryKey = this.name;
        info.secondaryKey = this.sdkVersion;
        info.appId = this.product;
        info.typeName = this.version;
        info.tags = this.packages;
        info.version = this.enabled ? 1 : 0;
        return info;
    }
}
