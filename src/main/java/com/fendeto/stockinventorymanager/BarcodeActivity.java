/*
 * Puts up a camera scanner view and asks for the camera permission through Dexter, which calls
 * back into one of three listener methods. Only the grant path starts decoding, and a decode ends
 * in barcodeResult, which builds the reply Intent and closes the screen. onResume and onPause
 * start and stop the view's camera together with the activity.
 */
package com.fendeto.stockinventorymanager;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendeto.stockinventorymanager.utils.TopAlertUtils;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Scans one barcode with the camera and returns its text as "barcode_result" to the purchase form.
 * The camera is asked for first; when it is refused, the form gets no result.
 */
public class BarcodeActivity extends AppCompatActivity implements BarcodeCallback {

    /**
     * Null until ButterKnife.bind runs in onCreate, so nothing may touch it earlier.
     */
    @BindView(R.id.barcode_view)
    DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode);
        // Must come after setContentView, because the binding looks up the view by id inside the
        // window's view tree.
        ButterKnife.bind(this);
        Dexter.withActivity(this).withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // decodeSingle hands over the first decoded barcode and then stops
                        // decoding, so barcodeResult runs once per scan.
                        barcodeView.decodeSingle(BarcodeActivity.this);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        TopAlertUtils.error(BarcodeActivity.this, "Camera permission is needed to scan a barcode");
                        // No setResult is called here, so the caller receives RESULT_CANCELED with
                        // no data.
                        finish();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing without a rationale dialog lets the system permission prompt
                        // appear straight away.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        Intent intent = new Intent();
        // getText is the decoded content as a string, and the caller reads it back under the same
        // key.
        intent.putExtra("barcode_result", result.getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The scanner's camera runs only while the activity is in the foreground; onPause releases
        // it again.
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }
}
