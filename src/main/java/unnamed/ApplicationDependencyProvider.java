package unnamed;

import android.app.Application;

public final class ApplicationDependencyProvider implements ValueSupplier {

    public final ValueProvider applicationProvider;
    public final ValueProvider settingsProvider;

    public ApplicationDependencyProvider(ApplicationProvider
             applicationProvider, SettingsProvider settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Builds a new AppSettings on every call, with no caching. The leading 6 is passed as is.
     */
    @Override
    public final AppSettings get() {
        Application application = (Application) applicationProvider.get();
        SettingsValues values = (SettingsValues) settingsProvider.get();
        return new AppSettings(6, application, values);
    }
}
