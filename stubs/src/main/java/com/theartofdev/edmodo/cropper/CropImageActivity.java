// Stand-in for the Android-Image-Cropper library's com.theartofdev.edmodo.cropper.CropImageActivity
// (not served by Maven Central), written from the app's callers of CropImage.activity()...start(...).
// It has no cropping screen: it opens the system picker for an image (ACTION_GET_CONTENT, image/*),
// copies the chosen image into a file in the app's cache directory (cropped to its centre square
// when a fixed aspect ratio was asked for) and returns RESULT_OK with a CropImage.ActivityResult
// holding that file's uri, as the callers read a file path from result.uri.path. A cancelled pick
// or an unreadable image returns RESULT_CANCELED.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private static final int PICK_IMAGE_REQUEST_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the picker is already open; its result still arrives here.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, PICK_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) {
            return;
        }
        Uri source = data != null ? data.getData() : null;
        Uri output = null;
        if (resultCode == RESULT_OK && source != null) {
            boolean square = getIntent().getBooleanExtra(CropImage.CROP_IMAGE_EXTRA_FIX_ASPECT_RATIO, false);
            try {
                output = Uri.fromFile(writeImage(source, square));
            } catch (IOException | SecurityException e) {
                output = null;
            }
        }
        if (output != null) {
            Intent result = new Intent();
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(output));
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Writes the image at {@code source} to a new cache file. With {@code square} the image is
     * decoded, cut to its centre square and saved as JPEG; otherwise (or when it cannot be
     * decoded) its bytes are copied unchanged.
     */
    private File writeImage(Uri source, boolean square) throws IOException {
        if (square) {
            Bitmap bitmap;
            try (InputStream in = openSource(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                Bitmap cropped = Bitmap.createBitmap(bitmap,
                        (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
                File file = newCacheFile("jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                        throw new IOException("Could not encode the cropped image");
                    }
                }
                return file;
            }
        }

        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(source));
        File file = newCacheFile(extension != null ? extension : "jpg");
        try (InputStream in = openSource(source); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }

    private InputStream openSource(Uri source) throws IOException {
        InputStream in = getContentResolver().openInputStream(source);
        if (in == null) {
            throw new IOException("Could not open " + source);
        }
        return in;
    }

    private File newCacheFile(String extension) {
        return new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + "." + extension);
    }
}
