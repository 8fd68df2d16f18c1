/*
 * Library-internal interface for creating a Context and checking support against a map of required
 * SDK versions. The static getInstance picks the implementation from the running Android API
 * level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Map;

@RestrictTo(RestrictTo.Group.LIBRARY_GROUP)
public interface SdkSpecificProvider {
    /**
     * Returns the provider for the running SDK, or null below API 30.
     */
    @Nullable static SdkSpecificProvider getInstance() {
        // The two ranges meet, so every level from R upward gets SdkProviderImpl.getInstance(),
        // while API 29 falls through to null.
        if (Build.VERSION_CODES.R <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            return SdkProviderImpl.getInstance();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return SdkProviderImpl.getInstance();
        }
        return null;
    }

    @NonNull Context createContext(@NonNull Context context,
            @NonNull Map<Integer, Integer> requiredSdkVersionMap);

    boolean isSupported(@NonNull Context context,
            @NonNull Map<Integer, Integer> requiredSdkVersionMap);
}
