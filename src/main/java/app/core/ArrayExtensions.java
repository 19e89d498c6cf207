/*
 * Static helpers over arrays and files, written against Kotlin's runtime: each parameter named
 * $this$… is the array or file acted on, and the Intrinsics checks throw when a required argument
 * is null. List conversions share one shape: an empty input yields EmptyList.INSTANCE, a single
 * element a listOf result, and longer input a new ArrayList. File helpers copy a file or create a
 * directory, collapse "." and ".." path segments, and delete a tree bottom-up; copyTo turns any
 * failure into an unchecked throw through rethrowUnchecked.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayExtensions extends ChargeSdkUtils {
    /**
     * Returns a fixed-size List view backed by the array, so set() writes through to the array and
     * add or remove throw UnsupportedOperationException.
     */
    public static List asList2(Object[] $this$asList) {
        Intrinsics.checkNotNullParameter($this$asList, "<this>");
        List list = Arrays.asList($this$asList);
        Intrinsics.checkNotNullExpressionValue(list, "asList(this)");
        return list;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to the type parameter
     * is erased at runtime, so the original exception propagates unchanged. The RuntimeException
     * return type only lets callers write throw rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Uses the same equality as indexOfObject, so passing null is true when any slot holds null.
     */
    public static boolean contains(Object[] $this$contains, Object element) {
        Intrinsics.checkNotNullParameter($this$contains, "<this>");
        return indexOfObject($this$contains, element) >= 0;
    }

    /**
     * Keeps the non-null elements in their original order in a new list; e.g. [a, null, b] gives
     * [a, b].
     */
    public static ArrayList filterNotNullList(Object[] $this$filterNotNull) {
        ArrayList destination = new ArrayList<>();
        for (Object element : $this$filterNotNull) {
            if (element != null) {
                destination.add(element);
            }
        }
        return destination;
    }

    public static int indexOfObject(Object[] $this$indexOfFirst, Object element) {
        Intrinsics.checkNotNullParameter($this$indexOfFirst, "<this>");
        int i = 0;
        // Null is matched by identity and other values by equals through Intrinsics.areEqual, and
        // the first match wins; e.g. "b" in [a, b, b] gives 1, and an absent value gives -1.
        if (element == null) {
            int length = $this$indexOfFirst.length;
            for (; i < length; i++) {
                if ($this$indexOfFirst[i] == null) {
                    return i;
                }
            }
        } else {
            int length = $this$indexOfFirst.length;
            for (; i < length; i++) {
                if (Intrinsics.areEqual(element, $this$indexOfFirst[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the only element; an empty array throws NoSuchElementException and two or more
     * elements throw IllegalArgumentException.
     */
    public static char singleChar(char[] $this$single) {
        Intrinsics.checkNotNullParameter($this$single, "<this>");
        switch ($this$single.length) {
            case 0:
                throw new NoSuchElementException("Array is empty.");
            case 1:
                return $this$single[0];
            default:
                throw new IllegalArgumentException("Array has more than one element.");
        }
    }

    /**
     * Concatenates into a new array sized for both, e.g. [1, 2] plus [3] gives [1, 2, 3]; neither
     * input is changed.
     */
    public static byte[] plusBytes(byte[] $this$plus, byte[] elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        int thisSize = $this$plus.length;
        int arraySize = elements.length;
        byte[] result = Arrays.copyOf($this$plus, thisSize + arraySize);
        System.arraycopy(elements, 0, result, thisSize, arraySize);
        Intrinsics.checkNotNullExpressionValue(result, "result");
        return result;
    }

    /**
     * Boxes each byte into a list. Only inputs of two or more bytes get a fresh ArrayList; the
     * empty and single-element results come from EmptyList and listOf, so callers should not
     * expect to add to them.
     */
    public static final List toByteList(byte[] $this$toList) {
        switch ($this$toList.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return CollectionsKt.listOf($this$toList[0]);
            default:
                ArrayList destination = new ArrayList<>($this$toList.length);
                for (byte item : $this$toList) {
                    destination.add(Byte.valueOf(item));
                }
                return destination;
        }
    }

    /**
     * Same size-based shape as toByteList; the multi-element case copies into a new ArrayList, so
     * later writes to the array are not seen in the list.
     */
    public static List toObjectList(Object[] $this$toList) {
        Intrinsics.checkNotNullParameter($this$toList, "<this>");
        switch ($this$toList.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return CollectionsKt.listOf($this$toList[0]);
            default:
                return new ArrayList<>(java.util.Arrays.asList($this$toList));
        }
    }

    /**
     * Copies elements from startIndex inclusive to endIndex exclusive into destination at
     * destinationOffset; e.g. start 1 and end 4 copy three elements. The parameter order differs
     * from copyBytesInto.
     */
    public static void copyObjectsInto(Object[] $this$copyInto, int destinationOffset, Object[] destination, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter($this$copyInto, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy($this$copyInto, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Returns a new array of fromIndex inclusive to toIndex exclusive, after
     * ChargeSdkUtils.checkToIndex has been given toIndex and the source length.
     */
    public static byte[] copyOfRangeBytes(byte[] $this$copyOfRange, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter($this$copyOfRange, "<this>");
        ChargeSdkUtils.checkToIndex(toIndex, $this$copyOfRange.length);
        byte[] result = Arrays.copyOfRange($this$copyOfRange, fromIndex, toIndex);
        Intrinsics.checkNotNullExpressionValue(result, "copyOfRange(this, fromIndex, toIndex)");
        return result;
    }

    public static char[] copyOfRangeChars(char[] $this$copyOfRange, int fromIndex, int toIndex) {
        ChargeSdkUtils.checkToIndex(toIndex, $this$copyOfRange.length);
        char[] result = Arrays.copyOfRange($this$copyOfRange, fromIndex, toIndex);
        Intrinsics.checkNotNullExpressionValue(result, "copyOfRange(this, fromIndex, toIndex)");
        return result;
    }

    public static void fillNulls(Object[] $this$fill, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter($this$fill, "<this>");
        Arrays.fill($this$fill, fromIndex, toIndex, null);
    }

    /**
     * Same copy as copyObjectsInto, but with the offset first and the source array between offset
     * and startIndex; out-of-range indexes throw from System.arraycopy.
     */
    public static void copyBytesInto(int destinationOffset, byte[] $this$copyInto, int startIndex, byte[] destination, int endIndex) {
        Intrinsics.checkNotNullParameter($this$copyInto, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy($this$copyInto, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Returns the first length − 2 bytes as a list: 5 bytes give the first 3, and 2 or fewer give
     * an empty list because the count is clamped at 0.
     */
    public static List dropLastTwoBytes(byte[] $this$dropLast) {
        int count = $this$dropLast.length - 2;
        int takeCount = count >= 0 ? count : 0;
        if (!(takeCount >= 0)) {
            String message = StringConcat.concat("Requested element count ", takeCount, " is less than zero.");
            throw new IllegalArgumentException(message.toString());
        }
        switch (takeCount) {
            case 0:
                return EmptyList.INSTANCE;
            default:
                if (takeCount >= $this$dropLast.length) {
                    return toByteList($this$dropLast);
                }
                if (takeCount == 1) {
                    return CollectionsKt.listOf($this$dropLast[0]);
                }
                ArrayList list = new ArrayList<>(takeCount);
                // Stops as soon as takeCount bytes are collected, so the last two are never boxed.
                for (byte item : $this$dropLast) {
                    list.add(Byte.valueOf(item));
                    if (list.size() == takeCount) {
                        break;
                    }
                }
                return list;
        }
    }

    /**
     * Returns the bytes after the first n, e.g. n = 2 on 5 bytes gives indexes 2 to 4. A negative
     * n throws IllegalArgumentException, n at or past the length gives an empty list, and n = 0
     * copies everything through toByteList.
     */
    public static List dropBytes(int n, byte[] $this$drop) {
        if (n < 0) {
            String message = StringConcat.concat("Requested element count ", n, " is less than zero.");
            throw new IllegalArgumentException(message.toString());
        }
        int count = $this$drop.length - n;
        int takeCount = count >= 0 ? count : 0;
        if (!(takeCount >= 0)) {
            String message = StringConcat.concat("Requested element count ", takeCount, " is less than zero.");
            throw new IllegalArgumentException(message.toString());
        }
        switch (takeCount) {
            case 0:
                return EmptyList.INSTANCE;
            default:
                int size = $this$drop.length;
                if (takeCount >= size) {
                    return toByteList($this$drop);
                }
                if (takeCount == 1) {
                    return CollectionsKt.listOf($this$drop[size - 1]);
                }
                ArrayList list = new ArrayList<>(takeCount);
                for (int index = size - takeCount; index < size; index++) {
                    list.add(Byte.valueOf($this$drop[index]));
                }
                return list;
        }
    }

    /**
     * Reverses in place by swapping each front index with its mirror while moving inward: for
     * length 5, lastSwapIndex is 1, so 0↔4 and 1↔3 swap and the middle stays; lengths 0 and 1
     * return at once.
     */
    public static void reverseChars(char[] $this$reverse) {
        int lastSwapIndex = $this$reverse.length / 2 - 1;
        if (lastSwapIndex < 0) {
            return;
        }
        int last = $this$reverse.length - 1;
        IntProgressionIterator it = new IntRange2(0, lastSwapIndex, 1).iterator();
        while (it.hasNext) {
            int index = it.nextInt();
            char temp = $this$reverse[index];
            $this$reverse[index] = $this$reverse[last];
            $this$reverse[last] = temp;
            last--;
        }
    }

    /**
     * Returns null for an index outside 0..length−1, which callers cannot tell apart from a stored
     * null.
     */
    public static Object getOrNull(int index, Object[] $this$getOrNull) {
        Intrinsics.checkNotNullParameter($this$getOrNull, "<this>");
        if (index >= 0 && index <= $this$getOrNull.length - 1) {
            return $this$getOrNull[index];
        }
        return null;
    }

    public static List toIntList(int[] $this$asList) {
        Intrinsics.checkNotNullParameter($this$asList, "<this>");
        switch ($this$asList.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return CollectionsKt.listOf($this$asList[0]);
            default:
                ArrayList destination = new ArrayList<>($this$asList.length);
                for (int item : $this$asList) {
                    destination.add(Integer.valueOf(item));
                }
                return destination;
        }
    }

    /**
     * Throws NoSuchElementException on an empty array; otherwise starts from the first element and
     * lowers the running minimum, e.g. [4, 1, 3] gives 1.
     */
    public static int minOfInts(int[] iArr) {
        if (iArr.length == 0) {
            throw new NoSuchElementException();
        }
        int min = iArr[0];
        IntProgressionIterator it = new IntRange2(1, iArr.length - 1, 1).iterator();
        while (it.hasNext) {
            int b = iArr[it.nextInt()];
            if (min > b) {
                min = b;
            }
        }
        return min;
    }

    /**
     * Joins the elements' text with ", " and no prefix or suffix, e.g. [1, 2, 3] gives "1, 2, 3"
     * and an empty array gives an empty string.
     */
    public static String joinToString(Object[] $this$joinToString) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        ((Appendable) stringBuilder).append((CharSequence) "");
        int count = 0;
        for (Object element : $this$joinToString) {
            // The pre-increment puts the separator before every element but the first.
            if (++count > 1) {
                ((Appendable) stringBuilder).append((CharSequence) ", ");
            }
            StringsKt.appendElement(stringBuilder, element, null);
        }
        ((Appendable) stringBuilder).append((CharSequence) "");
        String it = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(it, "joinTo(StringBuilder(), …ed, transform).toString()");
        return it;
    }

    /**
     * Copies a file's bytes to target, or for a directory source only creates target as an empty
     * directory. An existing target is deleted first, so a target that cannot be deleted, such as
     * a non-empty directory, fails with FileAlreadyExistsException.
     */
    public static void copyTo(File $this$copyTo, File target) {
        try {
            Intrinsics.checkNotNullParameter($this$copyTo, "<this>");
            if (!$this$copyTo.exists()) {
                throw new kotlin.io.NoSuchFileException($this$copyTo, null, "The source file doesn't exist.");
            }
            if (target.exists() && !target.delete()) {
                throw new kotlin.io.FileAlreadyExistsException($this$copyTo, target, "Tried to overwrite the destination, but failed to delete it.");
            }
            if (!$this$copyTo.isDirectory()) {
                // Missing parents of the target are created; the mkdirs result is not checked, so
                // a failure surfaces when the output stream is opened.
                File parentFile = target.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileInputStream input = new FileInputStream($this$copyTo);
                Throwable failure;
                // every failure leaves this block with the error, so the input is closed with it below
                copy: {
                    FileOutputStream output;
                    try {
                        output = new FileOutputStream(target);
                    } catch (Throwable e) {
                        failure = e;
                        break copy;
                    }
                    try {
                        ByteStreamsKt.copyTo(input, output, 8192);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } catch (Throwable rethrown) {
                            try {
                                // Closes the output with the copy error as the cause, so a close
                                // failure is attached to it instead of replacing it.
                                kotlin.io.CloseableKt.closeFinally(output, e);
                                throw rethrown;
                            } catch (Throwable closeFailure) {
                                failure = closeFailure;
                                break copy;
                            }
                        }
                    }
                    try {
                        kotlin.io.CloseableKt.closeFinally(output, null);
                    } catch (Throwable e) {
                        failure = e;
                        break copy;
                    }
                    kotlin.io.CloseableKt.closeFinally(input, null);
                    return;
                }
                try {
                    throw failure;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(input, failure);
                }
            }
            if (!target.mkdirs()) {
                throw new kotlin.io.FileSystemException($this$copyTo, target, "Failed to create target directory.");
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Collapses path segments: "." is dropped, and ".." removes the previous segment unless there
     * is none or it is itself "..", in which case ".." is kept. E.g. a/./b/../c becomes a/c, and
     * ../../x stays ../../x; the root is carried over unchanged.
     */
    public static final FilePathComponents normalize(FilePathComponents $this$normalize) {
        List segments = $this$normalize.segments;
        int size = segments.size();
        ArrayList destination = new ArrayList<>(size);
        for (File file : (List<File>) segments) {
            String fileName = file.getName();
            if (!Intrinsics.areEqual(fileName, ".")) {
                if (Intrinsics.areEqual(fileName, "..")) {
                    if (!destination.isEmpty() && !Intrinsics.areEqual(((File) CollectionsKt.last(destination)).getName(), "..")) {
                        destination.remove(destination.size() - 1);
                        continue;
                    }
                    destination.add(file);
                    continue;
                }
                destination.add(file);
            }
        }
        File root = $this$normalize.root;
        return new FilePathComponents(root, destination);
    }

    /**
     * Each file the walk yields gets a delete attempt, even after an earlier one failed, and a
     * file that no longer exists counts as deleted. No result is returned, so callers cannot tell
     * from this call whether the tree is gone.
     */
    public static void deleteRecursively(File $this$deleteRecursively) {
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        Intrinsics.checkNotNullParameter(direction, "direction");
        FileWalkSequence walk = new FileWalkSequence($this$deleteRecursively, direction);
        FileTreeWalkIterator it = new FileTreeWalkIterator(walk);
        // bottom-up walk: children are deleted before their parent directory
        walkLoop:
        while (true) {
            int allDeleted = 1;
            while (it.hasNext()) {
                File file = (File) it.next();
                if ((file.delete() || !file.exists()) && allDeleted != 0) {
                    continue walkLoop;
                }
                allDeleted = 0;
            }
            return;
        }
    }
}
