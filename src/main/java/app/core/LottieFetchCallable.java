/*
 * Loads a Lottie composition synchronously and is meant to run as a Callable on a background
 * executor. With type 0 it lazily builds a shared network cache and fetcher, then tries a cached
 * JSON or ZIP file for the name, then falls back to an HTTP fetch. Any successful composition is
 * stored in the in-memory composition cache under cacheKey. Failures of the network fetch come
 * back wrapped in a LottieResult, not thrown. Other types load from assets.
 */
package app.core;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.model.LottieCompositionCache;

public final class LottieFetchCallable implements Callable {

	public final Context context;
	public final String name;
	public final String cacheKey;

	public LottieFetchCallable(Context context, String name, String cacheKey, int type) {
		this.type = type;
		this.context = context;
		this.name = name;
		this.cacheKey = cacheKey;
	}

	public final int type;

	@Override
	public final java.lang.Object call() {

		// type 0 checks the disk cache and then the network. Any other value loads the name as an
		// asset.
		switch (this.type) {

			case 0: {
				Context context = this.context;
				String name = this.name;
				String cacheKey = this.cacheKey;
				LottieCacheFetcher fetcher = LottieInstances.fetcher;
				if (fetcher == null) {
					synchronized (app.core.LottieCacheFetcher.class) {
						// The field is re-read under the class lock, so a thread that lost the
						// race reuses the fetcher another thread just stored.
						fetcher = LottieInstances.fetcher;
						if (fetcher == null) {
							// The application context is used so the long-lived shared cache holds
							// no short-lived Activity.
							Context applicationContext = context.getApplicationContext();
							LottieNetworkCache networkCache = LottieInstances.networkCache;
							if (networkCache == null) {
								synchronized (app.core.LottieNetworkCache.class) {
									networkCache = LottieInstances.networkCache;
									if (networkCache == null) {
										networkCache = new LottieNetworkCache(new ContextTask(applicationContext, 9));
										LottieInstances.networkCache = networkCache;
									}
								}
							}

							fetcher = new LottieCacheFetcher(networkCache, new NetworkFetcher());
							LottieInstances.fetcher = fetcher;
						}
					}
				}

				// 先尝试读取网络缓存文件
				LottieComposition composition = null;
				// With a null cacheKey the disk lookup is skipped, so this case always goes to the
				// network.
				if (cacheKey != null) {
					LottieNetworkCache cache = fetcher.cache;
					if (cache != null) {
						Pair pair = null;
						try {
							// JSON is checked before ZIP, so if both files exist for a name the
							// JSON file is used.
							File file = new File(cache.getNetworkCacheDir(),
									LottieNetworkCache.buildFileName(name, FileExtension.JSON, false));
							if (!file.exists()) {
								file = new File(cache.getNetworkCacheDir(),
										LottieNetworkCache.buildFileName(name, FileExtension.ZIP, false));
								if (!file.exists()) {
									file = null;
								}
							}

							if (file != null) {
								FileInputStream stream = new FileInputStream(file);
								// The format is chosen from the chosen file's path: a path ending
								// in .zip is read as a zip archive, anything else as JSON.
								FileExtension fileExtension = file.getAbsolutePath().endsWith(".zip")
										? FileExtension.ZIP : FileExtension.JSON;
								file.getAbsolutePath();
								OnceLogger.touch();
								pair = new Pair<>(fileExtension, stream);
							}
						} catch (FileNotFoundException e) {
							pair = null;
						}

						if (pair != null) {
							FileExtension fileExtension = (FileExtension) pair.first;
							InputStream input = (InputStream) pair.second;
							LottieResult parsed = fileExtension == FileExtension.ZIP
									? LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(input), cacheKey)
									: LottieCompositionFactory.fromJsonInputStreamSync(input, cacheKey);
							Object value = parsed.getValue();
							// A cached file that fails to parse leaves composition null, so
							// control falls through to the network fetch.
							composition = value != null ? (LottieComposition) value : null;
						}
					}
				}

				// 缓存未命中时从网络获取
				LottieResult result;
				if (composition == null) {
					OnceLogger.touch();
					OnceLogger.touch();
					FetchResponse response = null;
					try {
						response = ((NetworkFetcher) fetcher.fetcher).fetch(name);
						boolean successful;
						try {
							// Integer division maps every 2xx code to 2, e.g. 204/100 = 2, while
							// 304/100 = 3 fails. An error reading the code also counts as
							// unsuccessful.
							successful = response.connection.getResponseCode() / 100 == 2;
						} catch (IOException e) {
							successful = false;
						}

						if (successful) {
							result = fetcher.parseResponse(context, name, response.connection.getInputStream(),
									response.connection.getContentType(), cacheKey);
							OnceLogger.touch();
						} else {
							// A non-2xx response becomes a failed result carrying the response's
							// error text.
							result = new LottieResult(new IllegalArgumentException(response.readErrorMessage()));
						}
					} catch (Exception e) {
						result = new LottieResult(e);
					} finally {
						// Once a response exists it is closed on every path, and a close failure
						// is only logged, so it never replaces the result.
						if (response != null) {
							try {
								// close() 未声明 IOException，此语句使下面的 catch 合法
								if (false) {
									throw (IOException) null;
								}
								response.close();
							} catch (IOException e) {
								OnceLogger.logErrorOnce("LottieFetchResult close failed ", e);
							}
						}
					}
				} else {
					result = new LottieResult(composition);
				}

				// Only successful compositions are stored, so a later lookup with the same key can
				// reuse one without parsing it again.
				if (cacheKey != null) {
					Object value = result.getValue();
					if (value != null) {
						LottieCompositionCache.getInstance().put(cacheKey, (LottieComposition) value);
					}
				}

				return (java.lang.Object) result;
			}

			default: {
				return (java.lang.Object) LottieCompositionFactory.fromAssetSync(this.context, this.name, this.cacheKey);
			}
		}
	}
}
