/*
 * Holds a service's keys, type, tags, app id and version. Keys, type and tags may arrive
 * encrypted; they are decrypted on first read and then cached in the plain fields. Equality and
 * hashing read the plain primary key, app id and secondary key fields directly, not the decrypting
 * getters.
 */
package app.core;

import android.text.TextUtils;

public final class ServiceInfo {
    public String encodedPrimaryKey;
    public String encodedSecondaryKey;
    public String encodedTags;
    public String encodedType;
    public String appId;
    public String primaryKey;
    public int version;
    public String secondaryKey;
    public String[] tags;
    public String typeName;

    public ServiceInfo() {
    }

    /**
     * Decrypts only when the plain key is empty and an encoded one exists; the result is stored,
     * so later calls skip decryption.
     */
    public String getPrimaryKey() {
        if (!TextUtils.isEmpty(this.primaryKey) || TextUtils.isEmpty(this.encodedPrimaryKey)) {
            return this.primaryKey;
        }
        this.primaryKey = CryptoUtils.decrypt(this.encodedPrimaryKey);
        return this.primaryKey;
    }

    public String getSecondaryKey() {
        if (!TextUtils.isEmpty(this.secondaryKey) || TextUtils.isEmpty(this.encodedSecondaryKey)) {
            return this.secondaryKey;
        }
        this.secondaryKey = CryptoUtils.decrypt(this.encodedSecondaryKey);
        return this.secondaryKey;
    }

    /**
     * Falls back to "standard" when neither a plain nor a decryptable type name is available, and
     * stores that fallback in the field.
     */
    public String getType() {
        if (TextUtils.isEmpty(this.typeName) && !TextUtils.isEmpty(this.encodedType)) {
            this.typeName = CryptoUtils.decrypt(this.encodedType);
        }
        if (TextUtils.isEmpty(this.typeName)) {
            this.typeName = "standard";
        }
        return this.typeName;
    }

    public String[] getTags() {
        if ((this.tags == null || this.tags.length == 0) && !TextUtils.isEmpty(this.encodedTags)) {
            String decrypt = CryptoUtils.decrypt(this.encodedTags);
            try {
                // Example: a decrypted value "a;b" yields tags ["a", "b"]. A copy of the array is
                // returned, so callers cannot change the cached one.
                this.tags = decrypt.split(";");
            } catch (Throwable th) {
                th.printStackTrace();
                this.tags = null;
            }
        }
        return this.tags.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (ServiceInfo.class != obj.getClass()) {
            return false;
        }
        try {
            // A null field on this side throws inside the try and yields false; a null field on
            // the other side makes equals return false.
            return this.primaryKey.equals(((ServiceInfo) obj).primaryKey) && this.appId.equals(((ServiceInfo) obj).appId) && this.secondaryKey.equals(((ServiceInfo) obj).secondaryKey);
        } catch (Throwable th) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.primaryKey == null ? 0 : this.primaryKey.hashCode();
        result = 31 * result + (this.appId == null ? 0 : this.appId.hashCode());
        result = 31 * result + (this.secondaryKey == null ? 0 : this.secondaryKey.hashCode());
        return result;
    }
}
