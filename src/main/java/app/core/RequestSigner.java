/*
 * Builds the canonical text that a request signature is computed over, with each part ending in a
 * newline. It holds the verb, then selected header lines in sorted name order, then the resource
 * path with a sorted, filtered set of query parameters. Subclasses supply the header scheme, which
 * gives the full and trimmed header prefixes that decide which headers are included and how they
 * are written.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public abstract class RequestSigner {
	public abstract HeaderScheme getOptions();

	public abstract String getHeaderPrefix();

	public final String buildStringToSign(
		String verb,
		String resourcePath,
		IdentityHashMap headers,
		List signedParamList
	) throws UnsupportedEncodingException {
		String amzPrefixLower = getOptions().getPrefix();
		Locale lRoot = Locale.ROOT;
		String dateHeaderLower = "Date".toLowerCase(lRoot);
		String contentTypeLower = "Content-Type".toLowerCase(lRoot);
		String contentMd5Lower = "Content-MD5".toLowerCase(lRoot);
		// TreeMap sorts by lowercased header name, which fixes the order of the header lines.
		TreeMap allHeaders = new TreeMap();
		Iterator headerIter = headers.entrySet().iterator();
		while(true) {
			while(headerIter.hasNext()) {
				Map.Entry header = (Map.Entry) headerIter.next();
				String key = (String) header.getKey();
				String headerKeyOrig = (String) header.getValue();
				// IdentityHashMap allows several entries whose names are equal but distinct
				// strings, which is how repeated prefixed headers reach the value list below; null
				// names are skipped.
				if (key == null) {
					continue;
				}

				String headerKey = key.toLowerCase(
					lRoot
				);
				// Content-Type, Content-MD5 and Date keep one value, and a later duplicate
				// replaces an earlier one; headers matching neither these nor the prefix are left
				// out.
				if (headerKey.equals(contentTypeLower) ||
					headerKey.equals(contentMd5Lower) ||
					headerKey.equals(dateHeaderLower)
				) {
					allHeaders.put(headerKey, headerKeyOrig);
				} else if (headerKey.startsWith(amzPrefixLower)) {
					List headerValues = null;
					if (allHeaders.containsKey(headerKey)) {
						headerValues = (List) allHeaders.get(
							headerKey
						);
					} else {
						headerValues = new ArrayList();
						allHeaders.put(headerKey, headerValues);
					}
					((List) headerValues).add(
						(String) headerKeyOrig
					);
				}
			}

			String lHeaderPrefix = ((DefaultHeaderScheme) getOptions()).getPrefix(
			).concat("date");
			// When a prefixed date header is present, the plain Date line is blanked, so only the
			// prefixed one carries the date.
			if (allHeaders.containsKey(lHeaderPrefix)) {
				allHeaders.put(dateHeaderLower, "");
			}
			// Content-Type and Content-MD5 always get a line, empty when absent, so their slots
			// are always present.
			if (!allHeaders.containsKey(contentTypeLower)) {
				allHeaders.put(contentTypeLower, "");
			}
			if (!allHeaders.containsKey(contentMd5Lower)) {
				allHeaders.put(contentMd5Lower, "");
			}

			StringBuilder stringToSign = StringConcat.newBuilder(
				verb,
				"\n"
			);
			String headerPrefix = getOptions().getTrimmedPrefix();
			headerIter = allHeaders.entrySet().iterator();
			while(headerIter.hasNext()) {
				Map.Entry header = (Map.Entry) headerIter.next();
				String headerKey = (String) header.getKey();
				Object headerValuesOrStr = header.getValue();
				// Values collected as lists are joined by ListJoiner; a null single value becomes
				// an empty string.
				Object headerValueOrStr = headerValuesOrStr instanceof List
					? ListJoiner.join(
						(List) headerValuesOrStr,
						true
					)
					: (
						(Object) (
							headerValuesOrStr == null
								? ""
								: headerValuesOrStr
						)
					);
				// Headers starting with the trimmed prefix are written as name:value with the
				// value trimmed, other prefixed headers as name:value untrimmed, and the three
				// standard headers as their value alone.
				if (headerKey.startsWith(headerPrefix)) {
					stringToSign.append(headerKey);
					stringToSign.append(':');
					stringToSign.append(
						headerValueOrStr.toString(
						).trim()
					);
				} else if (headerKey.startsWith(amzPrefixLower)) {
					stringToSign.append(headerKey);
					stringToSign.append(':');
					stringToSign.append(headerValueOrStr);
				} else {
					stringToSign.append(headerValueOrStr);
				}

				stringToSign.append("\n");
			}

			// The path before '?' is copied literally; the query part is decoded, filtered and
			// re-sorted.
			int queryIndex = resourcePath.indexOf('?');
			if (queryIndex < 0) {
				stringToSign.append(resourcePath);
			} else {
				stringToSign.append(
					resourcePath,
					0,
					queryIndex
				);
				TreeMap sortedQueryParams = new TreeMap();
				String queryString = resourcePath.substring(
					queryIndex + 1
				);
				String[] queryParams = queryString.split(
					"&"
				);
				for(String param : queryParams) {
					// A parameter with no '=' gets a null value and is written as a bare key; with
					// extra '=' signs only the text up to the second one is kept.
					String[] tokens = param.split(
						"="
					);
					String key = URLDecoder.decode(
						tokens[0],
						"UTF-8"
					);
					String value = tokens.length > 1
						? URLDecoder.decode(
							tokens[1],
							"UTF-8"
						)
						: null;

					// Kept only if its lowercased name is in signedParamList or starts with the
					// prefix; the key keeps its decoded case, and a repeated key keeps its last
					// value.
					if (signedParamList.contains(
						key.toLowerCase(Locale.ROOT)
					) || key.toLowerCase(
						Locale.ROOT
					).startsWith(
						amzPrefixLower
					)) {
						sortedQueryParams.put(key, value);
					}
				}

				if (sortedQueryParams.size() > 0) {
					stringToSign.append("?");
				}

				// The flag becomes true after the first parameter, so '&' appears only between
				// parameters; for example, /b?uploads&x=1 with only "uploads" listed gives
				// /b?uploads.
				boolean first = false;
				Iterator queryIter = sortedQueryParams.entrySet().iterator();
				while(queryIter.hasNext()) {
					Map.Entry query = (Map.Entry) queryIter.next();
					if (first) {
						stringToSign.append("&");
					}

					stringToSign.append(
						(String) query.getKey()
					);
					if (query.getValue() != null) {
						stringToSign.append("=");
						stringToSign.append(
							(String) query.getValue()
						);
					}

					first = true;
				}
			}

			return stringToSign.toString();
		}
	}
}
