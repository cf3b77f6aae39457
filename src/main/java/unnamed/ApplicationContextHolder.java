/*
 * Keeps the application context of whatever context it is given, with two helper slots and an
 * initialized flag that callers set directly.
 */
package unnamed;

import android.content.Context;

public final class ApplicationContextHolder {
    public PrimaryHelper primaryHelper;
    public SecondaryHelper secondaryHelper;
    public final Context applicationContext;
    public boolean initialized;

    public ApplicationContextHolder(Context context)
    {
        applicationContext = context.getApplicationContext();
    }


}
