/*
 * Confirms leaving the app with two buttons: yes finishes only this screen, while no starts
 * StartActivity again and then finishes.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Asks whether to leave the app: yes closes it, no goes back to the launch screen.
 */
public class ExitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // StartActivity finishes itself when back opens this screen, so no has to start it
                // anew rather than just finishing.
                startActivity(new Intent(ExitActivity.this, StartActivity.class));
                finish();
            }
        });
    }
}
