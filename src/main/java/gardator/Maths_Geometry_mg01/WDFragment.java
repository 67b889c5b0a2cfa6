/*
 * Provides the fragment for the ad-data tab, which shows two tappable links about privacy and ads.
 * MainActivity creates ReportFragment through its tab listener with no arguments, so mNum falls
 * back to 1. The outer activity's onCreate only calls its superclass.
 */
package gardator.Maths_Geometry_mg01;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class WDFragment extends Activity {
    private static final String DBname = "DSE_Maths_S1_P1.db";  //name of your database
    private static final int DBversion = 1;
    private static AdView mAdView;
    public static final Context w = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public static class ReportFragment extends Fragment {
        int mNum;
        /**
         * Stores num in the arguments bundle, so the value survives the fragment being recreated
         * from saved state.
         */
        static ReportFragment newInstance(int num) {
            ReportFragment f = new ReportFragment();
            Bundle args = new Bundle();
            args.putInt("num", num);
            f.setArguments(args);
            return f;
        }
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // With no arguments, such as when created through the tab listener, mNum is 1; after
            // newInstance(3), it is 3.
            mNum = getArguments() != null ? getArguments().getInt("num") : 1;
        }
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // False for attachToRoot because the fragment manager adds the returned view to the
            // container itself.
            View v = inflater.inflate(R.layout.imagewd, container, false);
            TextView textView= v.findViewById(R.id.tvIdLink);
            // Html.fromHtml turns the anchor into a link span, and the movement method below makes
            // taps open it; without that, the text shows but does not respond.
            textView.setText(Html.fromHtml("<a href=\"https://policies.google.com/privacy\">Google Privacy Policy</a>"));
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            TextView textView1= v.findViewById(R.id.tvIdAns6);
            textView1.setText(Html.fromHtml("<a href=\"https://admob.google.com/home/request-consult\">Google Admob</a>"));
            textView1.setMovementMethod(LinkMovementMethod.getInstance());

            return v;
        }
    }
}
