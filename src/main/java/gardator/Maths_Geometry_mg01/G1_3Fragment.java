/*
 * Presents one multiple-choice question from the g1_3fragment layout. Each option the user picks
 * is toasted by its label. The first button clears the selection, and the second judges it,
 * counting only ivIdRb1 as correct. The hosting activity adds the fragment on a first launch only
 * and keeps level in the saved-state bundle under "level", so a restored activity reuses the
 * fragment the fragment manager brings back.
 */
package gardator.Maths_Geometry_mg01;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class G1_3Fragment extends Activity {
	
    private static final String DBname = "event.db"; 
    private static final int DBversion = 1; 
    String msg = null;				
    int  level = 1;     	
    public static final Context v = null;	
    private static AdView mAdView;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Skipping the add when state exists prevents a duplicate fragment over the restored one.
        if (savedInstanceState == null) {
        	EventFragment f = EventFragment.newInstance(level);
        	getFragmentManager()
            .beginTransaction().add(android.R.id.content, f).commit();
        } else {
        	level = savedInstanceState.getInt("level"); 
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
            super.onSaveInstanceState(savedInstanceState);
            // This write is read back by getInt in onCreate. Without it, level would reset to 1 on
            // recreation.
            savedInstanceState.putInt("level",  level);
    }

    public static class EventFragment extends Fragment {
        int mNum;

        /** Create a new instance of EventFragment */
        static EventFragment newInstance(int num) {
        	EventFragment f = new EventFragment();

            // Supply num input as an argument.
            Bundle args = new Bundle();
            // num is kept in the arguments bundle, which the framework hands back when it
            // recreates the fragment.
            args.putInt("num", num);
            f.setArguments(args);
            return f;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // mNum falls back to 1 when no arguments are present.
            mNum = getArguments() != null ? getArguments().getInt("num") : 1;
     
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {

     	    View v = inflater.inflate(R.layout.g1_3fragment, container, false);
     	    final RadioGroup rg = v.findViewById(R.id.ivIdRg);
     	    // Clearing before the listener is set keeps the initial empty state from producing a
     	    // toast.
     	    rg.clearCheck();  	    
     	    
     	    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
     	    	public void onCheckedChanged(RadioGroup myrg, int checkedId) {

        	    	final RadioButton rb = myrg.findViewById(checkedId);
        	    			
     	    		// clearCheck calls this listener with the button it unchecks, then with -1 and no
     	    		// button, so these checks keep a reset silent.
     	    		if (rb != null){
     	    			if (checkedId > -1 && rb.isChecked()) {
     	    				Toast.makeText(getActivity(), rb.getText(), Toast.LENGTH_SHORT).show();
     	    			}
     	    		}
     	    	}
     	    });
      	    	
    	    Button bButton1 = v.findViewById(R.id.ivIdBut1);
    	    Button bButton2 = v.findViewById(R.id.ivIdBut2);
    	    
            bButton1.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                	// This resets the question. The checked id becomes -1, so a following check
                	// click prompts for an answer.
                	rg.clearCheck();
                }
            	    	
        	    });

            
            bButton2.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
            //Check selection is right 
               	    RadioButton rb = rg.findViewById(rg.getCheckedRadioButtonId());

               	    // With no selection, rb from the lookup above is null. It is used only here,
               	    // where the checked id is above -1.
               	    if (rg.getCheckedRadioButtonId() > -1) {
            	    	// Unlike the sibling questions, the right answer here is ivIdRb1. Any
            	    	// other option shows its label with " is NOT CORRECT ! RETRY !".
            	    	if (rg.getCheckedRadioButtonId() == R.id.ivIdRb1){
            	    		Toast.makeText(getActivity(), rb.getText() + " is CORRECT ! VERY GOOD !", Toast.LENGTH_SHORT).show();
	            	    }
 	            	    	else {
 	            	    		Toast.makeText(getActivity(), rb.getText() + " is NOT CORRECT ! RETRY !", Toast.LENGTH_SHORT).show();
 	            	    	}
             	    	} 
               	    	else {
	    				Toast.makeText(getActivity(), "Please click the answer !", Toast.LENGTH_SHORT).show();
	    				}
            	 }
            });
            
        
            
            return v;
        }
    }

}
