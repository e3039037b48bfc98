/*
 * Stand-in for uCrop's UCropActivity. No crop engine is rebuilt here: the screen writes the source
 * image unchanged to the destination Uri and returns RESULT_OK with the destination, or
 * RESULT_CANCELED when the source cannot be read or the destination written.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int result = RESULT_CANCELED;
        Intent data = null;
        if (source != null && destination != null) {
            try (InputStream in = open(source);
                 OutputStream out = create(destination)) {
                if (in != null && out != null) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    result = RESULT_OK;
                    data = new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination);
                }
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
            }
        }
        setResult(result, data);
        finish();
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return getContentResolver().openInputStream(uri);
    }

    private OutputStream create(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileOutputStream(uri.getPath());
        }
        return getContentResolver().openOutputStream(uri);
    }
}
