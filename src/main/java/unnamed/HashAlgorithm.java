/*
 * Named hash algorithm with five shared predefined instances. The type has no equals override, so
 * instances compare by identity. A new HashAlgorithm("SHA256") is not equal to HASH_SHA256.
 * toString returns the stored name unchanged.
 */
package unnamed;

public final class HashAlgorithm
{
    public static final HashAlgorithm HASH_SHA1;
    public static final HashAlgorithm HASH_SHA224;
    public static final HashAlgorithm HASH_SHA256;
    public static final HashAlgorithm HASH_SHA384;
    public static final HashAlgorithm HASH_SHA512;
    public final String algorithmName;
    
    static {
        HASH_SHA1 = new HashAlgorithm("SHA1");
        HASH_SHA224 = new HashAlgorithm("SHA224");
        HASH_SHA256 = new HashAlgorithm("SHA256");
        HASH_SHA384 = new HashAlgorithm("SHA384");
        HASH_SHA512 = new HashAlgorithm("SHA512");
    }
    
    public HashAlgorithm(final String algorithmName) {
        this.algorithmName = algorithmName;
    }
    
    @Override
    public final String toString() {
        return this.algorithmName;
    }
}
