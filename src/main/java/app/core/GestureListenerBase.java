package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.elvatra.qiankun.base.util.OpType;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Base of the two-finger gesture listeners, and the holder of the static helpers its users call under this name:
 * the collection helpers of guava's Sets/Iterators/Hashing (handed on where guava makes them public), the cached
 * network values that NetworkStateCallback resets, the error tips of the SMS-code screens, field keys and the
 * permission check.
 */
public abstract class GestureListenerBase {
    public static int networkType = -1;
    public static boolean networkTypeLoaded;
    public static int mobileType = -1;
    public static boolean mobileTypeLoaded;
    public static String networkName = "";
    public static boolean networkNameLoaded;
    public static String carrierName = "";
    public static boolean carrierNameLoaded;

    /** Called with the detector once a two-finger gesture has ended. */
    public abstract void handle(TwoFingerGestureDetector detector);

    public void onGestureFinished(TwoFingerGestureDetector detector) {
        handle(detector);
    }

    public static boolean removeAllFrom(Set set, Collection collection) {
        return removeAllImpl(set, collection);
    }

    /** Removes from set every element of collection, walking whichever of the two is smaller. */
    public static boolean removeAllImpl(Set set, Collection collection) {
        if (collection instanceof com.google.common.collect.Multiset) {
            collection = ((com.google.common.collect.Multiset) collection).elementSet();
        }
        if (collection instanceof Set && collection.size() > set.size()) {
            return com.google.common.collect.Iterators.removeAll(set.iterator(), collection);
        }
        boolean changed = false;
        for (Object element : collection) {
            changed |= set.remove(element);
        }
        return changed;
    }

    /**
     * Finishes a removal that could not compact list in place: drops every matching element after index, then the
     * already-passed range from kept up to index.
     */
    public static void removeIfInRange(List list, Filter predicate, int kept, int index) {
        for (int n = list.size() - 1; n > index; n--) {
            if (predicate.apply(list.get(n))) {
                list.remove(n);
            }
        }
        for (int n = index - 1; n >= kept; n--) {
            list.remove(n);
        }
    }

    public static boolean containsAllOf(Collection collection, Collection elements) {
        for (Object element : elements) {
            if (!collection.contains(element)) {
                return false;
            }
        }
        return true;
    }

    public static boolean setEquals(Set set, Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set other = (Set) object;
        try {
            return set.size() == other.size() && set.containsAll(other);
        } catch (NullPointerException | ClassCastException ignored) {
            return false;
        }
    }

    public static int setHashCode(Set set) {
        int hashCode = 0;
        for (Object element : set) {
            hashCode += element != null ? element.hashCode() : 0;
            hashCode = ~~hashCode;
        }
        return hashCode;
    }

    public static int hashCodeOf(Set set) {
        return setHashCode(set);
    }

    public static boolean addAllFrom(Collection collection, Iterator iterator) {
        return com.google.common.collect.Iterators.addAll(collection, iterator);
    }

    public static void clearIterator(Iterator iterator) {
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    public static void requireState(boolean expression) {
        com.google.common.base.Preconditions.checkState(expression);
    }

    public static void checkRemoveAllowed(boolean canRemove) {
        com.google.common.base.Preconditions.checkState(canRemove, "no calls to next() since the last call to remove()");
    }

    /** guava's Hashing.smear: spreads the bits of a hash code for open-addressed tables. */
    public static int smearHash(int hashCode) {
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }

    public static Object[] checkElementsNotNull(int length, Object[] elements) {
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }

    /** A key for the declared field of the given class, made accessible. */
    public static PropertyKey createPropertyKey(Class cls, String fieldName) {
        try {
            Field field = cls.getDeclaredField(fieldName);
            return new PropertyKey(field);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The tip for a known server error code (a string resource named after it), or "" when there is none. */
    public static String errorTipOf(int code) {
        int resId = ChargeSdkUtils.getErrorRes("vehicle_ctrl_remote_ctrl_error_", String.valueOf(code));
        return resId == 0 ? "" : ResUtils.getString(resId);
    }

    public static String getErrorMessage(int code) {
        return errorTipOf(code);
    }

    /** Shows the toast for a failed request of the given kind. */
    public static void handleError(BasicError error, OpType opType) {
        VehicleWindowHelper.handleErrorCode(error, opType);
    }

    public static void logBusinessError(BasicError error, OpType opType) {
        handleError(error, opType);
    }
}
