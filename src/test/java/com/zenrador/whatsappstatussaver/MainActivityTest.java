/*
 * Robolectric tests that drive MainActivity against a statuses folder on Robolectric's external
 * storage. The first fills it with two images, a video and a .nomedia file, then checks that only
 * the three media files become cells, that only the video cell shows the play icon, and that
 * tapping each cell starts a view intent with the file's URI and MIME type. The second checks that
 * with no folder the grid is empty.
 */
package com.zenrador.whatsappstatussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.zenrador.whatsappstatussaver.databinding.ItemStoryBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The grid is the only child of the content frame because MainActivity passes it straight to
     * setContentView.
     */
    private static GridView grid(MainActivity activity) {
        return (GridView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void showsThePicturesAndVideosOfTheStatusesFolderAndOpensATappedOne() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        // mkdirs must report creating the folder, so the test needs it not to exist beforehand.
        assertTrue(folder.mkdirs());
        for (String name : new String[] {"a.jpg", "b.jpg", "c.mp4", ".nomedia"}) {
            assertTrue(new File(folder, name).createNewFile());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = grid(activity);
        assertEquals(3, grid.getChildCount());
        int videos = 0;
        for (int i = 0; i < 3; i++) {
            ItemStoryBinding binding = DataBindingUtil.getBinding(grid.getChildAt(i));
            String path = binding.getStory().getPath();
            boolean video = path.endsWith(".mp4");
            videos += video ? 1 : 0;
            assertEquals(video ? View.VISIBLE : View.GONE, binding.videoIcon.getVisibility());
            // getNextStartedActivity returns intents in order, so each click's intent is checked
            // before the next cell is tapped.
            binding.getRoot().performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.fromFile(new File(path)), intent.getData());
            assertEquals(video ? "video/*" : "image/*", intent.getType());
        }
        assertEquals(1, videos);
    }

    @Test
    public void aMissingFolderGivesAnEmptyGrid() {
        assertEquals(0, grid(Robolectric.buildActivity(MainActivity.class).setup().get()).getCount());
    }
}
