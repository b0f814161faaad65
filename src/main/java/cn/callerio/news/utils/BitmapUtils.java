/*
 * Picture helpers: getPath turns a picked uri into a file path, taking file uris as they are and
 * otherwise querying the content resolver for the media DATA column. rotateBitmap returns a
 * rotated copy built with a Matrix.
 */
package cn.callerio.news.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

public class BitmapUtils {

    /**
     * The file path of a picture picked by its uri (a file uri, or a media content uri); null when
     * it has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        // A file uri already carries the path, so no query is made for it.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every return path; a provider without the DATA
        // column makes getColumnIndexOrThrow throw IllegalArgumentException, which is caught below
        // and gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            // Only the first row is read; a null cursor or an empty result falls through to null.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        return null;
    }

    /**
     * The bitmap turned by the degrees (clockwise); the same bitmap for 0.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Any multiple of 360, including -360 and 720, counts as no turn, and the same instance
        // comes back instead of a copy.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The final true turns on filtering so the turned pixels are smoothed; for 90 degrees the
        // width and height swap in the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
