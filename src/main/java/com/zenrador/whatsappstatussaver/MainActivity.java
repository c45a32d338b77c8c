/*
 * Lists the .jpg and .mp4 files of the statuses folder on external storage as Story objects, then
 * shows them in a three-column grid whose adapter binds each cell to its story and to this
 * activity as callback. A tap comes back through onStoryClicked, which starts a view intent for
 * the file with an image or video MIME type. The list is filled once in onCreate, before the grid
 * reads it, and is not refreshed while the activity lives.
 */
package com.zenrador.whatsappstatussaver;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.zenrador.whatsappstatussaver.callbacks.StoryCallback;
import com.zenrador.whatsappstatussaver.databinding.ItemStoryBinding;
import com.zenrador.whatsappstatussaver.models.Story;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the statuses folder as a grid of stories and opens a tapped one in the device's viewer.
 */
public class MainActivity extends Activity implements StoryCallback {
    private final List<Story> stories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing folder lists null and leaves the grid empty.
        File[] files = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").listFiles();
        if (files != null) {
            for (File file : files) {
                // The match is case-sensitive, so a .JPG file is skipped, as is any other name
                // such as .nomedia; the type set here picks the MIME type below and the cell's
                // play icon.
                if (file.getName().endsWith(".jpg")) {
                    stories.add(new Story(file.getPath(), 0));
                } else if (file.getName().endsWith(".mp4")) {
                    stories.add(new Story(file.getPath(), 1));
                }
            }
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return stories.size();
            }

            @Override
            public Story getItem(int position) {
                return stories.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled convertView already carries its binding, so it is reused and only new
                // cells are inflated.
                ItemStoryBinding binding = convertView == null
                        ? ItemStoryBinding.inflate(getLayoutInflater(), parent, false)
                        : DataBindingUtil.<ItemStoryBinding>getBinding(convertView);
                binding.setStory(getItem(position));
                binding.setCallback(MainActivity.this);
                // Flushes at once so a recycled cell does not keep showing its previous story
                // until the next frame.
                binding.executePendingBindings();
                return binding.getRoot();
            }
        });
        setContentView(grid);
    }

    @Override
    public void onStoryClicked(View view, Story story) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Any type other than 0 is opened as video.
        intent.setDataAndType(Uri.fromFile(new File(story.getPath())), story.getType() == 0 ? "image/*" : "video/*");
        startActivity(intent);
    }
}
