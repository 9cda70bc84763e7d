// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector): the media kinds a gallery lists.
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
