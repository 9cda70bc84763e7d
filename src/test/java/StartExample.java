/*
 * Runs the app's first start against a local StubServer under Robolectric. The server's URL goes
 * into ApiManage before MainActivity is built, and the consent flag is cleared so the consent
 * dialog opens. After its accept button is clicked, the main window's texts are printed and the
 * window is drawn into a PNG. The server is stopped in the finally block whatever happens.
 */
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example (README: mvn -B test -Dtest=StartExample): the stand-in server, App and
 * MainActivity under Robolectric; agrees to the privacy prompt of the first start, prints the texts on
 * screen and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(0);
        server.start();
        ApiManage.BASE_URL = server.url();
        try {
            SPUtils.getInstance().remove("isAgreeYinsi");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
            // Runs the tasks posted to the main looper, so work queued during setup has happened
            // before the latest dialog is fetched.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog consent = ShadowDialog.getLatestDialog();
            System.out.println("First start asks for consent:");
            printTexts(consent.getWindow().getDecorView());
            consent.findViewById(R.id.dialog_yinsi_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            System.out.println("MainActivity shows:");
            printTexts(decor);
            // createBitmap rejects a zero width or height, so this depends on visible() having
            // given the decor a laid-out size.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png);
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
