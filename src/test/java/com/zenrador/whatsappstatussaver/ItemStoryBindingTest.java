/*
 * Robolectric tests of the generated ItemStoryBinding and of DataBindingUtil. The inflate helper
 * lays a cell out at a fixed width before binding a story, and the tests built on it check the
 * square size, the image load, the play icon's visibility and click delivery to the callback. The
 * last two tests inflate on their own and check how a binding is found from a root view, how
 * variable ids map to names, and that a view tagged for another layout is refused.
 */
package com.zenrador.whatsappstatussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenrador.whatsappstatussaver.databinding.ItemStoryBinding;
import com.zenrador.whatsappstatussaver.models.Story;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemStoryBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    private ItemStoryBinding inflate(Story story) {
        ItemStoryBinding binding = ItemStoryBinding.inflate(inflater);
        View root = binding.getRoot();
        // An exact 120-pixel width with an unspecified height makes the cell take its height from
        // its width, which the first test checks as 120.
        root.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // The story is set after layout and flushed with executePendingBindings, so the views
        // reflect it before the helper returns.
        binding.setStory(story);
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void showsThePictureThroughGlideInASquareCell() throws Exception {
        File file = File.createTempFile("story", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40 by 20 JPEG is written so the image loader has a decodable file at the
            // story's path.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ItemStoryBinding binding = inflate(new Story(file.getPath(), 0));
        View root = binding.getRoot();
        assertEquals(120, root.getHeight());
        ImageView image = (ImageView) ((FrameLayout) root).getChildAt(0);
        // The image arrives asynchronously, so the loop polls up to 100 times, 50 ms apart (about
        // 5 seconds), idling the main looper each time so posted results get delivered.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void playButtonShowsForVideosAlone() {
        ItemStoryBinding binding = inflate(new Story("/a.mp4", 1));
        assertEquals(View.VISIBLE, binding.videoIcon.getVisibility());
        // Swapping the story through the generic setVariable path must also hide the icon once
        // flushed.
        assertTrue(binding.setVariable(BR.story, new Story("/a.jpg", 0)));
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.videoIcon.getVisibility());
        assertFalse(binding.setVariable(BR._all, null));
    }

    @Test
    public void tapsReachTheCallbackWithTheViewAndStory() {
        Story story = new Story("/a.mp4", 1);
        ItemStoryBinding binding = inflate(story);
        // This click comes before any callback is set and must neither throw nor be recorded, as
        // the final list shows.
        binding.getRoot().performClick();
        List<Object> clicks = new ArrayList<>();
        binding.setCallback((view, clicked) -> {
            clicks.add(view);
            clicks.add(clicked);
        });
        binding.getRoot().performClick();
        binding.videoIcon.performClick();
        // Both the root and the play icon forward to the callback, each passing the view that was
        // tapped along with the bound story.
        assertEquals(List.of(binding.getRoot(), story, binding.videoIcon, story), clicks);
    }

    @Test
    public void bindingsAreFoundThroughTheLibrary() {
        ItemStoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_story, null, false);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        View cell = inflater.inflate(R.layout.item_story, null, false);
        // bind recognises the layout from the root's tag even when the plain inflater made the
        // view.
        assertTrue(DataBindingUtil.bind(cell) instanceof ItemStoryBinding);
        assertEquals("story", DataBindingUtil.convertBrIdToString(BR.story));
        assertNull(DataBindingUtil.convertBrIdToString(3));
    }

    @Test
    public void viewsWithAnotherTagAreRefused() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag("layout/other_0");
        // DataBindingUtil refuses a tag for another layout with IllegalArgumentException, while
        // the generated bind is only held to some RuntimeException.
        assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.bind(view));
        assertThrows(RuntimeException.class, () -> ItemStoryBinding.bind(view));
    }
}
