/*
 * Robolectric tests of the launch screen: the database copy, the nine promo tiles and their
 * blinking badges, the start button's ad-then-list flow online and its toast offline, each tile's
 * store link, and back leading to MoreAdd. The ad stub posts its fill to the main looper, so the
 * tests idle the looper to control when an ad counts as loaded.
 */
package elderex.birthdayshayari;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;

import com.facebook.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSQLiteConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Start start;

    @Before
    public void launch() {
        // blinkanimation repeats forever: a running Choreographer would keep drawing its frames.
        ShadowChoreographer.setPaused(true);
        // As on devices since Android 9, where the helper's database opens in WAL mode.
        ShadowSQLiteConnection.setDefaultJournalMode("WAL");
        start = Robolectric.buildActivity(Start.class).setup().get();
    }

    private View view(String idName) {
        // Looks views up by id name so the tiles ad1 to ad9 and badges ne1 to ne9 can be checked
        // in loops.
        return start.findViewById(start.getResources().getIdentifier(idName, "id", start.getPackageName()));
    }

    private String nextStartedClass() {
        // Only explicit intents carry a component; a missing next start or an implicit intent
        // would throw here.
        return shadowOf(start).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchCopiesTheDatabaseAndWiresTilesAndBadges() {
        String path = start.getDatabasePath("ElderexDb5.db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)) {
            // The copied database holds eight MorningElderex rows.
            assertEquals(8, DatabaseUtils.queryNumEntries(db, "MorningElderex"));
        }
        for (int i = 1; i <= 9; i++) {
            assertTrue(view("ad" + i).hasOnClickListeners());
            assertNotNull(view("ne" + i).getAnimation());
        }
    }

    @Test
    public void startTapShowsTheLoadedAdThenOpensTheListOrOpensItDirectly() {
        // Runs the fill that the stub's loadAd posted during launch.
        shadowOf(getMainLooper()).idle();
        // Start's interstitial is private, so it is read by field name.
        InterstitialAd ad = ReflectionHelpers.getField(start, "interstitialAd");
        assertTrue(ad.isAdLoaded());

        view("start").performClick();
        assertEquals(ElderexList.class.getName(), nextStartedClass());
        // The stub's show fires displayed and dismissed at once and clears loaded, so the list
        // start is already recorded.
        assertFalse(ad.isAdLoaded());

        // Tapped again before the next ad has loaded.
        view("start").performClick();
        // With no loaded ad the tap still opens the list, without waiting for one.
        assertEquals(ElderexList.class.getName(), nextStartedClass());
        // The fill arrives after the next frame has drawn the tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Loaded again only because Start requested another ad after the dismissal.
        assertTrue(ad.isAdLoaded());
    }

    @Test
    public void startTapOfflineOnlyShowsAToast() {
        // No active network makes Start's check report offline.
        shadowOf(start.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        view("start").performClick();
        assertEquals("Please Connect internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void promoTileOpensItsStorePage() {
        String[] apps = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine"};
        for (int i = 1; i <= 9; i++) {
            view("ad" + i).performClick();
            Intent intent = shadowOf(start).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("market://details?id=com.example.moreapps." + apps[i - 1], intent.getDataString());
            // The flags must equal exactly these two, so any added flag fails the test.
            assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, intent.getFlags());
        }
    }

    @Test
    public void backOpensMoreAddWhoseExitClosesTheApp() {
        // Back does not finish Start; it opens MoreAdd.
        start.onBackPressed();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(MoreAdd.class.getName(), intent.getComponent().getClassName());
        MoreAdd moreAdd = Robolectric.buildActivity(MoreAdd.class, intent).setup().get();
        moreAdd.findViewById(R.id.exit).performClick();
        assertTrue(moreAdd.isFinishing());
    }
}
