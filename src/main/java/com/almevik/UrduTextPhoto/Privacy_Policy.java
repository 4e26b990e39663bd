/*
 * Shows the privacy policy screen: its button opens the policy web page through any app that
 * handles ACTION_VIEW, and a banner ad is requested when the screen is created.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Privacy_Policy extends Activity {
	
	
   

	@SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy__policy);
        
       Button link =(Button)findViewById(R.id.lk);

        link.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				
				// ACTION_VIEW throws ActivityNotFoundException when no app can open the link. The
				// catch then says so.
				try{
					// The browser opens over this activity, which stays on the back stack, so
					// pressing back there returns here.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.appmaker.example/privacy/" ) ) ) ;
					
					
				}
				catch (ActivityNotFoundException  c) {
					Toast.makeText(Privacy_Policy.this, "No app can open the link", Toast.LENGTH_SHORT).show();
				}
				
			}
		});
        
        
      
             /*
              * Google Ad Start
             */
            
            // Look up the AdView as a resource and load a request.
            final AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    	 .build();
            
            mAdView.loadAd(adRequest);
            // The listener is attached after loadAd and handles only onAdLoaded, so a failed
            // request leaves the view's visibility as the layout set it.
            mAdView.setAdListener(new AdListener() {
    			@Override
    			public void onAdLoaded() {
    				mAdView.setVisibility(View.VISIBLE);
    			}
    		  });
            
        /*
         * Google Ad End
        */
    }
    
}
