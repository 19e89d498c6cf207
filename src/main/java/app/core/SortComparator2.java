/*
 * Comparator holding several unrelated orderings selected by mode. Mode 0 orders pattern events by
 * relative time, and modes 1 to 5 order by BLE position, unsigned bytes, conversation sort value,
 * resource position and fragrance level index. Any other mode compares strings from index 4 on.
 */
package app.core;

import com.evteren.hwsdk.model.BleBoundInfo;
import com.elvatra.qiankun.model.message.TopConvo;
import com.elvatra.qiankun.model.vehicle.poster.ContentResource;
import com.elvatra.qiankun.vehiclectrl.aircondition.entity.FragranceLevel;

import com.google.protobuf.ByteString;

import java.util.Comparator;
import java.util.LinkedHashMap;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator2 implements Comparator 
        {
	public final int mode;
	public SortComparator2(int mode) {
		this.mode=mode;
	}
	@Override
	public final int compare(Object t,Object t1) {
		int mode=this.mode;
		switch(mode) {
            case 0 : {
                PatternEvent entry = (PatternEvent) t;
                PatternEvent entry1 = (PatternEvent) t1;
                // Example: relative times 300 and 120 give 180, so the first event sorts after the
                // second.
                return entry.detail.relativeTime - entry1.detail.relativeTime;
            }
            case 1 :
                // compareValues places a null position before any non-null one.
                return ComparisonsKt.compareValues(((BleBoundInfo) t).getPosition(), ((BleBoundInfo) t1).getPosition());
            case 2 : {
                ByteString first = (ByteString) t;
                ByteString second = (ByteString) t1;
                ByteString.ByteIterator it = first.iterator();
                ByteString.ByteIterator it1 = second.iterator();
                int compare;
                // Unsigned byte-wise comparison, then by length
                while (it.hasNext() && it1.hasNext()) {
                    // Bytes are compared as 0–255. Example: 0x80 against 0x7F compares 128 with
                    // 127, so 0x80 sorts later even though it is negative as a signed byte.
                    compare = Integer.compare(Byte.toUnsignedInt(it.nextByte()), Byte.toUnsignedInt(it1.nextByte()));
                    if (compare != 0) {
                        return compare;
                    }
                }
                // All shared bytes are equal here, so the shorter string sorts first, and equal
                // sizes give 0.
                compare = Integer.compare(first.size(), second.size());
                return compare;
            }
            case 3 :
                return ComparisonsKt.compareValues(((TopConvo) t).getSort(), ((TopConvo) t1).getSort());
            case 4 : {
                ContentResource resource = ((SmartData) t).resource;
                // A missing resource or position counts as null, which sorts before any set
                // position.
                Integer position = resource != null ? resource.getPosition() : null;
                ContentResource resource1 = ((SmartData) t1).resource;
                return ComparisonsKt.compareValues(position, resource1 != null ? resource1.getPosition() : null);
            }
            case 5 : {
                FragranceLevel level = (FragranceLevel) t;
                // Levels rank by the index stored in LEVEL_TO_INDEX. A level absent from the map
                // gets null and sorts first.
                LinkedHashMap order = FragranceHolder.LEVEL_TO_INDEX;
                return ComparisonsKt.compareValues((Integer) order.get(level), (Integer) order.get((FragranceLevel) t1));
            }
            default: {
                String s = (String) t;
                String s1 = (String) t1;
                // Strings of length 4 or less skip the character loop and are ordered by length
                // alone. Example: "ab01x" against "cd01y" ignores the first four characters and
                // returns -1 because 'x' < 'y'.
                int min = Math.min(s.length(), s1.length());
                // Characters are compared from index 4 on
                int i = 4;
                int result;
                char charAt;
                char charAt1;
                while (true) {
                    result = 1;
                    if (i >= min) {
                        int length = s.length();
                        int length1 = s1.length();
                        // No difference was found from index 4 up to the shorter length, so the
                        // longer string sorts later and equal lengths give 0.
                        if (length == length1) {
                            return 0;
                        }
                        if (length >= length1) {
                            return result;
                        }
                        return -1;
                    }
                    charAt = s.charAt(i);
                    charAt1 = s1.charAt(i);
                    if (charAt != charAt1) {
                        break;
                    }
                    i++;
                }
                // The characters differ here, so >= 0 means strictly greater, which returns 1.
                if (Intrinsics.compare(charAt, charAt1) >= 0) {
                    return result;
                }
                return -1;
            }
		}
	}
}
