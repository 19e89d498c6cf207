/*
 * Carries a stored object's response headers in public fields on top of HeaderResponse. User
 * metadata lives in a map that is created as a case-insensitive TreeMap when first needed. Both
 * getMetadataValue and toString create that map while it is null, so even printing the object sets
 * the field. nextPosition stays -1 until something assigns it.
 */
package app.core;

import com.obs.services.model.HeaderResponse;
import com.obs.services.model.StorageClassEnum;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ObjectMetadata extends HeaderResponse {
   public Date lastModified;
   public Long contentLength;
   public String contentType;
   public String contentEncoding;
   public String contentDisposition;
   public String cacheControl;
   public String extraHeader;
   public String expires;
   public String etag;
   public String contentMd5;
   public String extraAttribute;
   public StorageClassEnum storageClass;
   public String webSiteRedirectLocation;
   public boolean appendable;
   public Map metadata;
   public long nextPosition = -1L;

   // Case-insensitive lookup of a user metadata entry.
   public final Object getMetadataValue(String name) {
      // Creating the empty map here means later callers see a non-null map, even after a lookup
      // that misses.
      if (this.metadata == null) {
         this.metadata = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
      }

      // The public field may hold any Map, not only a case-insensitive one, so the key is found by
      // scanning every entry rather than by get.
      Iterator iterator = this.metadata.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String key = (String)entry.getKey();
         // Null keys are skipped and the first match in iteration order wins; a null name never
         // matches, because equalsIgnoreCase(null) returns false.
         if (key != null && key.equalsIgnoreCase(name)) {
            return entry.getValue();
         }
      }

      return null;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ObjectMetadata [metadata=");
      if (this.metadata == null) {
         this.metadata = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
      }

      builder.append(this.metadata);
      builder.append(", lastModified=");
      builder.append(this.lastModified);
      builder.append(", contentDisposition=");
      builder.append(this.contentDisposition);
      builder.append(", cacheControl=");
      builder.append(this.cacheControl);
      builder.append(", expires=");
      builder.append(this.expires);
      builder.append(", contentLength=");
      builder.append(this.contentLength);
      builder.append(", contentType=");
      builder.append(this.contentType);
      builder.append(", contentEncoding=");
      builder.append(this.contentEncoding);
      builder.append(", etag=");
      builder.append(this.etag);
      builder.append(", contentMd5=");
      builder.append(this.contentMd5);
      builder.append(", storageClass=");
      builder.append(this.storageClass);
      builder.append(", webSiteRedirectLocation=");
      builder.append(this.webSiteRedirectLocation);
      builder.append(", nextPosition=");
      builder.append(this.nextPosition);
      builder.append(", appendable=");
      // CommonUtils2 appends the boolean and the closing bracket and returns the finished string.
      return CommonUtils2.appendBoolString(builder, this.appendable, "]");
   }
}
