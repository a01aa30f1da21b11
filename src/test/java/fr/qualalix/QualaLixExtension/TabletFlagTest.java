/*
 * Checks that the isTablet boolean resource is false under the default configuration and true once
 * the smallest-width qualifier reaches 600dp.
 */
package fr.qualalix.QualaLixExtension;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TabletFlagTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void phoneIsNotATablet() {
        assertFalse(resources.getBoolean(R.bool.isTablet));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void sw600dpIsATablet() {
        assertTrue(resources.getBoolean(R.bool.isTablet));
    }
}
