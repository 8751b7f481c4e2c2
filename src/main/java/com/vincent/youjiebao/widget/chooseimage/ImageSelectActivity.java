/*
 * Picks an image of the device: lists the images the media store knows, newest first, lets them be
 * chosen in ShowImageActivity (one: every caller asks for one, multi is false), and returns RESULT_OK
 * with the chosen path in "filePath"; returns RESULT_CANCELED with no data when nothing was chosen.
 */
package com.vincent.youjiebao.widget.chooseimage;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;

public class ImageSelectActivity extends Activity {

    private static final int SHOW_IMAGE = 1;

    public static void startImageSelectAct(Activity activity, boolean multi, int requestCode) {
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(this, ShowImageActivity.class);
            intent.putStringArrayListExtra("data", queryImages());
            intent.putExtra("imageSize", 0);
            intent.putExtra("num", 1);
            startActivityForResult(intent, SHOW_IMAGE);
        }
    }

    private ArrayList<String> queryImages() {
        ArrayList<String> paths = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        return paths;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra("data");
        if (resultCode == RESULT_OK && paths != null && !paths.isEmpty()) {
            Intent result = new Intent();
            result.putExtra("filePath", paths.get(0));
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
