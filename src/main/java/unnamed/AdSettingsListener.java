/*
 * Reloads ad settings after a settings change, but only while a feature flag allows it.
 */
package unnamed;

import java.util.HashMap;

public final class AdSettingsListener implements ConsentHandler {
    public final AdSettingsProvider settings;

    public AdSettingsListener(AdSettingsProvider settings) {
        this.settings = settings;
    }

    @Override
    public final void onSettingsChanged(HashMap map) {
        BoolFlag flag = Flags.SETTINGS_REFRESH;
        // With the flag off the change is ignored. Otherwise load(true) starts, and any Throwable
        // from it goes to SettingsFailureHandler on the primary executor.
        if (!(Boolean) AdConfigRoot.instance.flags.get(flag)) {
            return;
        }

        AdFuture adSettings = settings.load(true);
        SettingsFailureHandler extractor = SettingsFailureHandler.INSTANCE;
        ResponseMapper.catching(FutureChain.from(adSettings), Throwable.class, extractor, AdExecutors.PRIMARY);
    }
}
