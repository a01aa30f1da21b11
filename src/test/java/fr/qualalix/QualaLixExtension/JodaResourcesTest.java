/*
 * Checks under Robolectric that the generated resource table and the bundled resources agree. Each
 * R field's id must resolve back to its own type and name, plural and formatted strings must
 * render by quantity and locale, and a raw time zone file must load into a Joda zone with the
 * expected offsets. All tests read from one Resources instance taken from the test application.
 */
package fr.qualalix.QualaLixExtension;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.tz.DateTimeZoneBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class JodaResourcesTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdNamesAResourceOfItsTypeAndName() throws Exception {
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getInt(null) works only because R fields are static int constants.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
                count++;
            }
        }
        // The fixed total makes the test fail whenever resources are added or removed, so it must
        // be updated with the resource set.
        assertEquals(464, count);
    }

    @Test
    public void pluralPhrasesFollowTheQuantity() {
        // Quantity 1 picks a form with no number in it, while for 3 the extra argument fills the
        // placeholder.
        assertEquals("yesterday", resources.getQuantityString(R.plurals.num_days_ago, 1, 1));
        assertEquals("3 days ago", resources.getQuantityString(R.plurals.num_days_ago, 3, 3));
    }

    @Test
    @Config(qualifiers = "fr")
    public void pluralPhrasesAreTranslated() {
        assertEquals("Il y a 3\u00a0jours", resources.getQuantityString(R.plurals.num_days_ago, 3, 3));
    }

    @Test
    public void stringPatternFormatsItsArgument() {
        assertEquals("on May 29", resources.getString(R.string.preposition_for_date, "May 29"));
    }

    @Test
    public void zoneFileGivesParisOffsets() throws Exception {
        DateTimeZone paris;
        try (InputStream in = resources.openRawResource(R.raw.__tzdata_europe_paris)) {
            paris = DateTimeZoneBuilder.readFrom(in, "Europe/Paris");
        }
        // Offsets are in milliseconds: 3600000 is one hour in winter and 7200000 is two hours in
        // summer.
        assertEquals(3600000, paris.getOffset(new DateTime(2024, 1, 15, 12, 0, DateTimeZone.UTC)));
        assertEquals(7200000, paris.getOffset(new DateTime(2024, 7, 15, 12, 0, DateTimeZone.UTC)));
    }
}
