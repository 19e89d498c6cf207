/*
 * Supplies 256-pixel map tiles for a tile-source request, from a local directory when one is
 * configured and otherwise by an HTTP fetch. getTile(TileSourceReq) picks the fallback source's
 * URL when the request's sourceType equals that source's id, and the primary source's URL
 * otherwise. It then tries loadLocalTile, and when that returns the shared NO_TILE marker it
 * downloads the tile instead. loadLocalTile reads a PNG at a path built from zoom and coordinates,
 * or a default image for one coordinate range.
 */
package app.core;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.Tile;
import com.amap.api.maps.model.TileOverlaySource;
import com.amap.api.maps.model.TileProvider;
import com.autonavi.base.ae.gmap.bean.TileSourceProvider;
import com.autonavi.base.ae.gmap.bean.TileSourceReq;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Tile source that loads tiles from the local DEM directory first and falls back to the network.
 */
public final class OverlayTileProvider implements TileSourceProvider 
        {
    /**
     * Used only for requests whose sourceType equals its id; all other requests use primarySource.
     */
    public final TileOverlaySource fallbackSource;
    public final TileOverlaySource primarySource;
    @Override
    public final int getTileWidth() {
        return 256;
    }
    @Override
    public final int getTileHeight() {
        return 256;
    }

    /**
     * 获取指定的瓦片
     */
    @Override
    public final Tile getTile(int x, int y, int z) {
        // The coordinate-only overload always returns null; tiles come only through the
        // request-based overload.
        return null;
    }
    @Override
    public final void cancel(TileSourceReq req) {
    }
    @Override
    public final Tile getTile(TileSourceReq req) {
        if (req==null) {
            return TileProvider.NO_TILE;
        }
        // NO_TILE doubles as the "not found locally" marker. loadLocalTile returns that same
        // instance, and the identity check below detects it.
        Tile tile=TileProvider.NO_TILE;
        try {
            //根据 sourceType 决定使用的瓦片源
            String url=req.sourceType == this.fallbackSource.getId() ? this.fallbackSource.getUrl() : this.primarySource.getUrl();
            if (url==null) {
                return tile;
            }
            //若本地硬盘有瓦片就优先加载
            Tile request;
            if(MapsInitializer.TERRAIN_LOCAL_DEM_SOURCE_PATH!=null) {
                request = OverlayTileProvider.loadLocalTile(req);
            } else request=tile;
            //本地硬盘无瓦片则从网络请求并加载
            if(request==tile) {
                byte[] data;
                try {
                    data = new TileUrlRequest(req.x, req.y, req.zoom, url).makeHttpRequestWithInterrupted();
                } catch (Throwable e) {
                    e.printStackTrace();
                    // A failed download leaves data null, and a Tile is still built from the null
                    // data rather than returning NO_TILE.
                    data = null;
                }
		tile=new Tile(256,256,data,true);
            return tile;
            }return request;//本地硬盘有瓦片就直接返回
        } catch (Exception e) {
            // Any exception during source selection or the local load yields NO_TILE.
            tile=TileProvider.NO_TILE; e.printStackTrace();
            return tile;
        }
    }
    public OverlayTileProvider(TileOverlaySource primaryOne,TileOverlaySource fallbackOne) {
        this.primarySource=primaryOne;
        this.fallbackSource=fallbackOne;
    }
    /**
     *加载本地瓦片
     */
    public static Tile loadLocalTile(TileSourceReq request) {
        //Note: 获取全局变量的本地地址
        String path=MapsInitializer.TERRAIN_LOCAL_DEM_SOURCE_PATH;
        try {
           // Positive coordinates are bucketed into directories by tens, and zero or negative ones
           // are used as they are. Example: zoom 10, x 123, y 45 gives path +
           // "10/12/4/123_45.png". The root path is concatenated directly, so it needs a trailing
           // separator.
           int n=request.x>0 ? request.x/10 : request.x;
           int n1=request.y>0 ? request.y/10 : request.y;
           String url=path+request.zoom+"/"+n+"/"+n1+"/"+request.x+"_"+request.y+".png";
              FileInputStream localTileIS=new FileInputStream(new File(url));
              try {
              byte[] array=new byte[localTileIS.available()];
              localTileIS.read(array);
              Tile res=new Tile(256,256,array,true);
              return res;
              } finally {
              localTileIS.close();
              }
           } catch (FileNotFoundException e) {
           // Scales the coordinates down to zoom 6 by shifting right zoom-6 bits. Example: x 1664
           // at zoom 11 gives 1664 >> 5 = 52, which is inside the 51–53 range. Only requests
           // inside both ranges get default.png; all others end with NO_TILE.
           int x=request.x >> request.zoom-6;
           int y=request.y >> request.zoom-6;
           if (x >= 51 && x <= 53 && y >= 28 && y <= 31) {
               //载入默认瓦片图片
           try
               {path=path+"default.png";
		FileInputStream localTileIS=new FileInputStream(new File(path));
                try {
                byte[] array=new byte[localTileIS.available()];
                localTileIS.read(array);
                Tile res=new Tile(256,256,array,true);
                return res;
                } finally {
                localTileIS.close();
                }
                }catch (Exception e1) {
                e1.printStackTrace();
                }
           }
        } catch (IOException e) {
        }return TileProvider.NO_TILE;
    }
}
