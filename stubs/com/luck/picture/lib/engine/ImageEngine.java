// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector): how the gallery draws its thumbnails.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadGridImage(Context context, String url, ImageView imageView);
}
