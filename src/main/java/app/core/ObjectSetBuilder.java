/*
 * Collects objects for an immutable set. While the builder has a hash table, each add is checked
 * against it with open addressing, so duplicates are skipped and build can reuse the table. When
 * the table is missing or too small for the current size, it is dropped, and later additions are
 * appended to the inherited contents array without any check. In that case build hands the
 * contents to an ImmutableObjectSet factory, and the factory's result size replaces the builder's
 * count.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class ObjectSetBuilder extends ObjectCollectionBase {
	/**
	 * Hash slots, probed with length - 1 as a mask; null once the builder has fallen back to plain
	 * appending.
	 */
	public Object[] table;
	/**
	 * Sum of the hash codes of the elements placed in table; build passes it to the
	 * RegularObjectSet.
	 */
	public int hashSum;

	public ObjectSetBuilder(int i) {
		super(i);
	}

	public ObjectSetBuilder addToTable(Object obj) {

		// getClass throws a NullPointerException for a null element.
		obj.getClass();
		if (table != null) {
			// The table is kept only while its length still suits size; otherwise it is dropped
			// rather than grown.
			int tableSize = ImmutableObjectSet.chooseTableSize(size);
			Object[] currentTable = table;
			if (tableSize <= currentTable.length) {
				int mask = currentTable.length - 1;
				int hashCode = obj.hashCode();
				int probe = GestureListenerBase.smearHash(hashCode);
				// open addressing with linear probing
				while (true) {
					// The probe wraps through the mask; finding an equal element ends the add with
					// no change, so a duplicate is neither stored nor counted.
					int slot = probe & mask;
					Object[] slots = table;
					Object existing = slots[slot];
					if (existing == null) {
						slots[slot] = obj;
						hashSum += hashCode;
						addElement(obj);
						return this;
					} else if (existing.equals(obj)) {
						return this;
					} else {
						probe++;
					}
				}
			}
		}
		table = null;
		addElement(obj);
		return this;
	}

	@Override
	public ChargeSdkUtils withValue(Object obj) {
		return addToTable(obj);
	}

	public ObjectSetBuilder addArray(Object... elements) {
		if (table != null) {
			for (Object obj : elements) {
				addToTable(obj);
			}
		} else {
			// Without a table, the elements are null-checked and bulk-copied, duplicates included.
			int length = elements.length;
			GestureListenerBase.checkElementsNotNull(length, elements);
			ensureCapacity(size + length);
			System.arraycopy(elements, 0, contents, size, length);
			size += length;
		}
		return this;
	}

	public ObjectSetBuilder addIterable(Iterable iterable) {

		iterable.getClass();
		if (table != null) {
			for (Object obj : iterable) {
				addToTable(obj);
			}
		} else {
			addAllElements(iterable);
		}
		return this;
	}

	public ImmutableObjectSet build() {
		int count = size;
		if (count != 0) {
			if (count != 1) {
				ImmutableObjectSet result;
				// The table is reused only when its length is exactly what the final count would
				// choose; contents are trimmed when shouldTrim reports the array as oversized.
				if (table != null && ImmutableObjectSet.chooseTableSize(count) == table.length) {
					Object[] elements = ImmutableObjectSet.shouldTrim(size, contents.length) ? Arrays.copyOf(contents, size) : contents;
					Object[] hashTable = table;
					result = new RegularObjectSet(elements, hashSum, hashTable, hashTable.length - 1, size);
				} else {
					result = ImmutableObjectSet.access$100(size, contents);
					size = result.size();
				}
				// The returned set may share contents and table, so table is cleared and forceCopy
				// is set before it is handed out.
				forceCopy = true;
				table = null;
				return result;
			}
			// One element gives a singleton and zero gives the empty set; neither path looks at
			// the table.
			Object obj = contents[0];
			Objects.requireNonNull(obj);
			return ImmutableObjectSet.of(obj);
		}
		return ImmutableObjectSet.of();
	}
}
