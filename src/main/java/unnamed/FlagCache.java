/*
 * Resolves a flag value in order: an explicit candidate, then the flag's supplier, then a default.
 * Off the main thread, it first refreshes cachedValue for every flag in SettingKeys.flags under
 * REFRESH_LOCK. On the main thread it returns the cached value and calls no supplier. Until
 * FlagEnvironment.current is set, only the candidate or the default is returned.
 */
package unnamed;

public final class FlagCache<V>
{
    /** Guards the cached values of all flags. */
    public static final Object REFRESH_LOCK = new Object();

    public final V defaultValue;

    public final String key;

    public final Object lock;

    public volatile V cachedValue;

    public final ValueSupplier<V> supplier;

    public FlagCache(final String flagName, final Object defaultValue, final ValueSupplier supplier)
    {
        this.lock = new Object();
        this.cachedValue = null;
        this.key = flagName;
        this.defaultValue = (V) defaultValue;
        this.supplier = supplier;
    }

    public FlagCache()
    {
        // Always throws NullPointerException.
        throw null;
    }

    public final V resolve(final V candidateValue)
    {
        // The empty block only acquires and releases lock, waiting for any thread that currently
        // holds it.
        synchronized (lock)
        {
        }

        if (candidateValue != null)
        {
            return candidateValue;
        }

        if (FlagEnvironment.current == null)
        {
            return defaultValue;
        }

        synchronized (FlagCache.REFRESH_LOCK)
        {
            // On the main thread, a null cache (for example before any worker refresh) yields the
            // default.
            if (ThreadUtils.isMainThread())
            {
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }

        // A SecurityException stops the refresh, so the remaining flags keep their previous cached
        // values.
        try
        {
            for (final FlagCache flag : SettingKeys.flags)
            {
                if (ThreadUtils.isMainThread())
                {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }

                // A missing supplier, or one that throws IllegalStateException, leaves null in
                // that flag's cache.
                Object flagValue = null;
                try
                {
                    final ValueSupplier<?> supplier = flag.supplier;

                    if (supplier != null)
                    {
                        flagValue = supplier.get();
                    }
                }
                catch (final IllegalStateException ignore)
                {
                }

                synchronized (FlagCache.REFRESH_LOCK)
                {
                    flag.cachedValue = flagValue;
                }
            }
        }
        catch (final SecurityException ignore)
        {
        }

        final ValueSupplier<V> supplier = this.supplier;
        if (supplier == null)
        {
            return defaultValue;
        }

        // The supplier is called again instead of reading the refreshed cache. SecurityException
        // and IllegalStateException yield the default, and other exceptions propagate.
        try
        {
            return supplier.get();
        }
        catch (final SecurityException ignore)
        {
            return defaultValue;
        }
        catch (final IllegalStateException ignore)
        {
            return defaultValue;
        }
    }
}
