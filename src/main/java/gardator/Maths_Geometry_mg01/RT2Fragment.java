/*
 * An Activity subclass with no members of its own wraps a static nested Fragment, whose page is
 * the imagert2 layout, inflated and returned unchanged.
 */
package gardator.Maths_Geometry_mg01;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RT2Fragment extends Activity {

    public static class ReportFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {

     	    // Passing false leaves attaching to the fragment manager, while container still
     	    // supplies the root's layout parameters.
     	    View v = inflater.inflate(R.layout.imagert2, container, false);

            return v;
        }
    }
}
