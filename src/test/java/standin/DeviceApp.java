package standin;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.shadows.ShadowContentResolver;

/**
 * Test kit: the application as a device starts it (robolectric.properties names it). Android creates
 * the content providers the manifest declares before the application's onCreate; Robolectric's runner
 * leaves that step out (its AndroidTestEnvironment.setInstallContentProviders stays off), so this does it.
 */
public class DeviceApp extends Application {
    @Override
    public void onCreate() {
        try {
            int flags = PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA;
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), flags).providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getConstructor().newInstance();
                provider.attachInfo(this, info);
                ShadowContentResolver.registerProviderInternal(info.authority, provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
