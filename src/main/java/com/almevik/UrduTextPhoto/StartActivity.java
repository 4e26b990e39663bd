/*
 * Builds the launcher screen in code through AutoLayout: a fading start button, buttons for more
 * apps, rating, sharing and the privacy policy, and a banner from Adsmanager. onCreate first asks
 * for storage, internet and camera permissions through the inherited requestAppPermissions, then
 * loads an interstitial. The start and privacy buttons show that interstitial when it is ready and
 * otherwise open their screen at once; when a shown ad closes, the listener opens the screen and
 * requests the next ad. Back opens ExitActivity and closes this one.
 */
package com.almevik.UrduTextPhoto;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import prophotoeffects.photolab.com.autolayout.AutoLayout;

public class StartActivity extends RunTimePermission {


	/**
	 * Request code passed with the permission request, so results for this request can be told
	 * apart.
	 */
	private static final int REQUEST_PERMISSION = 10;
	AutoLayout set;
	Button start, more, rate, share, privacy;
	Animation fade;
	MediaPlayer md;
	ProgressDialog pr_bar;
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestAppPermissions(new String[]{
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.INTERNET,
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.CAMERA
				}, R.string.msg,REQUEST_PERMISSION);




		// One player serves every start click and is released in onDestroy.
		md=MediaPlayer.create(StartActivity.this, R.raw.click);

		 /*
		  * Google Ad Start
         */

		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(StartActivity.this);
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		// Create ad request.
		requestNewInterstitial();


		 /*
		  * Google Ad End
        */

		fade= AnimationUtils.loadAnimation(this, R.anim.fade);
		// These are static fields, so they are set before the AutoLayout is built and before any
		// button is created from it.
		AutoLayout.CANVAS_WIDTH = 760; // Don't change this value
		AutoLayout.CANVAS_HEIGHT = 1280; // Don't change this value
		set = new AutoLayout(getBaseContext(), this, true);
		RelativeLayout rl = set.createMainLayout(R.drawable.bgstart);
		start = set.createButton(222, 714, 324,104, R.drawable.startselector,0);
		start.startAnimation(fade);
		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				md.start();

				 /*
				  * Google Ad Start
				 */

				if (mInterstitialAd.isLoaded()) {
					// isLoaded is false while a request is still pending or once an ad has been
					// shown, so a click in that time goes straight to FramePlusPicture.
					mInterstitialAd.show();
				} else {
					Intent intent = new Intent(getBaseContext(), FramePlusPicture.class);
					startActivity(intent);
				}

				/*
				 * Google Ad End
				*/


				mInterstitialAd.setAdListener(new AdListener() {
					// The listener is set after show, but onAdClosed fires only when the user
					// dismisses the ad, so it is in place in time; the ad holds one listener, so
					// whichever button was clicked last decides the screen opened on close.
					@Override
					public void onAdClosed() {
						Intent intent = new Intent(getBaseContext(), FramePlusPicture.class);
						startActivity(intent);
						// A shown interstitial cannot be shown again, so a new one is requested
						// for the next click.
						requestNewInterstitial();


					}
				}
				);


			}
		});
		more = set.createButton(75, 988, 73,80, R.drawable.more,0);
		more.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				try {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Studio")));
				} catch (ActivityNotFoundException e) {
					Toast.makeText(StartActivity.this, "No app can open the link", Toast.LENGTH_SHORT).show();
				}

			}
		});
		rate = set.createButton(418, 983, 63,85, R.drawable.rate,0);
		rate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				try {
					// market: opens the store app; when no app handles that scheme, the web page
					// of the same listing opens instead.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + getPackageName())));
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://play.google.com/store/apps/details?id="
									+ getPackageName())));
				}
			}

		});
		share = set.createButton(238, 987,
				81,81, R.drawable.sharee,0);
		share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				shareApp();

			}
		});

		privacy = set.createButton(581, 981,
				104,94, R.drawable.privac,0);
		privacy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {


				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {


					Intent privacyIntent = new Intent(getApplication(), Privacy_Policy.class);
					startActivity(privacyIntent);

				}

				/*
				 * Google Ad End
				*/



				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						Intent privacyIntent = new Intent(getApplication(), Privacy_Policy.class);
						startActivity(privacyIntent);
						requestNewInterstitial();


					}
				}
				);

			}
		});

		// All buttons are created before the layout becomes the content view, and the banner is
		// added to it afterwards through set.
		setContentView(rl);


		/*
		 * Google Ad Start
		*/

		Adsmanager ads = new Adsmanager(getBaseContext(), StartActivity.this);
		RelativeLayout ad = ads.showBanner();
		set.addView(true, ad);

		/*
		 * Google Ad End
		*/
	}

	@Override
	public void onPermissionGranted(int requestCode) {

	}



	/**
	 * The shared text is the share_app string followed directly by this package's Play listing
	 * link, so any spacing between them must come from the string resource.
	 */
	public void shareApp() {

		String playStoreLink = "https://play.google.com/store/apps/details?id="+ getPackageName();
		String shareText =getResources().getString(R.string.share_app)+playStoreLink;
		Intent shareIntent = ShareCompat.IntentBuilder.from(this)
				.setType("text/plain").setText(shareText)
				.getIntent();
		// The chooser makes the user pick a target each time instead of using a default app.
		startActivity(Intent.createChooser(shareIntent, "Share App!"));

	}
	/*
	 * Google Ad Start
	 */

	private void requestNewInterstitial() {
		// Builds a default request; this runs once from onCreate and again after each closed ad.
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mInterstitialAd.loadAd(adRequest);
	}


	/*
     * Google Ad End
    */



	// The click player is released with the screen.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		md.release();
	}

	@Override
	   public void onBackPressed() {

				// finish removes this activity, so backing out of ExitActivity does not return
				// here.
				Intent exitIntent = new Intent(this, ExitActivity.class);
				startActivity(exitIntent);
			   finish();

		}

	}
