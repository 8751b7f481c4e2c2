/*
 * Exercises the image-picking screens under Robolectric. These are the grid that caps how many
 * paths can be chosen and returns them as a result, the selector activity that opens the grid and
 * handles its reply, and the single-image page. That page loads a URL from the test server and
 * shows either the image or its error view.
 */
package com.vincent.youjiebao.widget;

import static com.vincent.youjiebao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.vincent.baseapp.util.chooseMultiImage.ImageFragment;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.widget.chooseimage.ImageSelectActivity;
import com.vincent.youjiebao.widget.chooseimage.ShowImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    /**
     * JUnit builds a new instance for each test, so TestSupport.server() is called once per test;
     * only the second test uses its URLs.
     */
    private final StandInServer server = TestSupport.server();

    @Test
    public void theGridPicksUpToItsLimitAndNothingPickedReturnsNoPath() {
        // imageSize 1 counts one earlier image against the limit num 2, so the title starts at 1/2
        // and a single pick fills it.
        Intent intent = new Intent().putStringArrayListExtra("data", new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg")))
                .putExtra("imageSize", 1).putExtra("num", 2);
        ShowImageActivity grid = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        GridView cells = grid.findViewById(R.id.child_grid);
        TextView title = grid.findViewById(R.id.center);
        assertEquals("已选1/2张", title.getText().toString());
        // Positions index the data list. Picking 2 (/c.jpg) fills the limit, picking 0 is refused
        // with a toast, then unpicking 2 and picking 1 leaves /b.jpg as the only choice.
        cells.performItemClick(null, 2, 2);
        assertEquals("已选2/2张", title.getText().toString());
        cells.performItemClick(null, 0, 0);
        assertEquals("最多选择2张", ShadowToast.getTextOfLatestToast());
        cells.performItemClick(null, 2, 2);
        cells.performItemClick(null, 1, 1);
        grid.findViewById(R.id.confirm).performClick();
        // The result lists only the paths picked in this grid; the image counted by imageSize is
        // not among them.
        assertEquals(Arrays.asList("/b.jpg"), shadowOf(grid).getResultIntent().getStringArrayListExtra("data"));

        ImageSelectActivity select = Robolectric.buildActivity(ImageSelectActivity.class,
                new Intent().putExtra("multi", false)).setup().get();
        // A single-choice selector opens the grid straight away with a limit of one.
        Intent show = shadowOf(select).getNextStartedActivity();
        assertEquals(1, show.getIntExtra("num", 0));
        // An OK reply carrying an empty list is treated like a cancel: the selector finishes with
        // RESULT_CANCELED and no result intent.
        shadowOf(select).receiveResult(show, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", new ArrayList<String>()));
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(select).getResultCode());
        assertNull(shadowOf(select).getResultIntent());
    }

    @Test
    public void theImagePageShowsTheLoadedImageOrItsErrorArtAndATapClosesIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageFragment page = new ImageFragment();
        page.setImageUrl(server.imageUrl("1E88E5"));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The image loads asynchronously; the progress bar going away marks the end of the load,
        // whether it succeeded or failed.
        waitFor(() -> host.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // On success the loaded image is shown in new_image while image stays hidden, and tapping
        // it finishes the host activity.
        assertEquals(View.VISIBLE, host.findViewById(R.id.new_image).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.image).getVisibility());
        host.findViewById(R.id.new_image).performClick();
        assertTrue(host.isFinishing());

        // A second host is needed because the first one is already finishing.
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageFragment missing = new ImageFragment();
        // Loading this path fails, so the page shows image, its error view, instead; with no tap,
        // the host stays open.
        missing.setImageUrl(server.baseUrl() + "/none.png");
        other.getSupportFragmentManager().beginTransaction().add(android.R.id.content, missing).commitNow();
        waitFor(() -> other.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, other.findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.new_image).getVisibility());
        assertFalse(other.isFinishing());
    }
}
