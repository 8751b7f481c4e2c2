/*
 * Fills the form from the IdCardInfo passed in, then lets the user replace each photo through
 * ImageSelectActivity. The request codes 1 to 3 carry each pick back to its slot, where the path
 * is stored at once. The text fields are copied into the object only when back_img is tapped, just
 * before the post and finish.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.shell.bean.IdCardInfo;
import com.vincent.youjiebao.ui.shell.contract.IIdCardInfoContract;
import com.vincent.youjiebao.ui.shell.presenter.IdCardInfoPresenter;
import com.vincent.youjiebao.widget.chooseimage.ImageSelectActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Edits the IdCardInfo passed in the "data" extra: the text fields, and three photos chosen with
 * the app's image picker and kept as their paths. Posts it on the default EventBus on back_img.
 */
public class IdCardInfoActivity extends BaseActivity<IIdCardInfoContract.View, IdCardInfoPresenter> implements IIdCardInfoContract.View {

    /**
     * Each request code maps a picker result to one field and one view in onActivityResult, so the
     * three values must stay distinct.
     */
    private static final int IMAGE_ONE = 1;
    private static final int IMAGE_TWO = 2;
    private static final int IMAGE_THREE = 3;

    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.name_edt)
    EditText nameEdt;
    @Bind(R.id.id_card_edt)
    EditText idCardEdt;
    @Bind(R.id.address_edt)
    EditText addressEdt;
    @Bind(R.id.address_detail_edt)
    EditText addressDetailEdt;
    @Bind(R.id.marital_status_edt)
    EditText maritalStatusEdt;
    @Bind(R.id.image_one_img)
    ImageView imageOneImg;
    @Bind(R.id.image_two_img)
    ImageView imageTwoImg;
    @Bind(R.id.image_three_img)
    ImageView imageThreeImg;
    /**
     * The record from the intent, edited in place. It is null until initView runs, and everything
     * else in this class relies on initView having run.
     */
    private IdCardInfo mIdCardInfo;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_id_card_info;
    }

    @Override
    public void initView() {
        toolbarCenterTv.setText("身份信息");
        // If the extra is missing, the next line throws on null. If the extra holds another type,
        // this cast throws ClassCastException.
        mIdCardInfo = (IdCardInfo) getIntent().getSerializableExtra("data");
        nameEdt.setText(mIdCardInfo.getName());
        idCardEdt.setText(mIdCardInfo.getIdCard());
        addressEdt.setText(mIdCardInfo.getAddress());
        addressDetailEdt.setText(mIdCardInfo.getAddressDetail());
        maritalStatusEdt.setText(mIdCardInfo.getMaritalStatus());
        // showImage skips null paths, so a record with no photos leaves the three views as the
        // layout set them.
        showImage(mIdCardInfo.getImageOneUrl(), imageOneImg);
        showImage(mIdCardInfo.getImageTwoUrl(), imageTwoImg);
        showImage(mIdCardInfo.getImageThreeUrl(), imageThreeImg);
    }

    @Override
    public IdCardInfoPresenter initPresenter() {
        return new IdCardInfoPresenter();
    }

    @OnClick({R.id.back_img, R.id.image_one_img, R.id.image_two_img, R.id.image_three_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // Text is copied back only on this tap. Image paths were already stored when each
                // pick returned.
                mIdCardInfo.setName(nameEdt.getText().toString());
                mIdCardInfo.setIdCard(idCardEdt.getText().toString());
                mIdCardInfo.setAddress(addressEdt.getText().toString());
                mIdCardInfo.setAddressDetail(addressDetailEdt.getText().toString());
                mIdCardInfo.setMaritalStatus(maritalStatusEdt.getText().toString());
                // Posts the same object that came in, now carrying the edits, on the default bus.
                EventBus.getDefault().post(mIdCardInfo);
                actFinish();
                break;
            case R.id.image_one_img:
                // The request code decides which slot the returned path fills.
                ImageSelectActivity.startImageSelectAct(this, false, IMAGE_ONE);
                break;
            case R.id.image_two_img:
                ImageSelectActivity.startImageSelectAct(this, false, IMAGE_TWO);
                break;
            case R.id.image_three_img:
                ImageSelectActivity.startImageSelectAct(this, false, IMAGE_THREE);
                break;
        }
    }

    /**
     * The picker returns the chosen image's path as "filePath".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no returned Intent there is no path, so the current image and field stay as they
        // are.
        if (data == null) {
            return;
        }
        // A missing filePath gives null. That null still replaces the stored path below, and
        // showImage then leaves the view showing its previous image.
        String path = data.getStringExtra("filePath");
        // Request codes other than 1 to 3 match no case and change nothing.
        switch (requestCode) {
            case IMAGE_ONE:
                mIdCardInfo.setImageOneUrl(path);
                showImage(path, imageOneImg);
                break;
            case IMAGE_TWO:
                mIdCardInfo.setImageTwoUrl(path);
                showImage(path, imageTwoImg);
                break;
            case IMAGE_THREE:
                mIdCardInfo.setImageThreeUrl(path);
                showImage(path, imageThreeImg);
                break;
        }
    }

    private void showImage(String path, ImageView imageView) {
        if (path != null) {
            // Glide loads the file in the background and sets the result into the view. A new load
            // into the same view replaces any load still pending for it.
            Glide.with(this).load(new File(path)).into(imageView);
        }
    }
}
