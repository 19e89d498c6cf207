/*
 * An immutable value of four ints, compared and hashed field by field, whose toString labels it
 * UninstallOperateItem.
 */
package app.core;

public final class UninstallItem {
    public final int icon;
    public final int name;
    public final int operate;
    public final int type;

    /**
     * Arguments are taken in the order icon, name, operate, type, matching the order used by
     * equals, hashCode and toString.
     */
    public UninstallItem(int i, int i2, int i3, int i4) {
        this.icon = i;
        this.name = i2;
        this.operate = i3;
        this.type = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UninstallItem)) {
            return false;
        }
        UninstallItem uninstallItem = (UninstallItem) obj;
        return this.icon == uninstallItem.icon && this.name == uninstallItem.name && this.operate == uninstallItem.operate && this.type == uninstallItem.type;
    }

    @Override
    public final int hashCode() {
        // Folds in every field that equals compares, in order icon, name, operate and type, so
        // equal items produce equal hashes.
        return Integer.hashCode(this.type) + CommonUtils2.hashScale(this.operate, CommonUtils2.hashScale(this.name, Integer.hashCode(this.icon) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The printed label is UninstallOperateItem, not the class name, which matters to anything
        // reading this text.
        StringBuilder sb = new StringBuilder("UninstallOperateItem(icon=");
        sb.append(this.icon);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", operate=");
        sb.append(this.operate);
        sb.append(", type=");
        return StringFormatter.appendIntString(sb, this.type, ")");
    }
}
