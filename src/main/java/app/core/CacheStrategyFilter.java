/*
 * Decides, for each Glide DataSource, whether a load counts as coming from cache, according to
 * mode. Mode 0 and unknown modes answer true only for REMOTE, mode 1 never answers true, and mode
 * 2 answers true for everything except the data-disk and memory caches.
 */
package app.core;

import com.bumptech.glide.load.DataSource;

public final class CacheStrategyFilter extends CacheStrategy {
  public final int mode;
  
  public CacheStrategyFilter(int type) {
    this.mode= type;
  }
  
  @Override
  public final boolean isCachedFrom(DataSource dataSource){
    int mode=this.mode;
    switch(mode){
      case 0:
        return dataSource == DataSource.REMOTE;
      case 1:
        return false;
      case 2:
        return !(dataSource == DataSource.DATA_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE);
      default:
        return dataSource == DataSource.REMOTE;
      }
  }
}
