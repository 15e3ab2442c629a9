/*
 * Fills the feedback form opened from my page and adds one image. The picture selector's stored
 * listener is called with a temporary file holding a few bytes. The test waits for the upload to
 * put the image key into the adapter. After submit, it finds the stored feedback by user id on the
 * test server. It then downloads the image from the upload token's domain and compares the bytes.
 */
package com.renvalio.game.capital;

import static com.renvalio.game.capital.Screens.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvalio.game.TestServer;
import com.renvalio.game.databinding.ActivityFeedbackBinding;
import com.renvalio.game.homepage.MyFragment;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: feedback with text, phone and one picked image uploaded through the qiniu stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void setUp() {
        TestServer.server();
    }

    @Test
    public void feedbackWithOneImageIsStored() throws Exception {
        String token = TestServer.loginNewUser();
        MyFragment my = Screens.myPage();
        FeedbackActivity feedback = Screens.open(my.requireActivity(), Screens.row(my.requireView(), "意见反馈"), FeedbackActivity.class);
        ActivityFeedbackBinding form = feedback.getMBinding();
        View screen = feedback.getWindow().getDecorView();
        // Waits for the upload token before going on; its domain forms the download URL at the
        // end.
        TestServer.waitUntil("the upload token", () -> feedback.getMQiNiuToken() != null);
        Screens.click(screen, "提交");
        assertEquals("请输入反馈内容...", toast());

        form.etContent.setText("希望任务能按奖励排序");
        // The counter shows the characters typed against the 200 limit: this ten-character text
        // gives 10/200.
        assertEquals("10/200", form.tvNumber.getText().toString());
        form.etPhone.setText("13912345678");

        // Tapping the add slot opens PictureSelector's gallery, which can't pick under Robolectric; the
        // listener the screen passed is kept in PictureSelectionConfig.listener, and the gallery would call
        // it with the picked file: the test does that with a real file.
        form.rvFeedbook.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent gallery = shadowOf(feedback).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        File image = File.createTempFile("feedback", ".png");
        // The file starts with the PNG signature's first bytes, followed by a few filler bytes
        // that the download must return unchanged.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        Files.write(image.toPath(), bytes);
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(image.getPath());
        List<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        PictureSelectionConfig.listener.onResult(result);
        // After the upload, the adapter holds the image key first and the add slot second, hence
        // two entries.
        TestServer.waitUntil("the image uploaded", () -> feedback.getMAdapter().getData().size() == 2);
        String key = feedback.getMAdapter().getData().get(0);
        assertTrue(key, key.startsWith("feedback_"));
        // The image and the add slot are both laid out as children of the list.
        assertEquals(2, form.rvFeedbook.getChildCount());

        Screens.click(screen, "提交");
        TestServer.waitUntil("the feedback sent", feedback::isFinishing);
        assertEquals("反馈成功", toast());
        long userId = Screens.userInfo(token).get("id").getAsLong();
        JsonObject stored = TestServer.server().feedbacks().stream()
                .filter(f -> f.get("userId").getAsLong() == userId).findFirst().orElseThrow();
        assertEquals("希望任务能按奖励排序|13912345678|[\"" + key + "\"]",
                stored.get("content").getAsString() + "|" + stored.get("phone").getAsString() + "|" + stored.get("imgs"));
        String url = feedback.getMQiNiuToken().getDomain() + key;
        // Fetching domain plus key must return exactly the bytes written to the file.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(bytes, served.body().bytes());
        }
    }
}
