/*
 * Robolectric tests drive MainActivity through its action bar. Each test builds the activity with
 * start(), selects tabs by title with open(), and inspects the fragment attached in the content
 * container. After each select or click that posts work, the main looper is idled so fragment
 * transactions, consent callbacks and dialogs settle before the asserts. The tests cover the tab
 * list and its order, page reuse, state kept across recreation, the help dialog, quiz toasts, link
 * spans, the mail chooser, and consent kept across starts.
 */
package gardator.Maths_Geometry_mg01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept as a field so a test can call recreate() on the same activity and then read the new
     * instance through get().
     */
    private ActivityController<MainActivity> controller;

    private MainActivity start() {
        // setup() runs create, start, resume and visible. The idle then runs tasks posted to the
        // main looper, such as the consent listeners, which fire only after the call that posted
        // them returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The page attached in the content container: the selected tab's, as detached pages leave it. */
    private static Fragment page(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Taps the tab with this title and returns its page's view. */
    private static View open(MainActivity activity, String title) {
        ActionBar bar = activity.getActionBar();
        for (int i = 0; i < bar.getTabCount(); i++) {
            // getText() returns a CharSequence, so contentEquals compares its characters whatever
            // its concrete type.
            if (title.contentEquals(bar.getTabAt(i).getText())) {
                bar.getTabAt(i).select();
                // Idling runs the posted fragment transaction, so page() sees the newly selected
                // tab's fragment.
                shadowOf(Looper.getMainLooper()).idle();
                return page(activity).getView();
            }
        }
        // Reached only when no tab text matches, so a renamed tab fails here rather than with a
        // null page.
        throw new AssertionError("no tab " + title);
    }

    private static void click(View page, int id) {
        page.findViewById(id).performClick();
    }

    @Test
    public void startShowsTabsBannerAndFirstPage() {
        MainActivity activity = start();
        ActionBar bar = activity.getActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
        // Masking with DISPLAY_SHOW_TITLE gives 0 only when the title flag is cleared, that is,
        // when the bar hides the activity title.
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        // 74 matches the page list in everyTabShowsItsOwnPage: 16 named pages, G3 to G10, T1 to
        // T4, B1 to B42, and four more.
        assertEquals(74, bar.getTabCount());
        assertEquals("Features", bar.getTabAt(1).getText());
        assertEquals("HKDSE Tutorial Request", bar.getTabAt(71).getText());
        assertEquals("Possibly Reasons Keeping / Using the App", bar.getTabAt(73).getText());
        assertEquals(0, bar.getSelectedNavigationIndex());
        assertTrue(page(activity) instanceof R1Fragment.ReportFragment);
        assertTrue(page(activity).getView().isShown());
        // loadAd on the banner sets a solid background colour, so a ColorDrawable shows that the
        // ad request was made during start-up.
        assertTrue(activity.adView.getBackground() instanceof ColorDrawable);
    }

    @Test
    public void consentFormIsShownOnceThenNotAgain() {
        start();
        // The form logs under the tag ConsentForm each time it is shown; one entry means the first
        // start showed it.
        assertEquals(1, ShadowLog.getLogsForTag("ConsentForm").size());
        // This start reads the same SharedPreferences in which the first stored consent as
        // obtained, so no form is shown and the log count stays at 1.
        MainActivity again = start();
        assertEquals(1, ShadowLog.getLogsForTag("ConsentForm").size());
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED,
                UserMessagingPlatform.getConsentInformation(again).getConsentStatus());
    }

    @Test
    public void tabBuildsItsPageOnceAndReselectToasts() {
        MainActivity activity = start();
        Fragment first = page(activity);
        open(activity, "Features");
        Fragment features = page(activity);
        assertTrue(features instanceof R2Fragment.ReportFragment);
        // Switching tabs detaches the old page rather than removing it, which keeps the instance
        // for a later return.
        assertTrue(first.isDetached());
        open(activity, "Introduction");
        open(activity, "Features");
        // assertSame, rather than a class check, proves the Features page was reattached and not
        // rebuilt.
        assertSame(features, page(activity));
        // Selecting a different tab shows no toast; only selecting the tab that is already
        // selected does, as the next step checks.
        assertNull(ShadowToast.getTextOfLatestToast());
        open(activity, "Features");
        assertEquals("Reselected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recreatedActivityKeepsTabAndEachTabsPage() {
        MainActivity activity = start();
        open(activity, "Card 1.1");
        // recreate() destroys the activity and rebuilds it from its saved state, as on a
        // configuration change.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.get();
        // The selected tab is restored from saved state rather than reset to the first tab.
        assertEquals("Card 1.1", activity.getActionBar().getSelectedTab().getText());
        assertTrue(page(activity) instanceof B1Fragment.ReportFragment);
        assertTrue(page(activity).getView().isShown());
        open(activity, "Card 1.2");
        // A tab not opened before recreation still builds its own page, so restoring one tab's
        // fragment leaves the others intact.
        assertTrue(page(activity) instanceof B2Fragment.ReportFragment);
    }

    @Test
    public void helpOpensDialogWithOk() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Help,  Terms & Conditions", shadowOf(dialog).getTitle());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("1.   Terms & Conditions"));
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // Clicking the positive button dismisses the dialog; the idle lets the dismissal run
        // before isShowing is checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void everyTabShowsItsOwnPage() {
        // Enclosing class names in tab order: these 16, then 8 for G3 to G10, 4 for T1 to T4, 42
        // for B1 to B42 and 4 at the end, giving 74.
        List<String> pages = new ArrayList<>(Arrays.asList("R1", "R2", "A", "I1", "RT", "RT2", "RG", "RCG",
                "RCG2", "RCG3", "RCG4", "G1", "G1_2", "G1_3", "G2", "G2_2"));
        for (int i = 3; i <= 10; i++) pages.add("G" + i);
        for (int i = 1; i <= 4; i++) pages.add("T" + i);
        for (int i = 1; i <= 42; i++) pages.add("B" + i);
        // R1 appears both first and last because two tabs show the same page class.
        pages.addAll(Arrays.asList("B", "C", "WD", "R1"));

        MainActivity activity = start();
        ActionBar bar = activity.getActionBar();
        assertEquals(pages.size(), bar.getTabCount());
        Map<Integer, String> colours = new HashMap<>();
        for (int i = 0; i < pages.size(); i++) {
            bar.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = page(activity);
            // The tab's text is the failure message, so a failure names the tab whose page is
            // wrong.
            assertEquals(bar.getTabAt(i).getText().toString(),
                    pages.get(i) + "Fragment", page.getClass().getEnclosingClass().getSimpleName());
            assertTrue(page.getView().isShown());
            // Pages whose root is an ImageView show a plain colour, and each colour must belong to
            // a single page class.
            if (page.getView() instanceof ImageView) {
                int colour = ((ColorDrawable) ((ImageView) page.getView()).getDrawable()).getColor();
                String other = colours.put(colour, pages.get(i));
                // other is the page that held this colour before: null on first use, and equal
                // only when a class repeats, as R1 does at tabs 0 and 73.
                assertTrue(pages.get(i) + " shares its colour with " + other, other == null || other.equals(pages.get(i)));
            }
        }
    }

    @Test
    public void advertisementPageHasTwoTappableLinks() {
        View page = open(start(), "Advertisement Related Data");
        String[][] links = {{"Google Privacy Policy", "https://policies.google.com/privacy"},
                {"Google Admob", "https://admob.google.com/home/request-consult"}};
        int[] ids = {R.id.tvIdLink, R.id.tvIdAns6};
        for (int i = 0; i < ids.length; i++) {
            TextView link = page.findViewById(ids[i]);
            assertEquals(links[i][0], link.getText().toString());
            // The text must be Spanned with a URLSpan; spans[0] is the first span found anywhere
            // in the text.
            URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
            assertEquals(links[i][1], spans[0].getURL());
            // LinkMovementMethod makes the spans respond to taps.
            assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
        }
    }

    @Test
    public void quizzesAnswerRightWrongAndEmpty() {
        MainActivity activity = start();
        View quiz = open(activity, "Game 1(2)");
        // Selecting radio button A shows a toast naming the choice before any check.
        click(quiz, R.id.ivIdRb1);
        assertEquals("Answer A", ShadowToast.getTextOfLatestToast());
        // ivIdBut2 checks the selected answer, and on Game 1(2) A is wrong.
        click(quiz, R.id.ivIdBut2);
        assertEquals("Answer A is NOT CORRECT ! RETRY !", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        // ivIdBut1 clears the selection without a toast: the checked id becomes -1 and the toast
        // count does not change.
        click(quiz, R.id.ivIdBut1);
        assertEquals(-1, ((RadioGroup) quiz.findViewById(R.id.ivIdRg)).getCheckedRadioButtonId());
        assertEquals(toasts, ShadowToast.shownToastCount());
        click(quiz, R.id.ivIdBut2);
        // With nothing selected, checking asks for an answer instead of judging one.
        assertEquals("Please click the answer !", ShadowToast.getTextOfLatestToast());
        click(quiz, R.id.ivIdRb3);
        click(quiz, R.id.ivIdBut2);
        assertEquals("Answer C is CORRECT ! VERY GOOD !", ShadowToast.getTextOfLatestToast());

        quiz = open(activity, "Game 1(3)");
        click(quiz, R.id.ivIdRb1);
        click(quiz, R.id.ivIdBut2);
        assertEquals("Answer A is CORRECT ! VERY GOOD !", ShadowToast.getTextOfLatestToast());

        // Game 10's toasts add a card reference when the answer is right and a hint naming the
        // same card when it is wrong.
        quiz = open(activity, "Game 10");
        click(quiz, R.id.ivIdRb3);
        click(quiz, R.id.ivIdBut2);
        assertEquals("Answer C is CORRECT ! VERY GOOD ! Reference: Card [1.27]", ShadowToast.getTextOfLatestToast());
        click(quiz, R.id.ivIdRb2);
        click(quiz, R.id.ivIdBut2);
        assertEquals("Answer B is NOT CORRECT ! RETRY ! Hints: Card [1.27]", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tutorialButtonOpensMailChooser() {
        MainActivity activity = start();
        click(open(activity, "HKDSE Tutorial Request"), R.id.btIdRep);
        // getNextStartedActivity returns the intent passed to startActivity, here the chooser that
        // wraps the mail intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Email Selection", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("tutor@support.example", mail.getData().getSchemeSpecificPart());
        assertEquals("HKDSE Tutorial Request", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
                .contains("I would like to request for a HKDSE Tutorial."));
    }

    @Test
    public void pageActivitiesShowTheirPageOnFirstStart() {
        // Each of these classes is an Activity that puts a nested fragment into its own content
        // view when first created.
        for (Class<? extends android.app.Activity> cls : Arrays.asList(AFragment.class, G1Fragment.class,
                G1_2Fragment.class, G1_3Fragment.class, G10Fragment.class)) {
            android.app.Activity activity = Robolectric.buildActivity(cls).setup().get();
            Fragment shown = activity.getFragmentManager().findFragmentById(android.R.id.content);
            // getName joins nested classes with $, so this expects each activity's nested class
            // EventFragment.
            assertEquals(cls.getName() + "$EventFragment", shown.getClass().getName());
        }
    }
}
