/*
 * Reflectively walks every nested type of R, checks that each id maps back to the same type and
 * name, loads it according to its type, and counts the fields checked. A second test applies each
 * window theme to a fresh theme through a helper and reads one attribute from it.
 */
package uni.UNI68030BC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: every id in R, outside the hidden agc_* strings, resolves and loads. */
@RunWith(RobolectricTestRunner.class)
public class ResourceLookupTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void eachFieldOfRResolvesToItsNameAndTypeAndLoads() throws Exception {
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Skipped fields are not loaded and do not count toward the total.
                if (field.getName().startsWith("agc_")) continue;
                // R fields are static ints, so no instance is needed.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                // For example, the field icon in type drawable must come back as "drawable/icon".
                assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                // Types without a case here get only the name check, but they are still counted.
                switch (type.getSimpleName()) {
                    case "string":
                        assertFalse(name, res.getString(id).isEmpty());
                        break;
                    case "drawable":
                        // Any drawable that is not a BitmapDrawable fails the test here with a
                        // ClassCastException.
                        assertNotNull(name, ((BitmapDrawable) res.getDrawable(id, null)).getBitmap());
                        break;
                    case "raw":
                        try (InputStream in = res.openRawResource(id)) {
                            // read returns -1 only at end of stream, so this requires at least one
                            // byte.
                            assertTrue(name, in.read() >= 0);
                        }
                        break;
                    case "style":
                        res.newTheme().applyStyle(id, true);
                        break;
                }
                checked++;
            }
        }
        // This is an exact total, so adding or removing any resource that is not skipped changes
        // it.
        assertEquals(13, checked);
    }

    @Test
    public void splashThemesShowSplashAndTranslucentThemeIsTranslucent() {
        // Index 0 is the only requested attribute, and the default 0 cannot equal a real drawable
        // id.
        assertEquals(R.drawable.splash, windowAttribute(R.style.DCloudSplashTheme,
                android.R.attr.windowBackground).getResourceId(0, 0));
        assertEquals(R.drawable.splash, windowAttribute(R.style.DCloudActivityWithSPlashTheme,
                android.R.attr.windowBackground).getResourceId(0, 0));
        assertTrue(windowAttribute(R.style.DCloudTranslucentTheme,
                android.R.attr.windowIsTranslucent).getBoolean(0, false));
    }

    /**
     * Each call builds a new theme, so styles applied in earlier calls cannot affect the result.
     */
    private TypedArray windowAttribute(int themeId, int attr) {
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(themeId, true);
        return theme.obtainStyledAttributes(new int[] {attr});
    }
}
