/*
 * Shows one image full screen from a URL and closes the hosting activity with an exit animation
 * when the user taps anywhere. onCreateView inflates the layout, initRes looks up the views and
 * wires the taps, and initData then starts an asynchronous Universal Image Loader request into the
 * first PhotoView. When the request ends, closeProgressDialog hides the progress bar and, on
 * success, swaps in the second PhotoView holding the decoded bitmap. setImageUrl must be called
 * before onCreateView, because initData reads imageUrl at that point. The view fields are shared
 * between initRes and the loader callbacks.
 */
package com.vincent.baseapp.util.chooseMultiImage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.vincent.baseapp.R;
import com.vincent.baseapp.util.photoview.PhotoView;

/**
 * Page Image
 */
public class ImageFragment extends Fragment {
    /**
     * Shows the loader's placeholder and error drawables while the request runs; it is hidden once
     * a bitmap arrives.
     */
    protected PhotoView imagePhotoView;
    /**
     * Stays GONE until loading succeeds, then shows the loaded bitmap in place of imagePhotoView.
     */
    protected PhotoView newImagePhotoView;
    /**
     * Root of the last inflated layout, kept so a later onCreateView can detach it from its old
     * parent.
     */
    private View curView = null;
    private String imageUrl;
    private ProgressBar progressbar = null;
    private FrameLayout parentLayout = null;

    /**
     * 参数(load image)
     *
     * @param imageUrl
     */
    public void setImageUrl(String imageUrl) {
        // Read only by initData during onCreateView, so changing it after the view exists does not
        // reload the image.
        this.imageUrl = imageUrl;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = null;
        try {
            // Detaches the previously inflated root from its parent before a fresh layout replaces
            // it in curView.
            if (curView != null) {
                if (curView.getParent() != null) {
                    ((ViewGroup) curView.getParent()).removeView(curView);
                }
            }

            curView = inflater.inflate(R.layout.fragment_message_image, null);
            // initRes must run before initData, because the loader callbacks use the views that
            // initRes looks up.
            initRes(curView);/* 初始化资源 */
            initData();/* 初始化数据 */
            view = curView;
        } catch (Exception e) {
        }
        return view;
    }

    /**
     * 初始化资源
     */
    private void initRes(View curView) {
        try {
            imagePhotoView = (PhotoView) curView.findViewById(R.id.image);
            newImagePhotoView = (PhotoView) curView.findViewById(R.id.new_image);
            parentLayout = (FrameLayout) curView.findViewById(R.id.layout);
            progressbar = (ProgressBar) curView.findViewById(R.id.progress_bar);
            // Starting state: spinner and placeholder view visible, result view hidden until
            // closeProgressDialog swaps them.
            progressbar.setVisibility(View.VISIBLE);
            imagePhotoView.setVisibility(View.VISIBLE);
            newImagePhotoView.setVisibility(View.GONE);
            imagePhotoView.setClickable(true);
            imagePhotoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards the tap so that parentLayout's single handler does the closing.
                    parentLayout.performClick();
                }
            });

            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // getActivity returns null once the fragment is detached, so the close only
                    // runs while it is added.
                    if (isAdded()) {
                        getActivity().finish();
                        // Called right after finish so that this enter/exit animation pair
                        // replaces the default transition.
                        getActivity().overridePendingTransition(R.anim.tt_stay, R.anim.tt_image_exit);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        try {
            // Options skip the memory cache but use the disk cache, and decode as RGB_565 (2 bytes
            // per pixel instead of 4 for ARGB_8888), halving bitmap memory. Clearing the view
            // before each load lets the loading drawable show first.
            ImageLoader.getInstance().displayImage(
                    imageUrl,
                    imagePhotoView,
                    new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(true)
                            .showImageOnLoading(R.mipmap.tt_message_image_default)
                            .showImageOnFail(R.mipmap.tt_message_image_error)
                            .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
                            .showImageOnFail(R.mipmap.tt_message_image_error).resetViewBeforeLoading(true)
                            .build(), new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            // A null bitmap only hides the spinner, and imagePhotoView keeps
                            // showing the error drawable.
                            closeProgressDialog(null, true);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            closeProgressDialog(loadedImage, true);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param bitmap           loaded image, or null if loading failed
     * @param closeProgressbar whether to hide the progress bar
     */
    private void closeProgressDialog(Bitmap bitmap, boolean closeProgressbar) {
        try {
            // Loader callbacks can arrive after the fragment was removed, when its views should no
            // longer be touched.
            if (isAdded()) {
                if (closeProgressbar) {
                    progressbar.setVisibility(View.GONE);
                }
                if (bitmap != null) {
                    imagePhotoView.setVisibility(View.GONE);
                    newImagePhotoView.setVisibility(View.VISIBLE);
                    newImagePhotoView.setImageBitmap(bitmap);
                    newImagePhotoView.setClickable(true);
                    // The swapped-in view needs its own tap forwarding, because the listener on
                    // imagePhotoView no longer receives taps once that view is GONE.
                    newImagePhotoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            parentLayout.performClick();
                        }
                    });
                }
            }
        } catch (Exception e) {
        }
    }
}
