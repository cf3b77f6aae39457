/*
 * Acts as several unrelated providers in one class. The type fixed at construction picks which
 * object each get call builds from the source. The source must be the class each case casts it to,
 * or get throws ClassCastException. Every call builds a new object, except that case 2 can return
 * the shared EmptyResult.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Collections;
import java.util.Set;

public final class ModuleProvider implements ProviderSupplier {

    public final int type;
    public final Provider source;

    public ModuleProvider(ProviderFactory providerFactory, int type) {
        this.type = type;
        this.source = providerFactory;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                // Reads the context straight from the source instead of calling get.
                Context context = ((ContextProvider) source).getContext();
                return new ContextHolder(context);
            
            case 1:
                ContextSettingsProvider contextSettingsProvider = (ContextSettingsProvider) source;
                Context context1 = ((ContextProvider) contextSettingsProvider.contextProvider).getContext();
                // The app id comes from the settings provider's config and is paired with the
                // context to build the requester.
                String s = ((AppSettingsProvider) contextSettingsProvider.settingsProvider).getConfig().appId;
                ApiRequester apiRequester = new ApiRequester(context1, s);
                return new ApiWrapper(apiRequester);
            
            case 2:
                Repository repository = (Repository) source.get();
                BoolFlag boolFlag = Flags.REPOSITORY_TASK_ENABLED;
                AsyncResult createWhenGlobalFlagIsDisabled;
                // The global flag is read on every call. When it is true, a Task over the
                // repository is wrapped in an AsyncResultImpl; when false, the shared EmptyResult
                // is returned.
                if (((Boolean) (AdsServices.INSTANCE.flags.get(boolFlag))).booleanValue()) {
                	Task task = new Task(repository, ApiDefaults.DEFAULT);
                	int i = AsyncResult.STATE;
                	createWhenGlobalFlagIsDisabled = new AsyncResultImpl(task);
                } else { 
                    int i = AsyncResult.STATE;
                    createWhenGlobalFlagIsDisabled = EmptyResult.INSTANCE;
                }
                Validation.requireNonNull(createWhenGlobalFlagIsDisabled);
                return createWhenGlobalFlagIsDisabled;
            
            case 3:
                Set set = ((SetProvider) source).get();
                return new FlushOnceSet(set);
            
            case 4:
                Set set2 = ((SetProvider) source).get();
                return new SetWrapper(set2);
            
            case 5:
                BannerConfig bannerAd = ((BannerConfig) ((BannerConfigProvider) source).adConfig.banner);
                Validation.requireNonNull(bannerAd);
                Set s2;
                // The result holds "banner" only when the banner config has a view. A null
                // bannerView gives an empty set.
                if (bannerAd.bannerView != null) {
                    s2 = Collections.singleton("banner");
                } else {
                    s2 = Collections.emptySet();
                }
                Validation.requireNonNull(s2);
                return s2;
            
            case 6:
                SessionCache sessionCache = (SessionCache) source.get();
                return new CacheWrapper(sessionCache);
            
            // Any type outside 0 to 6, negatives included, lands here and wraps the source's
            // context.
            default:
                Context context2 = ((ContextProvider) source).getContext();
                return new ContextWrapper(context2);
        }
    }

}
