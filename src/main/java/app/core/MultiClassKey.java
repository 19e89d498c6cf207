/*
 * Hash key built from two required classes and an optional third; equals and hashCode both treat
 * the third as nullable, so keys with and without it differ.
 */
package app.core;

public final class MultiClassKey {
    public Class firstClass;
    public Class secondClass;
    public Class thirdClass;

    public MultiClassKey(Class first, Class second, Class resource) {
        this.firstClass = first;
        this.secondClass = second;
        this.thirdClass = resource;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same class, not merely an instanceof match.
        if (object == null || MultiClassKey.class != object.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) object;
        if (!this.firstClass.equals(multiClassKey.firstClass)) {
            return false;
        }
        if (!this.secondClass.equals(multiClassKey.secondClass)) {
            return false;
        }
        // The third class may be null on either side; bothNullOrEqual accepts two nulls as equal.
        if (!com.bumptech.glide.util.Util.bothNullOrEqual(this.thirdClass, multiClassKey.thirdClass)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-based hash over all three classes, a null third adding 0, so keys equal under equals
        // hash alike.
        int hash = ((this.firstClass.hashCode() * 31) + this.secondClass.hashCode()) * 31;
        Class cls = this.thirdClass;
        return hash + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiClassKey{first=");
        sb.append(this.firstClass);
        sb.append(", second=");
        sb.append(this.secondClass);
        sb.append('}');
        return sb.toString();
    }

    public MultiClassKey() {
    }
}
