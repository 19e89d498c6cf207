/*
 * Comparator with two modes, chosen by kind. Mode 0 orders OfflineMapCity objects by their jianpin
 * strings. Any other kind orders ScoredEntry objects by score. The stored value is not read by
 * compare.
 */
package app.core;

import com.amap.api.maps.offlinemap.OfflineMapCity;

import java.util.Comparator;

public final class CityComparator implements Comparator {
    public final int kind;
    public final Object value;

    public CityComparator(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                OfflineMapCity offlineMapCity = (OfflineMapCity) obj;
                OfflineMapCity offlineMapCity2 = (OfflineMapCity) obj2;
                char[] cArr = offlineMapCity.getJianpin().toCharArray();
                char[] cArr2 = offlineMapCity2.getJianpin().toCharArray();
                // Only the first two characters are compared, in descending order. A jianpin needs
                // at least two characters whenever the first characters match.
                if (cArr[0] != cArr2[0]) {
                    return Character.compare(cArr2[0], cArr[0]);
                }
                return Character.compare(cArr2[1], cArr[1]);
            default:
                ScoredEntry entry = (ScoredEntry) obj;
                // Subtracting the first score from the second gives descending order. Example:
                // scores 5 and 9 give 4, so the 9 entry sorts first.
                return ((ScoredEntry) obj2).score - entry.score;
        }
    }
}
