/*
 * Tests the profile screen: editing the nickname and uploading a portrait from the album or the
 * camera. Media is registered under the MediaStore authority, so the image picker sees the paths
 * in its static images array. The album test passes results back through the picker, the grid and
 * the upload screen by hand with receiveResult, because Robolectric does not deliver activity
 * results itself. Both upload tests wait for the portrait preference to become non-empty, then
 * fetch the served address and compare its bytes with those written to the file.
 */
package com.vincent.youjiebao.ui.center;

import static com.vincent.youjiebao.TestSupport.nextStarted;
import static com.vincent.youjiebao.TestSupport.openNext;
import static com.vincent.youjiebao.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;

import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.widget.chooseimage.ImageSelectActivity;
import com.vincent.youjiebao.widget.chooseimage.ShowImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest extends CenterTests {

    /** The device's media store: it holds the images of images and scans files as they are. */
    public static class Media extends ContentProvider {
        /**
         * Static, so a test can set it before registering the provider. Each path becomes a
         * one-value row, so a query must ask for exactly one column or MatrixCursor.addRow rejects
         * the row.
         */
        static String[] images = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Selection, arguments and sort order are ignored; every query returns all listed
            // paths in array order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String image : images) {
                cursor.addRow(new Object[]{image});
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        // unused by the picker
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }


    /**
     * Also checks that the screen shows the nickname and mobile that logIn stored.
     */
    private UserInfoActivity open(Map<String, Object> user) {
        UserInfoActivity info = start(UserInfoActivity.class);
        assertEquals(user.get("nike"), text(info, R.id.nickname_tv));
        assertEquals(user.get("mobile"), text(info, R.id.phone_num_tv));
        return info;
    }

    /**
     * Downloads the served portrait so the test compares actual bytes, not just the address.
     */
    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void aNewNicknameIsCheckedStoredAndShown() {
        Map<String, Object> user = logIn();
        UserInfoActivity info = open(user);
        tap(info.findViewById(R.id.nickname_rl));
        ChangeNickNameActivity change = openNext(info, ChangeNickNameActivity.class);
        EditText field = change.findViewById(R.id.nickname_edt);
        assertEquals(user.get("nike"), field.getText().toString());

        // Saving an unchanged nickname is refused. The close icon empties the field, and a field
        // of only spaces counts as empty.
        tap(change.findViewById(R.id.right_tv));
        assertEquals("昵称未修改", ShadowToast.getTextOfLatestToast());
        tap(change.findViewById(R.id.close_img));
        assertEquals("", field.getText().toString());
        field.setText("   ");
        tap(change.findViewById(R.id.right_tv));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        // The surrounding spaces are trimmed before saving. The result appears in the user map the
        // server holds, in the nick_name preference and on the profile screen.
        field.setText(" 小王 ");
        tap(change.findViewById(R.id.right_tv));
        // Saving happens after a server reply, so the test waits for the screen to finish before
        // checking the toast.
        waitFor(change::isFinishing);
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小王", user.get("nike"));
        assertEquals("小王", SPUtil.getString("nick_name"));
        assertEquals("小王", text(info, R.id.nickname_tv));
    }

    @Test
    public void aPortraitFromTheAlbumIsUploadedStoredAndServedBack() throws Exception {
        Map<String, Object> user = logIn();
        // A five-byte temp file is the only image the provider lists, so grid cell 0 must be this
        // file.
        File image = File.createTempFile("album", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4, 5});
        Media.images = new String[]{image.getPath()};
        // Registered before the profile opens, so the picker's query reaches Media.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        grant(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity info = open(user);
        tap(info.findViewById(R.id.portrait_rl));
        UploadPortraitActivity upload = openNext(info, UploadPortraitActivity.class);

        tap(upload.findViewById(R.id.album_tv));
        Intent pick = nextStarted(upload);
        // The picker is built from the intent the upload screen started, so it sees that screen's
        // extras. peek keeps the grid intent available for the receiveResult below.
        ImageSelectActivity select = Robolectric.buildActivity(ImageSelectActivity.class, pick).setup().get();
        Intent show = shadowOf(select).peekNextStartedActivity();
        ShowImageActivity grid = openNext(select, ShowImageActivity.class);
        GridView cells = grid.findViewById(R.id.child_grid);
        // Clicking cell 0 selects the image. Confirm then finishes the grid with the selection as
        // its result.
        cells.performItemClick(null, 0, 0);
        tap(grid.findViewById(R.id.confirm));
        assertTrue(grid.isFinishing());
        Intent picked = shadowOf(grid).getResultIntent();
        // The grid's result goes to the picker, which finishes with a filePath extra. Then the
        // picker's result goes to the upload screen, which sends the file.
        shadowOf(select).receiveResult(show, shadowOf(grid).getResultCode(), picked);
        assertTrue(select.isFinishing());
        assertEquals(image.getPath(), shadowOf(select).getResultIntent().getStringExtra("filePath"));
        shadowOf(upload).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        // The preference must end up equal to the picture address the server stored for this user,
        // and that address must serve the same five bytes.
        waitFor(() -> !SPUtil.getString("portrait").isEmpty());
        assertEquals(user.get("picture"), SPUtil.getString("portrait"));
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, read(SPUtil.getString("portrait")));
    }

    @Test
    public void aPortraitFromTheCameraIsCroppedThenUploaded() throws Exception {
        Map<String, Object> user = logIn();
        // The camera path is exercised with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // The controller is kept so the screen can be recreated while the camera is open.
        ActivityController<UploadPortraitActivity> controller = Robolectric.buildActivity(UploadPortraitActivity.class).setup();
        UploadPortraitActivity upload = controller.get();
        tap(upload.findViewById(R.id.camera_tv));
        // Without the storage and camera permissions, the tap opens the permission screen first.
        assertEquals("com.yanzhenjie.permission.PermissionActivity", nextStarted(upload).getComponent().getClassName());

        grant(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(upload.findViewById(R.id.camera_tv));
        Intent camera = nextStarted(upload);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture intent names its output file in EXTRA_OUTPUT; the test writes the photo
        // bytes there in place of a camera app.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(photo.getPath()).toPath(), new byte[]{9, 8, 7});
        // The system recreates the screen while the camera is open.
        upload = controller.recreate().get();
        // The result reaches the recreated instance with no data, so the screen must still know
        // the photo Uri after recreation. It then asks to crop that same Uri with an output width
        // of 400.
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = nextStarted(upload);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(photo, crop.getData());
        assertEquals(400, crop.getIntExtra("outputX", 0));
        // An empty intent as the crop result is enough for the upload to start. The picture the
        // server serves must hold the three bytes written above.
        shadowOf(upload).receiveResult(crop, Activity.RESULT_OK, new Intent());

        waitFor(() -> !SPUtil.getString("portrait").isEmpty());
        assertArrayEquals(new byte[]{9, 8, 7}, read((String) user.get("picture")));
    }
}
