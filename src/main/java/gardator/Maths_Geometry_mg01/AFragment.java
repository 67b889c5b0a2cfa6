/*
 * Hosts one full-screen fragment that inflates the fragment_main layout and adds no listeners. On
 * a first launch the activity builds the fragment with the current level as its "num" argument and
 * adds it to the window's content area. On recreation it only reads level back from the
 * saved-state bundle, because the fragment manager restores the earlier fragment by itself. The
 * level value goes out and comes back under the key "level".
 */
package gardator.Maths_Geometry_mg01;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

public class AFragment extends Activity {
	public static final Context v = null;
	
    private static final String DBname = "event.db"; 
    private static final int DBversion = 1; 
    String msg = null;				
    int  level = 1;     
    private static AdView mAdView;
        
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          
        // The fragment is added only when there is no saved state. After a rotation the restored
        // fragment is already attached, and adding another would stack a second copy on top of it.
        if (savedInstanceState == null) {
        	EventFragment f = EventFragment.newInstance(level);
        	getFragmentManager()
            .beginTransaction().add(android.R.id.content, f).commit();
        } else {
        	// This only restores the activity's own field. The restored fragment keeps the num it
        	// was created with.
        	level = savedInstanceState.getInt("level"); 
         }
    }
    
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
            super.onSaveInstanceState(savedInstanceState);
            // This is the write that matches the getInt in onCreate. Without it, level would
            // return to its default of 1 after every recreation.
            savedInstanceState.putInt("level",  level);
    } 

    public static class EventFragment extends Fragment {
        int mNum;

        /** Create a new instance of EventFragment */
        static EventFragment newInstance(int num) {
        	EventFragment f = new EventFragment();
            // Supply num input as an argument.
            Bundle args = new Bundle();
            // The arguments bundle survives when the framework recreates the fragment through its
            // no-argument constructor, so num is not lost the way a constructor field would be.
            args.putInt("num", num);
            f.setArguments(args);
            return f;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // mNum falls back to 1 when the fragment was created without arguments.
            mNum = getArguments() != null ? getArguments().getInt("num") : 1;
     
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
        	
     	    View v = inflater.inflate(R.layout.fragment_main, container, false);

            return v;
        }
    }
}
