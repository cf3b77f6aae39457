package unnamed;

import com.connectsdk.core.AppInfo;

import java.util.List;

/** Receives the apps installed on the TV (FireTVService.getListApp), on the main thread. */
public interface AppListCallback {
    void onAppList(List<AppInfo> apps);
}
