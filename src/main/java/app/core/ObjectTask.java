/*
 * Runs one object-storage call against the client, chosen by type. Type 0 uploads: it validates
 * the request, sends it, closes the input when asked, and returns a put result with ETag, version
 * id, storage class and a computed object URL. Any other type fetches: it sends a request built
 * from bucket, key, optional version id and user headers, turns the response headers into
 * ObjectMetadata, and returns a stored object whose content is the response body stream. The
 * request must match the type, because each branch casts it.
 */
package app.core;

import com.obs.services.model.HttpMethodEnum;
import com.obs.services.model.StorageClassEnum;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class ObjectTask extends ClientTask {
   public final int type;
   public final ClientBase client;
   public final Request request;

   /**
    * super receives the client and the constant 5; type and request are kept for execute, which
    * casts request according to type.
    */
   public ObjectTask(Client client, Request request, int type) {
      super(client, 5);
      this.type = type;
      this.client = client;
      this.request = request;
   }

   /**
    * Blocking call that returns a PutResult for type 0 and a StoredObject otherwise; errors from
    * building or sending the request propagate to the caller.
    */
   public final Object execute() {
      int type = this.type;
      Transfer transfer = null;
      ClientBase client = this.client;
      Request request = this.request;
      switch (type) {
         case 0: {
            UploadRequest upload = (UploadRequest) request;
            // A stream input and a file are mutually exclusive; setting both fails here, before
            // any transfer is prepared.
            if (upload.input != null && upload.file != null) {
               throw new InvalidRequestException("Both input and file are set, only one is allowed");
            }
            int mode = ClientBase.mode;
            client.getClass();
            boolean closeInput = upload.closeInput;
            Response2 response;
            try {
               transfer = client.prepareUpload(upload);
               String bucket = upload.bucket;
               // The header map is created on demand so that prepareHeaders always has a map to
               // fill.
               if ((Map) transfer.headers == null) {
                  transfer.headers = new HashMap<>();
               }
               client.prepareHeaders(bucket, (Map) transfer.headers);
               response = client.sendRequest(ObjectHelper.toRequest(transfer, upload), false);
            } catch (Throwable t) {
               if (transfer != null) {
                  ResponseBody stream = (ResponseBody) transfer.stream;
                  if (stream != null && closeInput && stream instanceof Closeable) {
                     ObjectUtils.close((Closeable) stream);
                  }
               }
               throw t;
            }
            // The success path closes the stream the same way before the response is read.
            ResponseBody stream = (ResponseBody) transfer.stream;
            if (stream != null && closeInput && stream instanceof Closeable) {
               ObjectUtils.close((Closeable) stream);
            }
            String bucket = upload.bucket;
            String key = upload.key;
            response.getClass();
            String etag = response.getHeader("ETag", null);
            // The version id and storage class come from headers whose names depend on the
            // bucket's header naming; the version id uses that naming's prefix followed by
            // version-id.
            String versionId = response.getHeaderValue(((HeaderNames) client.getHeaderNames(upload.bucket)).prefix().concat("version-id"));
            StorageClassEnum storageClass = StorageClassEnum.getValueFromCode(response.getHeaderValue(((HeaderNames) client.getHeaderNames(upload.bucket)).getStorageClassName()));
            String urlBucket = upload.bucket;
            String urlKey = upload.key;
            // The URL comes from client config. Scheme and port follow httpsOnly, which defaults
            // to true, giving https and port 443 unless overridden. The bucket goes in the host
            // when DNS buckets are on and CNAME is off, and in the path when DNS buckets are
            // disabled. With CNAME on and DNS buckets enabled, the bucket appears in neither.
            boolean disableDnsBuckets = client.config.getBoolProperty("obs.disable-dns-buckets", false);
            boolean httpsOnly = client.config.getBoolProperty("obs.https-only", true);
            boolean isCname = client.config.getBoolProperty("httpclient.is-cname", false);
            StringBuilder builder = new StringBuilder(":");
            int port;
            if (httpsOnly) {
               port = client.config.getIntProperty("obs-endpoint-https-port", 443);
            } else {
               port = client.config.getIntProperty("obs-endpoint-http-port", 80);
            }
            String portPart = builder.append(port).toString();
            // With defaults, the URL is https, then the bucket-and-dot segment, the endpoint,
            // ":443", "/" and the encoded key; the port is appended even when it is the scheme's
            // default.
            String url = new StringBuilder().append(httpsOnly ? "https://" : "http://")
                    .append(!disableDnsBuckets && !isCname ? CommonUtils2.concatTwo(urlBucket, ".") : "").append(client.getEndpoint()).append(portPart)
                    .append("/").append(disableDnsBuckets ? CommonUtils2.concatTwo(urlBucket, "/") : "").append(UrlEncoder.encode(urlKey, false)).toString();
            PutResult result = new PutResultImpl();
            result.bucket = bucket;
            result.key = key;
            result.etag = etag;
            result.versionId = versionId;
            result.storageClass = storageClass;
            result.url = url;
            // fillResult receives true here, while the fetch branch passes the request's urlDecode
            // flag.
            ObjectHelper.fillResult(result, response, true);
            return result;
         }
         default: {
            GetObjectRequestInfo getRequest = (GetObjectRequestInfo) request;
            int mode = ClientBase.mode;
            client.getClass();
            Response2 response;
            GetObjectRequestInfo contentRequest;
            // The first branch sends a HEAD carrying only the version id and user headers and
            // leaves contentRequest null; the second sends a GET.
            if (!(getRequest instanceof GetObjectRequestInfo)) {
               HashMap headers = new HashMap<>();
               getRequest.getClass();
               client.getHeaderNames(getRequest.bucket);
               client.getHeaderNames(getRequest.bucket);
               PropertyKey helperLogger = ObjectHelper.propertyKey;
               HashMap params = new HashMap<>();
               String versionId = getRequest.versionId;
               // versionId becomes a query parameter only when it is set.
               if (versionId != null) {
                  params.put("versionId", versionId);
               }
               String bucket = getRequest.bucket;
               String key = getRequest.key;
               HashMap userHeaders = getRequest.userHeaders;
               RequestSpec spec = new RequestSpec();
               spec.method = HttpMethodEnum.HEAD;
               spec.bucketName = bucket;
               spec.objectKey = key;
               spec.params = params;
               RequestBuilder builder = client.newRequestBuilder(spec, false);
               client.addHeaders(bucket, builder, headers);
               // Caller-supplied headers are copied onto the builder after the client's own
               // headers have been added.
               if (userHeaders != null) {
                  userHeaders.forEach(new HeaderSetter(builder, 0));
               }
               response = client.performRequest(builder.build(), params, bucket, true, getRequest.urlDecode);
               contentRequest = null;
            } else {
               HashMap headers = new HashMap<>();
               getRequest.getClass();
               client.getHeaderNames(getRequest.bucket);
               if (ObjectUtils.toDate(null) != null) {
                  headers.put("If-Modified-Since", ObjectUtils.formatDate(ObjectUtils.toDate(null)));
               }
               if (ObjectUtils.toDate(null) != null) {
                  headers.put("If-Unmodified-Since", ObjectUtils.formatDate(ObjectUtils.toDate(null)));
               }
               if (ObjectUtils.isValid(null)) {
                  throw null;
               }
               if (ObjectUtils.isValid(null)) {
                  throw null;
               }
               // Asks the server for identity content coding, so the body and Content-Length
               // describe the stored bytes rather than a compressed form.
               headers.put("Accept-Encoding", "identity");
               client.getHeaderNames(getRequest.bucket);
               PropertyKey helperLogger = ObjectHelper.propertyKey;
               HashMap params = new HashMap<>();
               if (ObjectUtils.isValid(null)) {
                  params.put("x-image-process", null);
               }
               String versionId = getRequest.versionId;
               if (versionId != null) {
                  params.put("versionId", versionId);
               }
               new HashMap<>();
               String bucket = getRequest.bucket;
               String key = getRequest.key;
               HashMap userHeaders = getRequest.userHeaders;
               RequestSpec spec = new RequestSpec();
               spec.method = HttpMethodEnum.GET;
               spec.bucketName = bucket;
               spec.objectKey = key;
               spec.params = params;
               RequestBuilder builder = client.newRequestBuilder(spec, false);
               client.addHeaders(bucket, builder, headers);
               if (userHeaders != null) {
                  userHeaders.forEach(new HeaderSetter(builder, 1));
               }
               response = client.performRequest(builder.build(), params, bucket, true, getRequest.urlDecode);
               contentRequest = getRequest;
            }
            String bucket = getRequest.bucket;
            response.getClass();
            String lastModified = response.getHeader("Last-Modified", null);
            PropertyKey logger = ResponseLog.logger;
            Date date;
            // A missing Last-Modified leaves the date null; a malformed one is logged as a warning
            // and also yields null, so the fetch still completes.
            if (lastModified != null) {
               try {
                  if (false) {
                     throw (ParseException) null;
                  }
                  date = ObjectUtils.parseDate(lastModified);
               } catch (ParseException e) {
                  if (logger.isWarnEnabled()) {
                     logger.warn("Response last-modified is not well-format", e);
                  }
                  date = null;
               }
            } else {
               date = null;
            }
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.lastModified = ObjectUtils.toDate(date);
            metadata.contentEncoding = response.getHeader("Content-Encoding", null);
            metadata.contentType = response.getHeader("Content-Type", null);
            metadata.disposition = response.getHeader("Content-Disposition", null);
            metadata.language = response.getHeader("Content-Language", null);
            metadata.cacheControl = response.getHeader("Cache-Control", null);
            metadata.expires = response.getHeader("Expires", null);
            metadata.crc64 = response.getHeader("hash-crc64ecma", null);
            String contentLength = response.getHeader("Content-Length", null);
            // An unparsable Content-Length is logged and left unset instead of failing the call.
            if (contentLength != null) {
               try {
                  metadata.contentLength = Long.parseLong(contentLength);
               } catch (NumberFormatException e) {
                  if (logger.isWarnEnabled()) {
                     logger.warn("Response content-length is not well-format", e);
                  }
               }
            }
            String modeValue = response.getHeaderValue(((HeaderNames) client.getHeaderNames(bucket)).metaPrefix().concat("mode"));
            // A non-numeric mode header throws NumberFormatException out of execute.
            if (modeValue != null) {
               Integer.parseInt(modeValue);
            }
            metadata.redirectLocation = response.getHeaderValue(((HeaderNames) client.getHeaderNames(bucket)).prefix().concat("website-redirect-location"));
            metadata.storageClass = StorageClassEnum.getValueFromCode(response.getHeaderValue(((HeaderNames) client.getHeaderNames(bucket)).getStorageClassName()));
            String etag = response.getHeader("ETag", null);
            metadata.etag = etag;
            // MD5 is derived only from ETags without a dash: surrounding quotes are stripped, and
            // the hex is decoded and re-encoded as Base64. An ETag such as "abc-2" leaves md5
            // unset. Decoding errors are logged and also leave md5 unset.
            if (etag != null && !etag.contains("-")) {
               if (etag.startsWith("\"")) {
                  etag = etag.substring(1);
               }
               String trimmed = etag.endsWith("\"") ? StringConcat.substring(etag, 1, 0) : etag;
               try {
                  metadata.md5 = ObjectUtils.base64(ObjectUtils.hexDecode(trimmed));
               } catch (Exception e) {
                  if (logger.isErrorEnabled()) {
                     logger.error(e.getMessage(), e);
                  }
               }
            }
            client.getHeaderNames(bucket).getClass();
            // appendable is true only when the object-type header equals "Appendable" exactly,
            // including case.
            metadata.appendable = "Appendable".equals(response.getHeader("x-obs-object-type", null));
            client.getHeaderNames(bucket).getClass();
            // The next append position falls back to Content-Length when its header is absent or
            // -1, and is -1 when both are absent. For example, no append header and Content-Length
            // 2048 give 2048. Non-numeric values throw NumberFormatException.
            if ((metadata.nextAppendPosition = Long.parseLong(response.getHeader("x-obs-next-append-position", "-1"))) == -1L) {
               metadata.nextAppendPosition = Long.parseLong(response.getHeader("Content-Length", "-1"));
            }
            boolean urlDecode = getRequest.urlDecode;
            ObjectHelper.fillResult(metadata, response, urlDecode);
            // A case-insensitive map is installed when fillResult left none, so the loop below
            // always has headers to scan.
            if ((Map) metadata.responseHeaders == null) {
               Comparator comparator = String.CASE_INSENSITIVE_ORDER;
               metadata.responseHeaders = new TreeMap<>(comparator);
            }
            Map allMetadata = (Map) metadata.responseHeaders;
            Comparator comparator = String.CASE_INSENSITIVE_ORDER;
            // User metadata is keyed case-insensitively, like the response headers.
            TreeMap userMetadata = new TreeMap<>(comparator);
            for (Map.Entry entry : (Set<Map.Entry>) allMetadata.entrySet()) {
               String key = (String) entry.getKey();
               Locale locale = Locale.ROOT;
               // Prefixes are matched on a Locale.ROOT lowercase so the test does not vary with
               // the device locale; all other headers are skipped.
               if (!key.toLowerCase(locale).startsWith("x-obs-meta-")
                       && !key.toLowerCase(locale).startsWith("x-amz-meta-")) {
                  continue;
               }
               Object value = allMetadata.get(key);
               try {
                  // List values go to decodeMetaList. Single values lose the 11-character prefix,
                  // so prefix plus "color" becomes "color", and they are URL-decoded as UTF-8 when
                  // urlDecode is set.
                  if (value instanceof ArrayList) {
                     ObjectUtils.decodeMetaList(key, allMetadata, userMetadata, urlDecode);
                     continue;
                  }
                  if (urlDecode) {
                     userMetadata.put(key.substring(11), URLDecoder.decode((String) value, "UTF-8"));
                     continue;
                  }
                  userMetadata.put(key.substring(11), allMetadata.get(key));
               } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                  PropertyKey utilsLogger = ObjectUtils.logger;
                  if (utilsLogger.isErrorEnabled()) {
                     utilsLogger.logError("Error to decode value of key:".concat(key));
                  }
               }
            }
            metadata.userMetadata = userMetadata;
            StoredObject object = new DefaultHolderBase();
            object.objectKey = getRequest.key;
            object.bucketName = getRequest.bucket;
            object.metadata = metadata;
            // The body stream is not closed here; it is returned inside the object.
            InputStream stream = response.body.byteStream();
            contentRequest.getClass();
            // The read buffer size comes from config and defaults to 8192; zero or a negative
            // value returns the raw, unbuffered stream.
            int bufferSize = client.config.getIntProperty("httpclient.read-buffer-size", 8192);
            object.objectContent = bufferSize > 0 ? new BufferedInputStream(stream, bufferSize) : stream;
            return object;
         }
      }
   }
}
