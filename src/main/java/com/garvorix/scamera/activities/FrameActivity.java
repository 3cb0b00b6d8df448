/*
 * Places the image named in the launching intent into one of four frames and saves the framed
 * result. Five containers sit in two index-aligned lists: index 0 is the plain preview and indices
 * 1 to 4 are frames. selectFrame shows one container, hides the rest and loads the image into it.
 * frameSelected and saved decide whether leaving asks for confirmation: choosing a frame clears
 * saved, and starting a save sets it. ButterKnife.bind must run before initData, which reads the
 * bound views.
 */
package com.garvorix.scamera.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garvorix.scamera.R;
import com.garvorix.scamera.utils.ImageSaveTask;
import com.garvorix.scamera.utils.StringDecoder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FrameActivity extends AppCompatActivity {

    ConstraintLayout cl_container;
    ConstraintLayout cl_container1;
    ConstraintLayout cl_container2;
    ConstraintLayout cl_container3;
    ConstraintLayout cl_container4;
    ImageView img_container;
    ImageView img_container1;
    ImageView img_container2;
    ImageView img_container3;
    ImageView img_container4;

    ImageView img_cancel;
    ImageView img_save;
    ImageView img_frame1;
    ImageView img_frame2;
    ImageView img_frame3;
    ImageView img_frame4;

    /**
     * Taken from the launching intent, and null when that extra is absent.
     */
    private String imagePath = null;
    /**
     * The container handed to ImageSaveTask. It changes only when selectFrame makes a hidden
     * container visible.
     */
    private ConstraintLayout selectedContainer;
    // True when a frame other than the plain one (index 0) is chosen
    private boolean frameSelected;
    // True once the current frame has been handed to the save task
    private boolean saved;
    /**
     * Both lists use the same index for a frame: containers.get(i) holds containerImages.get(i).
     */
    private List<ConstraintLayout> containers;
    private List<ImageView> containerImages;

    /**
     * Loads the image into index 0, the unframed preview, when the screen opens.
     */
    private void loadPreview() {

        RequestBuilder<Drawable> typeRequest = Glide.with(this).asDrawable();
        typeRequest.load(imagePath);
        typeRequest.into(img_container);
    }

    /**
     * For example, selectFrame(2) hides any visible container at index 0, 1, 3 or 4, shows
     * cl_container2, and loads the image into img_container2. The image is loaded again on every
     * call, even when that frame is already showing.
     */
    private void selectFrame(int i) {

        for (int j = 0; j < containers.size(); j++) {
            if (j != i) {
                if (containers.get(j).getVisibility() == View.VISIBLE) {
                    containers.get(j).setVisibility(View.GONE);
                }
            }
        }

        if (containers.get(i).getVisibility() != View.VISIBLE) {
            containers.get(i).setVisibility(View.VISIBLE);
            selectedContainer = containers.get(i);
        }

        // Index 0 counts as no frame, so after returning to it, saving shows the toast and leaving
        // skips the dialog.
        frameSelected = i != 0;

        RequestBuilder<Drawable> typeRequest = Glide.with(this).asDrawable();
        typeRequest.load(imagePath);
        typeRequest.into(containerImages.get(i));

        // A new choice has not been saved yet, so the next exit asks for confirmation.
        saved = false;
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    private void confirmExit() {

        // The dialog appears only when a frame is chosen and not yet saved. Because it cannot be
        // cancelled, the user must press a button: the positive button finishes the activity, and
        // the negative button only closes the dialog.
        if (!saved && frameSelected) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(StringDecoder.decrypt(""));
            builder.setMessage(StringDecoder.decrypt(""));
            builder.setCancelable(false);
            builder.setPositiveButton(StringDecoder.decrypt("")
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
            builder.setNegativeButton(StringDecoder.decrypt(""), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder.show();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        // Binding fills the view fields, and initData reads them into the lists, so this order is
        // required.
        ButterKnife.bind(this);

        initData();
        loadPreview();
    }

    /**
     * The frame buttons carry the ids img_brightness, img_contrast, img_temperature and
     * img_saturation. They map to frames 1, 2, 3 and 4, matching img_frame1 to img_frame4 in
     * FrameActivity_ViewBinding.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.img_brightness:
                selectFrame(1);
                break;
            case R.id.img_cancel:
                confirmExit();
                break;
            case R.id.img_contrast:
                selectFrame(2);
                break;
            case R.id.img_saturation:
                selectFrame(4);
                break;
            case R.id.img_save:
                saveImage();
                break;
            case R.id.img_temperature:
                selectFrame(3);
                break;
        }
    }

    protected void initData() {

        Intent intent = getIntent();
        imagePath = intent.getStringExtra(StringDecoder.decrypt(""));

        // The order of the add calls fixes the indices that selectFrame and onViewClicked rely on.
        containers = new ArrayList<>();
        containers.add(cl_container);
        containers.add(cl_container1);
        containers.add(cl_container2);
        containers.add(cl_container3);
        containers.add(cl_container4);

        containerImages = new ArrayList<>();
        containerImages.add(img_container);
        containerImages.add(img_container1);
        containerImages.add(img_container2);
        containerImages.add(img_container3);
        containerImages.add(img_container4);
    }

    private void saveImage() {

        if (frameSelected) {

            // The file name is the current time in milliseconds followed by a suffix, so saves
            // made at different moments get different names. The task runs on the shared thread
            // pool and reports back to a FrameSaveListener.
            new ImageSaveTask(this, selectedContainer, StringDecoder.decrypt(""),
                    Calendar.getInstance().getTimeInMillis() + StringDecoder.decrypt(""),
                    new FrameSaveListener(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            // saved is set as soon as the task starts, before it finishes, so an exit right after
            // tapping save shows no dialog.
            saved = true;

        } else {
            Toast.makeText(this, StringDecoder.decrypt(""), Toast.LENGTH_SHORT).show();
        }
    }

}
