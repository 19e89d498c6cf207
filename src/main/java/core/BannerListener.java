package core;

/**
 * Listener type that Banner.setBannerListener accepts; the banner calls nothing on it.
 */
public interface BannerListener {
}
