/*
 * Lets the user pick a new avatar from an album picker or take one with the camera, then uploads
 * it and refreshes the stored profile. Both buttons first check storage permissions, and the
 * camera button also checks the camera permission, through AndPermission. When a permission is
 * missing, a request with code 100 is sent and its outcome returns through
 * the request's callback to the annotated handlers. A camera shot is written to the path in
 * fileName, cropped in place by the system crop activity and then uploaded, while an album pick is
 * uploaded directly. A successful upload rewrites the login fields in SPUtil, reloads the image
 * and posts UploadPortraitEvent for other screens.
 */
package com.vincent.youjiebao.ui.center;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.FileUtils;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.baseapp.util.VToast;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.base.MyApplication;
import com.vincent.youjiebao.bean.eventbean.UploadPortraitEvent;
import com.vincent.youjiebao.bean.other.UserInfo;
import com.vincent.youjiebao.bean.output.LoginRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.center.contract.UploadPortraitContract;
import com.vincent.youjiebao.ui.center.presenter.UploadPortraitPresenter;
import com.vincent.youjiebao.widget.chooseimage.ImageSelectActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传头像
 */

public class UploadPortraitActivity extends BaseActivity<UploadPortraitContract.View, UploadPortraitPresenter>
        implements UploadPortraitContract.View {

    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.portrait_img)
    ImageView portraitImg;
    @Bind(R.id.album_tv)
    TextView albumTv;
    @Bind(R.id.camera_tv)
    TextView cameraTv;

    /**
     * CAMERA and ALBUM are the activity request codes for capture and picker. CAMERA (100) is also
     * the permission request code for both buttons, which is why the permission handlers below are
     * keyed on CAMERA.
     */
    public static final int CAMERA = 100;
    public static final int ALBUM = 101;
    /**
     * Request code for the crop step, which is launched only after a capture returns RESULT_OK.
     */
    private static final int CAMERA_CUT = 200;

    /**
     * Path of the photo being captured. It is set when the camera is launched and read again in
     * both the CAMERA and CAMERA_CUT branches, so it must keep the same value across both results,
     * and it is kept in the saved state for a recreated screen.
     */
    private String fileName;
    /**
     * Request code of the permission settings dialog
     */
    private static int REQUEST_CODE_SETTING = 10;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_portrait;
    }

    @Override
    public void initView() {
        // A screen the system recreated while the camera was open takes up its capture path again.
        if (savedInstanceState != null) {
            fileName = savedInstanceState.getString("fileName");
        }
        toolbarCenterTv.setText(getString(R.string.set_portrait));
        // Shows the avatar URL stored under portrait, the same key that saveUserInfo rewrites
        // after an upload.
        Glide.with(this).load(SPUtil.getString("portrait")).into(portraitImg);
    }

    @OnClick({R.id.back_img, R.id.album_tv, R.id.camera_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                actFinish();
                break;
            case R.id.album_tv:
                // Both storage permissions must already be held for the picker to open. Otherwise
                // the request is sent instead, and the picker opens only on a tap made while both
                // are granted.
                if (AndPermission.hasPermission(UploadPortraitActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    MyApplication myApplication = (MyApplication) getApplication();
                    // Records this activity's simple name in the application object before the
                    // picker opens.
                    myApplication.setGoBackActivityName(this.getClass().getSimpleName());
                    // ALBUM is passed as the request code so that the chosen file is handled in
                    // the ALBUM branch of onActivityResult.
                    ImageSelectActivity.startImageSelectAct(UploadPortraitActivity.this, false, ALBUM);
                } else {
                    // Request permission.
                    AndPermission.with(this)
                            .requestCode(CAMERA)
                            .callback(this)
                            .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                    // Called by AndPermission when the system reports that a
                                    // rationale should be shown; AndPermission's own dialog
                                    // explains the pending request.
                                    AndPermission.rationaleDialog(UploadPortraitActivity.this, rationale).show();
                                }
                            })
                            .send();
                }
                break;
            case R.id.camera_tv:
                // The camera path needs all three permissions: both storage permissions and
                // CAMERA.
                if (AndPermission.hasPermission(UploadPortraitActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                    // The capture target lives on external storage. Without mounted media the
                    // camera is not started, and a toast points the user to the album instead.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The name is the current time in milliseconds plus .jpg, for example
                        // 1500000000000.jpg, so each capture gets a new file. FileUtils turns that
                        // name into the full save path.
                        fileName = FileUtils.getInstance().getImageSavePath(String.valueOf(System.currentTimeMillis
                                ()) + ".jpg");
                        Log.d("MainActivity", "拍照图片保存路劲" + fileName);
                        // EXTRA_OUTPUT makes the camera write the image to this file, which is why
                        // the next steps read from fileName and not from the returned Intent.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(fileName)));
                        startActivityForResult(intent, CAMERA);
                    } else {
                        VToast.showLong("没有存储卡，无法拍照，请求相册选择图片！");
                    }
                } else {
                    // Request permission.
                    AndPermission.with(this)
                            .requestCode(CAMERA)
                            .callback(this)
                            .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                    AndPermission.rationaleDialog(UploadPortraitActivity.this, rationale).show();
                                }
                            })
                            .send();
                }
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fileName", fileName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CAMERA:
                if (resultCode == RESULT_OK) {
                    //拍摄照片并成功，调起系统裁剪
                    cropImageUri(Uri.parse("file://" + fileName), 400, 400, CAMERA_CUT);
                }
                break;
            case ALBUM:
                // This branch checks only that data exists, not resultCode, and reads the picked
                // path from the filePath extra.
                if (data != null) {
                    final String filePath = data.getStringExtra("filePath");
                    File imgFile = new File(filePath);
                    upLoadImages(imgFile);
                }
                break;
            case CAMERA_CUT:
                if (data != null) {
                    // Cropping writes its output over the same Uri it read, so the file uploaded
                    // here is the one at fileName, now cropped.
                    File imgFile = new File(fileName);
                    upLoadImages(imgFile);
                }
                break;
        }
        // super is called for every request code, including REQUEST_CODE_SETTING, so BaseActivity
        // sees every result too.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 调起系统裁剪
     *
     * @param uri
     */
    private void cropImageUri(Uri uri, int outputX, int outputY, int requestCode) {
        // Uses the system crop action. aspectX and aspectY of 1 force a square, and outputX and
        // outputY set its pixel size, which is 400 each from the CAMERA branch. With return-data
        // false, the result is a file rather than a bitmap in the Intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        // The output target is the input uri itself, so the original capture is overwritten by the
        // cropped JPEG.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 上传头像
     *
     * @param imgFile
     */
    private void upLoadImages(File imgFile) {
        // A missing file is skipped without a message, so the toast and loading dialog appear only
        // when there is something to send.
        if (imgFile.exists()) {
            VToast.showLong("正在上传头像");
            showLoadDialog();
            //图片上传
            RequestParams mRequestParams = new RequestParams();
            // The stored user id is sent as a string (for example 42 becomes "42") next to the
            // image file part.
            mRequestParams.put("userId", "" + SPUtil.getInt("user_id"));
            try {
                mRequestParams.put("file", imgFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The reply is parsed as LoginRes, whose data holds the updated user record.
            HttpUtil.loadData(PostUrl.UPLOAD_PORTRAIT, mRequestParams, LoginRes.class, new RequestCallBack() {
                @Override
                public void onSuccess(Object object) {
                    // The dialog is dismissed on both the success and failure paths, so it does
                    // not stay up after the request ends.
                    dismissLoadDialog();
                    VToast.showLong("上传头像成功");
                    LoginRes mLoginRes = (LoginRes) object;
                    UserInfo mUserInfo = mLoginRes.getData();
                    // The stored profile is rewritten before the reload and the event, so both the
                    // Glide call below and any UploadPortraitEvent subscriber read the new
                    // portrait value.
                    saveUserInfo(mUserInfo);
                    Glide.with(UploadPortraitActivity.this).load(SPUtil.getString("portrait")).into(portraitImg);
                    EventBus.getDefault().post(new UploadPortraitEvent());
                }

                @Override
                public void onFalse(String msg) {
                    dismissLoadDialog();
                    VToast.showLong("上传头像失败");
                }
            });
        }
    }

    /**
     * 保存用户信息到本地
     *
     * @param mUserInfo 用户数据
     */
    private void saveUserInfo(UserInfo mUserInfo) {
        // Every login field is replaced from the server record and login_state is set true. A null
        // picture or nickname is stored as an empty string, so null is never written under those
        // keys.
        SPUtil.put("login_state", true);
        SPUtil.put("user_id", mUserInfo.getId());
        SPUtil.put("mobile", mUserInfo.getMobile());
        SPUtil.put("portrait", mUserInfo.getPicture() == null ? "" : mUserInfo.getPicture());
        SPUtil.put("nick_name", mUserInfo.getNike() == null ? "" : mUserInfo.getNike());
    }

    /**
     * Successfully obtained permissions.
     */
    @PermissionYes(CAMERA)
    private void getLocationYes(List<String> grantedPermissions) {
    }

    /**
     * Failed to obtain permission.
     */
    @PermissionNo(CAMERA)
    private void getLocationNo(List<String> deniedPermissions) {
        // The settings dialog appears only when a denied permission can no longer be requested by
        // prompt. An ordinary denial shows nothing.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }

    @Override
    public UploadPortraitPresenter initPresenter() {
        return new UploadPortraitPresenter();
    }
}
