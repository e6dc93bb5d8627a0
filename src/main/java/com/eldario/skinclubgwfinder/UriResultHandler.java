/* MainActivity's document-picker callbacks: kind 0 writes the export file, kind 1 reads the import file. */
package com.eldario.skinclubgwfinder;

import android.net.Uri;
import androidx.activity.result.ActivityResultCallback;

public final class UriResultHandler implements ActivityResultCallback<Uri> {
    public final MainActivity activity;
    public final int kind;

    public UriResultHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // Any kind other than 0 takes the import path. The uri is forwarded unchecked, so a null
        // result reaches MainActivity as it is.
        if (this.kind == 0) {
            MainActivity.onExportUri(this.activity, uri);
        } else {
            MainActivity.onImportUri(this.activity, uri);
        }
    }
}
