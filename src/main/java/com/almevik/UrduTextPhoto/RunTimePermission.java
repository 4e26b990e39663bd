/*
 * Base activity for permission checks. A subclass calls requestAppPermissions and gets
 * onPermissionGranted at once when everything is already granted. Otherwise the callback comes
 * after the system dialog returns with every result granted.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Asks Android for the permissions that are not yet granted, and calls onPermissionGranted once
 * all are. A refusal shows the reason string given with the request.
 */
public abstract class RunTimePermission extends Activity {
    /**
     * Kept from the latest request for onRequestPermissionsResult; a second request before the
     * answer replaces it.
     */
    private int messageRes;

    public abstract void onPermissionGranted(int requestCode);

    public void requestAppPermissions(String[] permissions, int messageRes, int requestCode) {
        this.messageRes = messageRes;
        ArrayList<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            // Only ungranted permissions are asked for, so with only CAMERA refused, the dialog
            // lists just CAMERA.
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onPermissionGranted(requestCode);
        } else {
            requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One refusal is enough: the message shows, onPermissionGranted is not called, and the
        // remaining results are not looked at.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show();
                return;
            }
        }
        onPermissionGranted(requestCode);
    }
}
