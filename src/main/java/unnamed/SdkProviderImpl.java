/*
 * A stateless singleton. isSupported compares each required extension version with SdkExtensions.
 * createContext returns the same context when all versions are met and throws otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.ext.SdkExtensions;

import java.util.Map;

/**
 * Provider for API 30 and up, where SDK extension versions can be read.
 */
final class SdkProviderImpl implements SdkSpecificProvider {
    private static final SdkProviderImpl INSTANCE = new SdkProviderImpl();

    static SdkProviderImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public Context createContext(Context context, Map<Integer, Integer> requiredSdkVersionMap) {
        // No wrapping takes place: the call only guards the requirement, and the message names the
        // whole map.
        if (!isSupported(context, requiredSdkVersionMap)) {
            throw new UnsupportedOperationException("Required SDK extension versions are not met: " + requiredSdkVersionMap);
        }
        return context;
    }

    /**
     * True when each extension (key) is at least at its minimum version (value).
     */
    @Override
    public boolean isSupported(Context context, Map<Integer, Integer> requiredSdkVersionMap) {
        // An empty map passes. Example: {30: 2} fails when extension 30 reports version 1.
        for (Map.Entry<Integer, Integer> entry : requiredSdkVersionMap.entrySet()) {
            if (SdkExtensions.getExtensionVersion(entry.getKey()) < entry.getValue()) {
                return false;
            }
        }
        return true;
    }
}
