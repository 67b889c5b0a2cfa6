/*
 * Offers a fragment with one button that opens an email draft requesting a tutorial. The draft has
 * a fixed recipient, subject and HTML body, and it is handed to the system app chooser. The
 * enclosing activity only runs the base creation step. The fragment is built through newInstance,
 * which stores a number in its arguments so the number is still there when the framework recreates
 * the fragment.
 */
package gardator.Maths_Geometry_mg01;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

public class CFragment extends Activity {
	
    private static final String DBname = "DSE_Maths_S1_P1.db"; 
    private static final int DBversion = 1; 
    public static final Context w = null;											
    private static AdView mAdView;
    

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// No content view is set and no fragment is added here, so this activity shows nothing of
		// its own.
		super.onCreate(savedInstanceState);
	}
	
    public static class ReportFragment extends Fragment {
        int mNum;

        /** Create a new instance of ReportFragment */
        static ReportFragment newInstance(int num) {
        	ReportFragment f = new ReportFragment();
            // Supply num input as an argument.
            Bundle args = new Bundle();
            // num goes into the arguments bundle, not a field, because the framework keeps
            // arguments and hands them back to a recreated fragment.
            args.putInt("num", num);
            f.setArguments(args);
            return f;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // mNum defaults to 1 when the fragment has no arguments, for example when it was made
            // with the plain constructor instead of newInstance.
            mNum = getArguments() != null ? getArguments().getInt("num") : 1;
     
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {

     	    View u = inflater.inflate(R.layout.image2, container, false);
     	    // Each click builds a fresh intent. ACTION_SENDTO with a mailto URI limits the offered
     	    // apps to those that handle email addresses.
     	    u.findViewById(R.id.btIdRep).setOnClickListener(new View.OnClickListener() {
     			@Override
     			public void onClick(View v) {
     //Report Sending to the developer
     		    Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.fromParts("mailto", "tutor@support.example", null)); 
     		 		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HKDSE Tutorial Request"); 
     		 		// Html.fromHtml turns the markup into styled text, with each <p> as its own
     		 		// paragraph and <b> as bold. The empty <b></b> paragraphs only add blank
     		 		// lines, such as the gap after the hourly-rate line, left for the sender to
     		 		// fill in.
     		 		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(
     		 				"<p>"+  
     		 	"<b>" + "Dear Sir," + "</b>" +
     		 	"</p>"+
     		 	"<p>"+
     		 	"<b>" + "</b>" +
     		 	"</p>"+
     		 	"<p>"+
     		 	"<b>" + "I would like to request for a HKDSE Tutorial." + "</b>" +
     		 	"</p>"+
     			"<p>"+
     		 	"<b>" + "The hourly rate I expected is" + "</b>" +
     		 	"</p>"+
     		 	"<p>"+
     		 	"<b>" + "</b>" + 
     		 	"</p>"+
     			"<p>"+
     		 	"<b>" + "Thank you very much." + "</b>" +
     		 	"</p>"+
     		 	"<p>"+
     		 	"<b>" + "</b>" + 
     		 	"</p>"+
     		 	"<p>"+
     		 	"<b>" + "</b>" +
     		 	"</p>"+
     		 			"<p>"+
     		 				"<b>" + "Best Regards," + "</b>" +
     		 				"</p>"+
     		 				"<p>"+
     		 				"<b>" + "</b>" +
     		 				"</p>"
     		 				));
     		 	      // The chooser titled "Email Selection" appears on every click instead of
     		 	      // going straight to a default mail app.
     		 	      startActivity(Intent.createChooser(emailIntent, "Email Selection"));
     				
     			}
     		});
            return u;
        }

    }
}
