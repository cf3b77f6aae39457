/*
 * Writes debug log lines under a fixed tag, optionally prefixed with a bracketed label. Both log
 * methods build their text with formatMessage. They log only when the build type is not "user",
 * the tag is at most 23 characters and the tag is loggable at DEBUG.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Locale;

public final class TaggedLogger {
    public final String prefix;
    public final String tag;
    public final boolean loggable;

    public TaggedLogger(String tag, String label) {
        Preconditions.checkNotEmpty(tag, "The log tag cannot be null or empty.");
        this.tag = tag;
        // tags longer than 23 characters are never logged
        loggable = tag.length() <= 23;
        if (TextUtils.isEmpty(label))
        {
            prefix = null;
        } else
        {
            // A label of "net" gives the prefix "[net] ".
            prefix = String.format("[%s] ", new Object[] {
                label
            });
        }
    }

    public final String formatMessage(String message, Object... args)
    {
        // With no arguments the message is used unchanged, so a lone '%' in it is never read as a
        // format specifier.
        String formatted = message;
        if (args.length != 0)
        {
            // Locale.ROOT keeps number formatting the same whatever the device locale.
            formatted = String.format(Locale.ROOT, message, args);
        }
        message = formatted;
        if (!TextUtils.isEmpty(prefix))
        {
            message = String.valueOf(prefix).concat(String.valueOf(formatted));
        }
        return message;
    }

    public final void logException(Exception exception, String message, Object... args)
    {
        boolean enabled = true;
        // The checks run before formatMessage, so a disabled logger does no formatting.
        if (Build.TYPE.equals("user") || !loggable || !Log.isLoggable(tag, Log.DEBUG))
        {
            enabled = false;
        }
        if (enabled)
        {
            Log.d(tag, formatMessage(message, args), exception);
        }
    }

    public final void logDebug(String message, Object... args) {
        boolean enabled = true;
        if (Build.TYPE.equals("user") || !loggable || !Log.isLoggable(tag, Log.DEBUG))
        {
            enabled = false;
        }
        if (enabled)
        {
            Log.d(tag, formatMessage(message, args));
        }
    }


}
