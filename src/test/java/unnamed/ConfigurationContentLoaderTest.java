/*
 * Tests a loader that reads key and value rows from a provider, keeps one instance per resolver
 * and uri and sees later writes. Also tests a flag that turns its base64 value into a PackageList
 * or falls back to its default.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationContentLoaderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private final Uri uri = Uri.parse("content://config/flags");

    @After
    public void tearDown() {
        // getInstance returns the same loader for the same arguments, so without clearing, one
        // test's loader and provider would reach the next.
        ConfigurationContentLoader.clearInstances();
    }

    private void write(String key, String value) {
        ContentValues row = new ContentValues();
        row.put("key", key);
        row.put("value", value);
        resolver.insert(uri, row);
    }

    @Test
    public void readsTheRowsAndReadsAgainAfterAChange() {
        // Registered under the authority of uri so resolver calls reach the stub.
        Robolectric.setupContentProvider(ConfigurationProviderStub.class, "config");
        write("theme", "dark");
        ConfigurationContentLoader loader = ConfigurationContentLoader.getInstance(resolver, uri, null);
        assertSame(loader, ConfigurationContentLoader.getInstance(resolver, uri, null));
        assertEquals("dark", loader.getFlag("theme"));
        assertNull(loader.getFlag("missing"));
        // The same loader is asked again without a new getInstance, so it has to pick up the
        // changed row itself.
        write("theme", "light");
        assertEquals("light", loader.getFlag("theme"));
    }

    @Test
    public void flagParsesItsBase64ValueAndFallsBackToTheDefault() {
        Robolectric.setupContentProvider(ConfigurationProviderStub.class, "config");
        Base64ByteFlag flag = new Base64ByteFlag(new FlagStore(resolver, uri), "other__blocked_packages", "default", true, null);
        // There is no row for the key yet, so the default comes back.
        assertEquals("default", flag.get());
        // field 1 "a.b", field 1 "c", then an unknown varint field 2
        write("other__blocked_packages", "CgNhLmIKAWMQAQ");
        assertEquals(Arrays.asList("a.b", "c"), ((PackageList) flag.get()).packages);
        // A value that fails to parse and one that is not base64 both give the default instead of
        // throwing.
        write("other__blocked_packages", "CgNh");
        assertEquals("default", flag.get());
        write("other__blocked_packages", "not base64!");
        assertEquals("default", flag.get());
    }

    @Test
    public void aFailingProviderLeavesEveryKeyNull() {
        Robolectric.setupContentProvider(FailingProvider.class, "config");
        assertNull(ConfigurationContentLoader.getInstance(resolver, uri, null).getFlag("theme"));
    }

    public static class FailingProvider extends ConfigurationProviderStub {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query fails; the loader must swallow this and answer null for every key.
            throw new IllegalStateException("provider is down");
        }
    }
}
