/*
 * Combines a source key with a signature into one Glide key, so equality, hashing and the
 * disk-cache digest all depend on both parts. getCacheFile in ImageLoaderUtil builds one from a
 * URL and an empty signature to find the name under which Glide stored that URL's source data.
 */
package com.renvalio.core.common.image;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A key that wraps another data key with an item signature.
 */
final class DataCacheKey implements Key {
    private final Key sourceKey;
    private final Key signature;

    DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    Key getSourceKey() {
        return sourceKey;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        // Standard 31-multiplier combine, so keys with equal parts hash equally.
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source key's bytes go into the digest before the signature's; swapping these lines
        // would change every derived disk-cache name.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }
}
