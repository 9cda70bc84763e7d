// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector): the answer of the gallery screen.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
