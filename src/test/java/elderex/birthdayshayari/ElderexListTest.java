/*
 * Robolectric tests of the list screen: each launches Start, taps its start button and builds
 * ElderexList from the intent Start sends, so the list opens exactly as Start would open it. The
 * tests compare the shown rows with category 3 rows read straight from the copied database, follow
 * a row tap into FullShayarView, and check the helper on a category with no rows.
 */
package elderex.birthdayshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ElderexListTest {
    private Start start;

    @Before
    public void launch() {
        // blinkanimation repeats forever: a running Choreographer would keep drawing its frames.
        ShadowChoreographer.setPaused(true);
        start = Robolectric.buildActivity(Start.class).setup().get();
    }

    private ElderexList openList() {
        start.findViewById(R.id.start).performClick();
        // Takes Start's intent for ElderexList off the recorded-start queue, so later reads see
        // only newer starts.
        Intent intent = shadowOf(start).getNextStartedActivity();
        return Robolectric.buildActivity(ElderexList.class, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheCategory3RowsInDatabaseOrder() {
        ElderexList list = openList();
        List<String> expected = new ArrayList<>();
        String path = list.getDatabasePath("ElderexDb5.db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT Cat_id, Elderex FROM MorningElderex ORDER BY rowid", null)) {
            while (cursor.moveToNext()) {
                if (cursor.getInt(0) == 3) {
                    expected.add(cursor.getString(1));
                }
            }
        }
        ListView listView = list.findViewById(R.id.lv_status);
        List<String> shown = new ArrayList<>();
        // A null convertView makes the adapter build a fresh row for each index.
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            shown.add(text(listView.getAdapter().getView(i, null, listView), R.id.tv_liststatus));
        }
        // Five of the database's eight rows are in category 3.
        assertEquals(5, shown.size());
        assertEquals(expected, shown);
        assertTrue(((ViewGroup) list.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void tappingARowShowsThatShayariInFull() {
        ListView listView = openList().findViewById(R.id.lv_status);
        View row = listView.getAdapter().getView(2, null, listView);
        listView.performItemClick(row, 2, 2);
        // The recorded-start queue is shared by all activities, so the list's start of
        // FullShayarView is read through start's shadow.
        Intent intent = shadowOf(start).getNextStartedActivity();
        FullShayarView full = Robolectric.buildActivity(FullShayarView.class, intent).setup().get();
        assertEquals(text(row, R.id.tv_liststatus), text(full.getWindow().getDecorView(), R.id.tv_fullshayari));
    }

    @Test
    public void categoryWithoutRowsGivesAnEmptyList() {
        // An unknown category must give an empty list, not null.
        assertTrue(new ElderexDbHelper(start).getShayarisByCategory(99).isEmpty());
    }
}
