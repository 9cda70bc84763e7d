/*
 * Writes a 64x48, one-second GIF into a temporary folder with the ffmpeg command line, then calls
 * native code through JniManager. GifSize must produce a 32x20 GIF and getVideoCover a 64x48
 * frame, and both must report a missing input, as 0 and as null.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** native-lib through JniManager, on a GIF made with ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class JniManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void gifSizeWritesTheAskedSizeAndMissingInputFails() throws Exception {
        File in = new File(tmp.getRoot(), "in.gif");
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-f", "lavfi",
                "-i", "testsrc=size=64x48:rate=5", "-t", "1", in.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        File out = new File(tmp.getRoot(), "out.gif");

        // A nonzero return counts as success; the file header is then read to confirm the size
        // rather than trusting the return.
        assertNotEquals(0, JniManager.GifSize(in.getPath(), out.getPath(), 32, 20));
        try (RandomAccessFile gif = new RandomAccessFile(out, "r")) {
            gif.seek(6); // logical screen width and height, little-endian
            // Low byte first: for example, bytes 0x20 then 0x00 give 32.
            int w = gif.read() | gif.read() << 8;
            int h = gif.read() | gif.read() << 8;
            assertEquals(32, w);
            assertEquals(20, h);
        }
        // out.gif is still there from the call before, so this check rests only on the return
        // value for an input that does not exist.
        assertEquals(0, JniManager.GifSize(new File(tmp.getRoot(), "none.gif").getPath(),
                out.getPath(), 32, 20));

        Bitmap cover = JniManager.getVideoCover(in.getPath());
        assertEquals(64, cover.getWidth());
        assertEquals(48, cover.getHeight());
        assertNull(JniManager.getVideoCover(new File(tmp.getRoot(), "none.mp4").getPath()));
    }
}
