// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector): the options of one gallery request.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class PictureSelectionModel {
    /** The request the gallery screen is answering (a listener and an engine can't travel in an Intent). */
    static PictureSelectionModel current;

    private final Activity activity;
    final int mimeType;
    boolean displayCamera = true;
    boolean previewImage = true;
    int selectionMode = SelectModeConfig.MULTIPLE;
    ImageEngine imageEngine;
    OnResultCallbackListener<LocalMedia> listener;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    /** Kept for the caller; this host has no camera, so the gallery shows no camera tile. */
    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        this.displayCamera = displayCamera;
        return this;
    }

    /** Kept for the caller; a tap on a tile always toggles it, there is no preview page. */
    public PictureSelectionModel isPreviewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** Opens the gallery screen; the picked files come back to the listener on the main thread. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        this.listener = listener;
        current = this;
        activity.startActivity(new Intent(activity, PictureSelectorActivity.class));
    }
}
