// Stand-in for the Android-Image-Cropper library's com.theartofdev.edmodo.cropper.CropImage (not
// served by Maven Central), written from the app's callers (MainActivity, EditProfileFragment,
// SelectAvatarFragment, UploadPostFragment, CreateUpdatePlaylistFragment). CropImage.activity()
// builds the intent for CropImageActivity, which lets the user pick an image, crops it to a square
// when a fixed aspect ratio is asked for, writes it to a file in the app's cache and returns it
// under CROP_IMAGE_ACTIVITY_REQUEST_CODE; getActivityResult reads that result back.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CropImage {

    /** Request code the crop activity is started with (the callers also match it as 203). */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String CROP_IMAGE_EXTRA_FIX_ASPECT_RATIO = "CROP_IMAGE_EXTRA_FIX_ASPECT_RATIO";
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    /** Starts building a request to pick and crop an image. */
    @NonNull
    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /**
     * The result CropImageActivity put into {@code data}, or null when there is none. (Left
     * without a nullness annotation: the Kotlin callers read it both as `result.uri` and
     * `result!!.uri`.)
     */
    public static ActivityResult getActivityResult(@Nullable Intent data) {
        return data != null ? (ActivityResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT) : null;
    }

    /** Builds the intent for CropImageActivity and starts it for a result. */
    public static final class ActivityBuilder {
        private boolean fixAspectRatio;

        private ActivityBuilder() {
        }

        /** When true the picked image is cropped to a square (its centre). */
        @NonNull
        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        /** Starts the crop activity; the result goes to {@code activity}'s onActivityResult. */
        public void start(@NonNull Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        /** Starts the crop activity; the result goes to {@code fragment}'s onActivityResult. */
        public void start(@NonNull Context context, @NonNull Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        private Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_FIX_ASPECT_RATIO, fixAspectRatio);
            return intent;
        }
    }

    /** The outcome of the crop activity: the file uri of the cropped image. */
    public static final class ActivityResult implements Parcelable {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        private ActivityResult(Parcel in) {
            uri = in.readParcelable(Uri.class.getClassLoader());
        }

        /** A file:// uri of the cropped image in the app's cache directory. */
        public Uri getUri() {
            return uri;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uri, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in);
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
