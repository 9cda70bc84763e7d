// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector): one picked file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String realPath;

    public LocalMedia(String realPath) {
        this.realPath = realPath;
    }

    public String getRealPath() {
        return realPath;
    }
}
