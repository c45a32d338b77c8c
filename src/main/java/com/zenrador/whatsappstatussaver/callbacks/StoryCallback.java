/*
 * Receives a tapped story cell's view together with its story.
 */
package com.zenrador.whatsappstatussaver.callbacks;

import android.view.View;

import com.zenrador.whatsappstatussaver.models.Story;

public interface StoryCallback {
    void onStoryClicked(View view, Story story);
}
