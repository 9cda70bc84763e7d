// Stand-in for FFmpegKit's MediaInformation (com.arthenica.ffmpegkit): ffprobe's JSON ("format" and
// "streams").
package com.arthenica.ffmpegkit;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaInformation {

    private final JSONObject allProperties;

    private MediaInformation(JSONObject allProperties) {
        this.allProperties = allProperties;
    }

    static MediaInformation parse(String json) {
        try {
            return new MediaInformation(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    /** The whole ffprobe answer: {"streams": [...], "format": {...}}. */
    public JSONObject getAllProperties() {
        return allProperties;
    }

    /** A property of the "format" object (for example "bit_rate"), or null when it is absent. */
    public String getStringProperty(String key) {
        JSONObject format = allProperties.optJSONObject("format");
        return format != null && format.has(key) ? format.optString(key) : null;
    }
}
