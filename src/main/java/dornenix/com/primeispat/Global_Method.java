/*
 * Provides a non-cancelable loading dialog and shrinks a photo before upload.
 * resizeAndCompressImageBeforeSend decodes the file at reduced size using calculateInSampleSize.
 * It then lowers the JPEG quality until the output fits under a byte limit and writes it into the
 * cache directory, returning that path.
 */
package dornenix.com.primeispat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

public class Global_Method {
    Activity activity;
    ProgressDialog dialog;

    /**
     * Returns the dialog without showing it; the caller must call show() and later dismiss().
     * Because it is not cancelable, the back button cannot close it.
     */
    public ProgressDialog Loading_Show(Activity activity)
    {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle("Please Wait");
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.setIcon(R.drawable.logo);
        return dialog;
    }


    public ProgressDialog Loading_Show2(Context context)
    {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle("Please Wait");
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.setIcon(R.drawable.logo);
        return dialog;
    }



    /**
     * The result is the cache directory path joined directly to fileName with no separator added.
     * It is returned even when writing the file failed.
     */
    public static String resizeAndCompressImageBeforeSend(Context context, String filePath, String fileName) {

        BitmapFactory.Options options = new BitmapFactory.Options();

        // With inJustDecodeBounds set, this decode only fills the width and height in options and
        // loads no pixels.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, options);

        options.inSampleSize = calculateInSampleSize(options, 250, 250);
        options.inJustDecodeBounds = false;

        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);


        // Each pass compresses into memory and checks the byte count, lowering quality by 5 until
        // the JPEG is under 62500 bytes. For example, if 75 gives 80000 bytes and 70 gives 60000,
        // the loop exits with compressQuality at 65.
        int compressQuality = 75;
        int streamLength;
        do {
            ByteArrayOutputStream bmpStream = new ByteArrayOutputStream();
            Log.d("compressBitmap", "Quality: " + compressQuality);
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, bmpStream);
            byte[] bmpPicByteArray = bmpStream.toByteArray();

            streamLength = bmpPicByteArray.length;
            compressQuality -= 5;
            Log.d("compressBitmap", "Size: " + streamLength / 1024 + " kb");
        } while (streamLength >= 62500);

        try {

            //save file
            Log.d("compressBitmap", "cacheDir: " + context.getCacheDir());


            // The stream is closed even when writing fails. The loop above stepped 5 below the
            // quality it last measured, which is the one that met the size limit.
            try (FileOutputStream bmpFile = new FileOutputStream(context.getCacheDir() + fileName)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality + 5, bmpFile);
                bmpFile.flush();
            }
        } catch (Exception e) {
            Log.e("compressBitmap", "Error on saving file");
        }

        return context.getCacheDir() + fileName;
    }

    /**
     * Doubles the factor while both half-dimensions divided by it still exceed the request. For a
     * 4000x3000 image at 250x250 the halves are 2000 and 1500, and the factor goes 2, 4, 8, then
     * stops because 1500/8 is 187, giving a decode of about 500x375.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;

        Log.d("MemoryInformation", "image height: " + height + "---image width: " + width);

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        Log.d("MemoryInformation", "inSampleSize: " + inSampleSize);
        return inSampleSize;
    }

}
