package app.core;

/**
 * Collects a pool's thread factory and name; build() fills in the sizes.
 */
public final class PoolConfigBuilder {
    public DefaultPoolFactory factory;
    public String name;

    public PoolConfig build() {
        return new PoolConfig(this);
    }
}
