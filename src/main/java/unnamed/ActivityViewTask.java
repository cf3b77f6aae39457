/*
 * Runs a reflected static method on a view and its activity and stores the returned click and
 * exposure signals, plus an optional string, in a message builder. The constructor passes two
 * encoded strings and fixed values to ReflectiveTask. execute relies on the inherited
 * reflectedMethod and messageBuilder.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ActivityViewTask extends ReflectiveTask
{
    public final Activity activity;

    public final View view;

    public ActivityViewTask(final TaskContext builder, final BuildState buildState, final int taskId, final View view, final Activity activity)
    {
        super(builder, "GC4CZUnPsyUcm5NrWw7C8gSktjb/gtBCDrSKBLlqImuOnQy7zHyo6XlIzkH3EMVH", "Kx8fghNUQq+sA+EfmK6qh0KjuKvw753ECuaCFV8szVM=", buildState, taskId, 62);

        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException
    {
        // Ignore calls for viewless objects.
        var view = this.view;

        // Without a view nothing is invoked and the builder is left unchanged.
        if (view == null)
        {
            return;
        }

        final BoolFlag flagName = Flags.viewSignalStringEnabled;

        // The flag is read once and used both as the third argument and to decide whether
        // results[2] is read, so the two always agree.
        final boolean flagValue = (Boolean) AdsServices.instance.flagStore.get(flagName);

        // Invoke the reflected method with the view, the activity and the flag.
        final var results = (Object[]) reflectedMethod.invoke(null, new Object[]{view, activity, flagValue});

        // Holding the builder's monitor makes the two or three writes one unit for any other code
        // that synchronizes on the same builder.
        synchronized (this.messageBuilder)
        {
            final var builder = this.messageBuilder;

            // results must hold Longs at indexes 0 and 1; other types cause a ClassCastException.
            final long clickSignals = (Long) results[0];

            builder.copyOnWrite();

            SignalMessage.setClickSignals((SignalMessage) builder.instance, clickSignals);

            final var builder2 = this.messageBuilder;

            final long exposureSignals = (Long) results[1];

            builder2.copyOnWrite();

            SignalMessage.setExposureSignals((SignalMessage) builder2.instance, exposureSignals);

            // results[2] is read as a String only when the flag is on, so the array may have just
            // two entries when it is off.
            if (flagValue)
            {
                final var builder3 = this.messageBuilder;

                final var obfuscationKey = (String) results[2];

                builder3.copyOnWrite();

                SignalMessage.setObfuscationKey((SignalMessage) builder3.instance, obfuscationKey);
            }
        }
    }
}
