/*
 * Builds the app's one screen: an action bar in tab mode whose tabs each show one content
 * fragment, a banner ad, and a help dialog opened from the options menu. In onCreate it asks the
 * User Messaging Platform for the consent status and, without waiting for that asynchronous
 * answer, loads a banner ad and adds every tab in a fixed order. When the consent answer says a
 * form is available, loadForm loads it and shows it while consent is still required, loading it
 * again after each dismissal. Each tab owns a TabListener that creates its fragment on first
 * selection and later only attaches or detaches that same instance. The selected tab index is
 * saved under the "tab" key and restored once all tabs exist.
 */
package gardator.Maths_Geometry_mg01;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class MainActivity extends Activity {
    /**
     * Shared between onCreate and the loadForm callbacks, which read it to check whether a form is
     * available and whether consent is still required.
     */
    private ConsentInformation consentInformation;
    /**
     * Holds the most recently loaded consent form; it is set in the load-success callback whether
     * or not the form is then shown.
     */
    private ConsentForm consentForm;
    AdView adView;
    AdRequest adRequest;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The layout must be set before the adView lookup below, because findViewById searches
        // only this content view.
        setContentView(R.layout.activity_main);
        // Default parameters with no options set; they are used only for this one status update.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation = UserMessagingPlatform.getConsentInformation(MainActivity.this);
        // The update runs asynchronously, so onCreate carries on building the ad and tabs before
        // either listener below is called.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The consent information state was updated.
                        // You are now ready to check if a form is available.
                        if (consentInformation.isConsentFormAvailable()) {
                            loadForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });

        // The banner comes from activity_main, and loadAd starts fetching an ad with a default
        // request that has no extra targeting set.
        adView = this.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        final ActionBar actionBar = getActionBar();
        // Tab navigation mode makes the action bar show the tabs added below as its navigation.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // Value 0 under the mask DISPLAY_SHOW_TITLE clears only the title bit and leaves the other
        // display options as they were.
        actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
        // Opaque ARGB colours: the first fills the main action bar, and the second fills the
        // stacked bar that holds the tabs when they move below it.
        actionBar.setBackgroundDrawable(new ColorDrawable(0xFF66CCFF));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(0xFFFF8C1A));
        ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // Tabs are numbered in the order they are added, and the first tab added becomes the
        // selected one, so this listener's onTabSelected runs during onCreate. The listener's tag
        // gets the tab's position appended, so "Photo" becomes "Photo0" here.
        actionBar.addTab(actionBar.newTab().setText("Possibly Reasons Keeping / Using the App").setTabListener(new TabListener<R1Fragment.ReportFragment>
                (this, "Photo", R1Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Features").setTabListener(new TabListener<R2Fragment.ReportFragment>(this, "Features",
                R2Fragment.ReportFragment.class)));

        // This is position 2, so its fragment tag is this string followed by "2".
        actionBar.addTab(actionBar.newTab().setText("Introduction").setTabListener(new TabListener<AFragment.EventFragment>(this, "DSE_Maths_MPA_2019_P1_SA2_m2",
                AFragment.EventFragment.class)));

        // Most tabs below pass the same base tag "Photo", and the appended position keeps them
        // apart; this one gets "Photo3".
        actionBar.addTab(actionBar.newTab().setText("Icon").setTabListener(new TabListener<I1Fragment.ReportFragment>
                (this, "Photo", I1Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Revision Notes - Trigonometry (1)").setTabListener(new TabListener<RTFragment.ReportFragment>
                (this, "RT", RTFragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Revision Notes - Trigonometry (2)").setTabListener(new TabListener<RT2Fragment.ReportFragment>
                (this, "RT2", RT2Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Revision Notes - Geometry").setTabListener(new TabListener<RGFragment.ReportFragment>
                (this, "RG", RGFragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Revision Notes - Coordinate Geometry").setTabListener(new TabListener<RCGFragment.ReportFragment>
                (this, "RCG", RCGFragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Revision Notes - Coordinate Geometry (2)").setTabListener(new TabListener<RCG2Fragment.ReportFragment>
                (this, "RCG2", RCG2Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Revision Notes - Coordinate Geometry (3)").setTabListener(new TabListener<RCG3Fragment.ReportFragment>
                (this, "RCG3", RCG3Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Revision Notes - Coordinate Geometry (4)").setTabListener(new TabListener<RCG4Fragment.ReportFragment>
                (this, "RCG4", RCG4Fragment.ReportFragment.class)));

        // The game tabs follow the revision notes; Game 1(1) sits at position 11, so its tag is
        // "Photo11".
        actionBar.addTab(actionBar.newTab().setText("Game 1(1)").setTabListener(new TabListener<G1Fragment.EventFragment>
                (this, "Photo", G1Fragment.EventFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Game 1(2)").setTabListener(new TabListener<G1_2Fragment.EventFragment>
                (this, "Photo", G1_2Fragment.EventFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Game 1(3)").setTabListener(new TabListener<G1_3Fragment.EventFragment>
                (this, "Photo", G1_3Fragment.EventFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Game 2(1)").setTabListener(new TabListener<G2Fragment.EventFragment>
                (this, "Photo", G2Fragment.EventFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Game 2(2)").setTabListener(new TabListener<G2_2Fragment.EventFragment>
                (this, "Photo", G2_2Fragment.EventFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Game 3").setTabListener(new TabListener<G3Fragment.EventFragment>
                (this, "Photo", G3Fragment.EventFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Game 4").setTabListener(new TabListener<G4Fragment.EventFragment>
                (this, "Photo", G4Fragment.EventFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Game 5").setTabListener(new TabListener<G5Fragment.EventFragment>
                (this, "Photo", G5Fragment.EventFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Game 6").setTabListener(new TabListener<G6Fragment.EventFragment>
                (this, "Photo", G6Fragment.EventFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Game 7").setTabListener(new TabListener<G7Fragment.EventFragment>
                (this, "Photo", G7Fragment.EventFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Game 8").setTabListener(new TabListener<G8Fragment.EventFragment>
                (this, "Photo", G8Fragment.EventFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Game 9").setTabListener(new TabListener<G9Fragment.EventFragment>
                (this, "Photo", G9Fragment.EventFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Game 10").setTabListener(new TabListener<G10Fragment.EventFragment>
                (this, "Photo", G10Fragment.EventFragment.class)));

        // The card tabs start at position 24 ("Photo24"), with Card 0.1 to 0.4 backed by the
        // T-numbered classes.
        actionBar.addTab(actionBar.newTab().setText("Card 0.1").setTabListener(new TabListener<T1Fragment.ReportFragment>
                (this, "Photo", T1Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 0.2").setTabListener(new TabListener<T2Fragment.ReportFragment>
                (this, "Photo", T2Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 0.3").setTabListener(new TabListener<T3Fragment.ReportFragment>
                (this, "Photo", T3Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 0.4").setTabListener(new TabListener<T4Fragment.ReportFragment>
                (this, "Photo", T4Fragment.ReportFragment.class)));

        // From Card 1.1 at position 28 onward, the B-numbered class runs one per tab, so Card 1.n
        // uses Bn for n up to 34.
        actionBar.addTab(actionBar.newTab().setText("Card 1.1").setTabListener(new TabListener<B1Fragment.ReportFragment>
                (this, "Photo", B1Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.2").setTabListener(new TabListener<B2Fragment.ReportFragment>
                (this, "Photo", B2Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.3").setTabListener(new TabListener<B3Fragment.ReportFragment>
                (this, "Photo", B3Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.4").setTabListener(new TabListener<B4Fragment.ReportFragment>
                (this, "Photo", B4Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.5").setTabListener(new TabListener<B5Fragment.ReportFragment>
                (this, "Photo", B5Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.6").setTabListener(new TabListener<B6Fragment.ReportFragment>
                (this, "Photo", B6Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.7").setTabListener(new TabListener<B7Fragment.ReportFragment>
                (this, "Photo", B7Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.8").setTabListener(new TabListener<B8Fragment.ReportFragment>
                (this, "Photo", B8Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.9").setTabListener(new TabListener<B9Fragment.ReportFragment>
                (this, "Photo", B9Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.10").setTabListener(new TabListener<B10Fragment.ReportFragment>
                (this, "Photo", B10Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.11").setTabListener(new TabListener<B11Fragment.ReportFragment>
                (this, "Photo", B11Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.12").setTabListener(new TabListener<B12Fragment.ReportFragment>
                (this, "Photo", B12Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.13").setTabListener(new TabListener<B13Fragment.ReportFragment>
                (this, "Photo", B13Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.14").setTabListener(new TabListener<B14Fragment.ReportFragment>
                (this, "Photo", B14Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.15").setTabListener(new TabListener<B15Fragment.ReportFragment>
                (this, "Photo", B15Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.16").setTabListener(new TabListener<B16Fragment.ReportFragment>
                (this, "Photo", B16Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.17").setTabListener(new TabListener<B17Fragment.ReportFragment>
                (this, "Photo", B17Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.18").setTabListener(new TabListener<B18Fragment.ReportFragment>
                (this, "Photo", B18Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.19").setTabListener(new TabListener<B19Fragment.ReportFragment>
                (this, "Photo", B19Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.20").setTabListener(new TabListener<B20Fragment.ReportFragment>
                (this, "Photo", B20Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.21").setTabListener(new TabListener<B21Fragment.ReportFragment>
                (this, "Photo", B21Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.22").setTabListener(new TabListener<B22Fragment.ReportFragment>
                (this, "Photo", B22Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.23").setTabListener(new TabListener<B23Fragment.ReportFragment>
                (this, "Photo", B23Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.24").setTabListener(new TabListener<B24Fragment.ReportFragment>
                (this, "Photo", B24Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.25").setTabListener(new TabListener<B25Fragment.ReportFragment>
                (this, "Photo", B25Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.26").setTabListener(new TabListener<B26Fragment.ReportFragment>
                (this, "Photo", B26Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.27").setTabListener(new TabListener<B27Fragment.ReportFragment>
                (this, "Photo", B27Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.28").setTabListener(new TabListener<B28Fragment.ReportFragment>
                (this, "Photo", B28Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.29").setTabListener(new TabListener<B29Fragment.ReportFragment>
                (this, "Photo", B29Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.30").setTabListener(new TabListener<B30Fragment.ReportFragment>
                (this, "Photo", B30Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.31").setTabListener(new TabListener<B31Fragment.ReportFragment>
                (this, "Photo", B31Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.32").setTabListener(new TabListener<B32Fragment.ReportFragment>
                (this, "Photo", B32Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.33").setTabListener(new TabListener<B33Fragment.ReportFragment>
                (this, "Photo", B33Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 1.34").setTabListener(new TabListener<B34Fragment.ReportFragment>
                (this, "Photo", B34Fragment.ReportFragment.class)));

        // The card label numbering restarts here while the class numbering continues, so Card 2.1
        // uses B35 and Card 3.5 uses B42.
        actionBar.addTab(actionBar.newTab().setText("Card 2.1").setTabListener(new TabListener<B35Fragment.ReportFragment>
                (this, "Photo", B35Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 2.2").setTabListener(new TabListener<B36Fragment.ReportFragment>
                (this, "Photo", B36Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 2.3").setTabListener(new TabListener<B37Fragment.ReportFragment>
                (this, "Photo", B37Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 3.1").setTabListener(new TabListener<B38Fragment.ReportFragment>
                (this, "Photo", B38Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 3.2").setTabListener(new TabListener<B39Fragment.ReportFragment>
                (this, "Photo", B39Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 3.3").setTabListener(new TabListener<B40Fragment.ReportFragment>
                (this, "Photo", B40Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 3.4").setTabListener(new TabListener<B41Fragment.ReportFragment>
                (this, "Photo", B41Fragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("Card 3.5").setTabListener(new TabListener<B42Fragment.ReportFragment>
                (this, "Photo", B42Fragment.ReportFragment.class)));

        // Position 70, so its tag is "Location70"; the three tabs after it take positions 71 to
        // 73.
        actionBar.addTab(actionBar.newTab().setText("References").setTabListener(new TabListener<BFragment.ReportFragment>
                (this, "Location", BFragment.ReportFragment.class)));

        actionBar.addTab(actionBar.newTab().setText("HKDSE Tutorial Request").setTabListener(new TabListener<CFragment.ReportFragment>
                (this, "HKDSE Tutorial Request", CFragment.ReportFragment.class)));

        // This tab shows WDFragment.ReportFragment, the ad-data page with the links.
        actionBar.addTab(actionBar.newTab().setText("Advertisement Related Data").setTabListener(new TabListener<WDFragment.ReportFragment>
                (this, "Advertisement Related Data", WDFragment.ReportFragment.class)));

        // It uses the same fragment class as position 0 but gets its own listener and the tag
        // "Photo73", so selecting it creates a separate fragment instance.
        actionBar.addTab(actionBar.newTab().setText("Possibly Reasons Keeping / Using the App").setTabListener(new TabListener<R1Fragment.ReportFragment>
                (this, "Photo", R1Fragment.ReportFragment.class)));

        // Restoring runs only after all 74 tabs exist, so the saved index can point to any of
        // them; 0 is used if the key is absent.
        if (icicle != null) {
            actionBar.setSelectedNavigationItem(icicle.getInt("tab", 0));
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ActionBar actionBar = getActionBar();
        // Written before the activity is destroyed, so onCreate can select the same tab again
        // after recreation, for example after a rotation.
        outState.putInt("tab", actionBar.getSelectedNavigationIndex());
    }
    /**
     * One listener belongs to one tab and keeps that tab's fragment in frag between selections, so
     * switching tabs reuses the instance rather than creating a new one each time.
     */
    public static class TabListener<T extends Fragment> implements ActionBar.TabListener {
        private final Activity mActivity;
        private final String mTag;
        private final Class<T> mClass;
        /**
         * Passed to the fragment when it is created; the three-argument constructor leaves it
         * null.
         */
        private final Bundle mArgs;
        /**
         * Null until the first selection, unless the constructor finds a fragment under this tag
         * that was restored from saved state.
         */
        private Fragment frag;
        private FragmentManager FragManager;
        /**
         * Only the constructor uses this, for the one detach of a restored fragment.
         */
        private FragmentTransaction FragTran;

        public TabListener(Activity activity, String tag, Class<T> clz) {
            // All tabs in MainActivity use this form, so their fragments are created with null
            // arguments.
            this(activity, tag, clz, null);
        }

        public TabListener(Activity activity, String tag, Class<T> clz, Bundle args) {
            mActivity = activity;
            // The tab's position is added, as several tabs share a tag; this tab is not added yet,
            // so the count is its position.
            mTag = tag + activity.getActionBar().getTabCount();
            // Class of the fragment to create; it must be one Fragment.instantiate can build by
            // name, which needs a public no-argument constructor.
            mClass = clz;
            mArgs = args;
            FragManager = mActivity.getFragmentManager();

            // Detach a fragment restored from a previous state so that only the selected tab shows it
            frag = FragManager.findFragmentByTag(mTag);
            // Keeping the restored fragment in frag means onTabSelected reattaches it instead of
            // adding a second one with the same tag. That transaction is committed, not run at
            // once.
            if (frag != null && !frag.isDetached())
            {
                FragTran = FragManager.beginTransaction();
                FragTran.detach(frag);
                FragTran.commit();
            }
        }
        @Override
        public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
            // First selection: the fragment is created and added to the activity's root content
            // container under mTag, the tag the constructor searches for after recreation.
            if (frag == null) {
                frag = Fragment.instantiate(mActivity, mClass.getName(), mArgs);
                ft.add(android.R.id.content, frag, mTag);
            } else {
                // Later selections reattach the kept instance, which rebuilds its view while its
                // fields stay as they were.
                ft.attach(frag);
            }
        }
        @Override
        public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
            if (frag != null) {
                // Detach removes the view but leaves the fragment in the manager for reattaching.
                // The action bar runs ft with the new tab's select step after these callbacks, so
                // it is not committed here.
                ft.detach(frag);
            }
        }
        @Override
        public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
            // Selecting the current tab again only shows a short toast; the fragment is left
            // untouched.
            Toast.makeText(mActivity, "Reselected!", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item opens the dialog; every item, this one included, still goes on to
        // the superclass.
        if (item.getItemId() == R.id.action_settings) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Help,  Terms & Conditions");
            // The message lines are joined with carriage-return line-feed pairs, and the indented
            // lines continue the numbered entries above them.
            builder.setMessage("Trigonometry Excellence \r\n" +
                    "----------------------- \r\n" +
                    "1.   Terms & Conditions \r\n" +
                    "      \r\n" +
                    "1.1 This APPS is functioned \r\n" +
                    "      'AS IF' it is NOT liable to \r\n" +
                    "      any subsequent lost, \r\n" +
                    "      damage or any other \r\n" +
                    "      results. \r\n" +
                    "      \r\n" +
                    "1.2 Using this APPS means \r\n" +
                    "      you agree and obey the terms \r\n" +
                    "      and conditions here \r\n" +
                    "      and the privacy policy. \r\n" +
                    "      \r\n" +
                    "1.3 Please have own APPS \r\n" +
                    "      and db backup \r\n" +
                    "      appropriately. \r\n" +
                    "      \r\n" +
                    "1.4 Copyright © Sample \r\n" +
                    "      Developer Studio \r\n" +
                    "      All rights reserved. \r\n" +
                    "      No part or whole of this \r\n" +
                    "      APPS can be copied in any \r\n" +
                    "      forms or any means without \r\n" +
                    "      the written permission by \r\n" +
                    "      Sample Developer \r\n" +
                    "      Studio \r\n" +
                    "      and the intellectual \r\n" +
                    "      property rights are \r\n" +
                    "      owned by Sample \r\n" +
                    "      Developer \r\n" +
                    "      Studio. \r\n" +
                    "      \r\n" +
                    "2.   Help \r\n" +
                    "      \r\n" +
                    "2.1 Other References \r\n" +
                    "      \r\n" +
                    "2.1.1 DSE Maths Mock Paper \r\n" +
                    "      Questions (M2) \r\n" +
                    "      Search by 'dse mock' \r\n" +
                    "      \r\n" +
                    "2.1.2 DSE Maths Mock Paper \r\n" +
                    "      Answers (M2) \r\n" +
                    "      Search by 'dse mock' \r\n" +
                    "      \r\n" +
                    "2.1.3 DSE Maths Mock Paper \r\n" +
                    "      Questions (M3) \r\n" +
                    "      Search by 'dse mock' \r\n" +
                    "      \r\n" +
                    "2.1.4 DSE Maths Mock Paper \r\n" +
                    "      Answers (M3) \r\n" +
                    "      Search by 'dse mock' \r\n" +
                    "      \r\n" +
                    "      \r\n");
            // The positive button only writes a log entry; the dialog closes itself after the
            // click.
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.e("info", "OK");
                }
            });
            builder.show();
        }
        // The superclass result is returned for every item, including the one handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads a consent form and shows it only while the status is REQUIRED. Dismissing the form
     * calls loadForm again, so the form keeps coming back until the status changes; after that the
     * next load just stores the form without showing it, which ends the cycle.
     */
    public void loadForm() {
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(
                MainActivity.this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        // Stored before the status check, so the field holds the latest form even
                        // when it is not shown.
                        MainActivity.this.consentForm= consentForm;
                        // The status is read after the load finishes, so it reflects any choice
                        // made in the form that was dismissed before this load.
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    MainActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            // Handle dismissal by reloading form.
                                            loadForm();
                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                }
        );
    }
}
