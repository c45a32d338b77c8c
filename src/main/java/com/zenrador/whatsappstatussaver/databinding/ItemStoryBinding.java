/*
 * Binds one item_story layout (a square root, a rounded image and a video button) to a Story and a
 * StoryCallback. Setters store a variable, mark a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * cover. Clicks on the root or the video icon reach _internalCallbackOnClick through two
 * listeners, which forward the clicked view and the current story to the callback. The static
 * inflate and bind methods create an instance from a new or existing view.
 */
package com.zenrador.whatsappstatussaver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrador.whatsappstatussaver.BR;

public class ItemStoryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.zenrador.whatsappstatussaver.utils.SquareLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    public final android.widget.ImageButton videoIcon;
    // variables
    @Nullable
    private com.zenrador.whatsappstatussaver.callbacks.StoryCallback mCallback;
    @Nullable
    private com.zenrador.whatsappstatussaver.models.Story mStory;

    /**
     * Dirty bits are 0x1 for callback, 0x2 for story and 0x4 for a full rebind. The field starts
     * with all bits set, and invalidateAll in the constructor replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * mCallback1 (ID 1) goes on the root and mCallback2 (ID 2) on videoIcon, and the ID picks the
     * branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemStoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the three views of the layout at indexes 0 to 2, and the casts below rely on
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zenrador.whatsappstatussaver.utils.SquareLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.videoIcon = (android.widget.ImageButton) bindings[2];
        this.videoIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Listeners are built first because the full rebind this schedules (flag 0x4) is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced, but 0x4
                // alone already drives every view update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown IDs, including BR._all, return false, and a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.zenrador.whatsappstatussaver.callbacks.StoryCallback) variable);
        }
        else if (BR.story == variableId) {
            setStory((com.zenrador.whatsappstatussaver.models.Story) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.zenrador.whatsappstatussaver.callbacks.StoryCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            // Bit 0x1 on its own triggers no view update in executeBindings, since clicks read
            // mCallback directly when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Nullable
    public com.zenrador.whatsappstatussaver.callbacks.StoryCallback getCallback() {
        return mCallback;
    }
    public void setStory(@Nullable com.zenrador.whatsappstatussaver.models.Story story) {
        this.mStory = story;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload the image and recompute the video icon's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.story);
        super.requestRebind();
    }
    @Nullable
    public com.zenrador.whatsappstatussaver.models.Story getStory() {
        return mStory;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets bits for a
        // later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String storyPath = null;
        com.zenrador.whatsappstatussaver.models.Story story = mStory;
        int storyType = 0;
        boolean storyTypeZero = false;
        int videoIconVisibility = 0;

        // Mask 0x6 means story changed or full rebind. A null story leaves type 0 and path null,
        // so the icon is hidden and a null path goes to loadImage.
        if ((dirtyFlags & 0x6L) != 0) {



                if (story != null) {
                    // read story.type
                    storyType = story.getType();
                    // read story.path
                    storyPath = story.getPath();
                }


                // read storyType == 0
                storyTypeZero = (storyType) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(storyTypeZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read storyType == 0 ? View.GONE : View.VISIBLE
                videoIconVisibility = storyTypeZero ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Listeners are set only on a full rebind, so a setStory call alone (0x2) skips this
        // block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.videoIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenrador.whatsappstatussaver.utils.BindingAdapter.loadImage(this.mboundView1, storyPath);
            this.videoIcon.setVisibility(videoIconVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Both sources behave the same. mCallback and mStory are read at click time, so a
            // story set since the last pass is already passed on, and a null callback drops the
            // click.
            case 1: {
                // localize variables for thread safety
                // callback
                com.zenrador.whatsappstatussaver.callbacks.StoryCallback callback = mCallback;
                // story
                com.zenrador.whatsappstatussaver.models.Story story = mStory;
                if (callback != null) {
                    callback.onStoryClicked(callbackArg_0, story);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback
                com.zenrador.whatsappstatussaver.callbacks.StoryCallback callback = mCallback;
                // story
                com.zenrador.whatsappstatussaver.models.Story story = mStory;
                if (callback != null) {
                    callback.onStoryClicked(callbackArg_0, story);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemStoryBinding>inflate(inflater, com.zenrador.whatsappstatussaver.R.layout.item_story, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view directly.
        return bind(inflater.inflate(com.zenrador.whatsappstatussaver.R.layout.item_story, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag, so any other view, or one with no tag, throws.
        if (!"layout/item_story_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoryBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;
    }
}
