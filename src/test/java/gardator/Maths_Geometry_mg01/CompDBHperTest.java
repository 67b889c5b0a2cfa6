/*
 * Robolectric tests run CompDBHper against a table that starts empty. On an empty table, update
 * and delete answer -1, the count is 0 and lookups give null. A filled table shows inserts,
 * rejection of a duplicate key, lookups by column, the two reports, and update and delete by exact
 * key.
 */
package gardator.Maths_Geometry_mg01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompDBHperTest {
    /**
     * Uses version 1 and a null cursor factory; each test gets its own instance and expects no
     * rows when it begins.
     */
    private final CompDBHper db = new CompDBHper(RuntimeEnvironment.getApplication(), "event.db", null, 1);

    /**
     * Only key, date, place and grade vary and the rest are fixed or null, since the assertions
     * read only columns 0, 4, 5 and 11.
     */
    private long insert(String no, String when, String where, double grade) {
        return db.insertRec(no, "what", null, "who", when, where, null, null, null, null, null, grade);
    }

    @Test
    public void emptyTableAnswersMinusOneAndNull() {
        assertEquals(0, db.RecCount());
        assertEquals(-1, db.deleteRec("E1"));
        assertEquals(-1, db.updateRec("E1", "what", null, "who", "2024", "Hall", null, null, null, null, null, 50));
        assertNull(db.FindRec("E1", 0));
        assertNull(db.FindRec_d("E1", 11));
    }

    @Test
    public void recordsAreAddedFoundChangedAndRemoved() {
        assertEquals(1, insert("E1", "2024-01", "School Hall", 80));
        insert("E2", "2024-02", "Library", 55.5);
        insert("X10", "2024-03", "Hall B", 60);
        // A second E1 is refused with -1, and the count below stays at 3.
        assertEquals(-1, insert("E1", "2025-01", "Elsewhere", 10));
        assertEquals(3, db.RecCount());

        assertEquals("2024-02", db.FindRec("E2", 4));
        // The partial key "10" still finds X10, yet updateRec and deleteRec with "E" below match
        // nothing and return 0.
        assertEquals("X10", db.FindRec("10", 0));
        assertNull(db.FindRec("E9", 0));
        assertEquals(55.5, db.FindRec_d("E2", 11), 0);
        // FindRec_d reads numbers only: column 11 gives 55.5 and text column 4 gives null.
        assertNull(db.FindRec_d("E2", 4));

        assertEquals(Arrays.asList(String.format("%-21s %-12s", "E1", "2024-01"),
                String.format("%-21s %-12s", "X10", "2024-03")), db.LocRep("Hall"));
        // GradeRep("60") lists grades 80 and 60 but not 55.5, so it keeps grades of at least 60;
        // LocRep("Hall") matched School Hall and Hall B by substring.
        assertEquals(Arrays.asList(String.format("%-31s %-12s", "E1", "2024-01"),
                String.format("%-31s %-12s", "X10", "2024-03")), db.GradeRep("60"));

        // On a non-empty table a missing key returns 0, unlike the -1 the empty table gave.
        assertEquals(0, db.updateRec("E", "what", null, "who", "2030", "Hall", null, null, null, null, null, 1));
        assertEquals(1, db.updateRec("E2", "what", null, "who", "2030", "Gym", null, null, null, null, null, 99));
        assertEquals("Gym", db.FindRec("E2", 5));
        assertEquals(0, db.deleteRec("E"));
        assertEquals(1, db.deleteRec("E2"));
        assertEquals(2, db.RecCount());
    }
}
