/*
 * Loads remote images into bitmaps through Glide and saves bitmaps as JPEG files in the device's
 * shared Pictures area. Loading blocks until Glide delivers a bitmap and yields null on any
 * failure. Saving writes through MediaStore on newer Android versions and writes a file directly
 * on older ones. The two methods share no state and can be called in any order.
 */
package app.device;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import logging.AppLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;


public final class ImageStore {

/**
 * get() blocks the calling thread until the download and decode finish.
 */
public static Bitmap loadBitmap(Context context, String url) {
    Bitmap result;

    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(context, "context");

    try {
        // Decoded at 295x96 as ARGB_8888, the format applying to both the bitmap and the gif decoder.
        RequestOptions decode = new RequestOptions().override(295, 96).format(DecodeFormat.PREFER_ARGB_8888);
        FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(url).apply(decode).submit();
        result = (Bitmap) target.get();
    } catch (Exception e) {
        // Any failure, such as an interrupted wait or a bad URL, is logged and reaches the caller
        // as a null bitmap.
        AppLogger.log(e);
        result = null;
    }

    return result;
}

    /**
     * Returns the copy in app-private storage on API 29 and newer, or the public Pictures file on
     * older versions. Write errors propagate as IOException, and the bitmap is used without a null
     * check.
     */
    public static File saveBitmap(String fileName, Context context, Bitmap bitmap) throws IOException {
        File fileSavedLoadedPicture;

        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(context, "context");
        // SDK_INT above 28 means Android 10 or later, where the shared collection is reached
        // through MediaStore rather than through a direct path.
        if (Build.VERSION.SDK_INT > 28) {
            // Written to app storage first, then copied into the shared Pictures collection.
            fileSavedLoadedPicture = new File(context.getFilesDir(), fileName);
            try (FileOutputStream ops = new FileOutputStream(fileSavedLoadedPicture)) {
                // The stream is closed by the try block before the copy below reopens the file for
                // reading.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ops);
            }

            ContentValues contentValues = new ContentValues();
            String displayName = fileSavedLoadedPicture.getName();
            contentValues.put("_display_name", displayName);
            contentValues.put("mime_type", "image/jpeg");
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);

            ContentResolver contentResolver = context.getContentResolver();

            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // If the insert or the output stream comes back null, the copy is skipped without an
            // error and the private file is still returned.
            if (uri != null) {
                OutputStream out = contentResolver.openOutputStream(uri);
                if (out != null) {
                    try (OutputStream output = out;
                         InputStream ips = new FileInputStream(fileSavedLoadedPicture)) {
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int inputResult = ips.read(buffer);
                            // read returns -1 at end of file, and only the bytes actually read are
                            // written. A 20000-byte file goes out as 8192, 8192 and 3616 bytes.
                            if (inputResult >= 0) {
                                output.write(buffer, 0, inputResult);
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
            // Throws if the directory string is null, instead of building a File from it.
            Intrinsics.checkNotNullExpressionValue(directory, "getExternalStoragePublic…TORY_PICTURES).toString()");

            fileSavedLoadedPicture = new File(directory, fileName);
            try (FileOutputStream ops = new FileOutputStream(fileSavedLoadedPicture)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ops);
            }
        }
        return fileSavedLoadedPicture;

    }
}
