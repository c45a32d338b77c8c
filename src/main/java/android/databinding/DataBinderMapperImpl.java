/*
 * Maps layout IDs and view tags to binding classes for the data binding runtime, which knows a
 * single layout here, item_story. getLayoutId turns a root tag into the layout ID. getDataBinder
 * checks that tag and builds an ItemStoryBinding. convertBrIdToString turns a BR variable ID back
 * into its name.
 */
package android.databinding;

import android.view.View;

class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case com.zenrador.whatsappstatussaver.R.layout.item_story:
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_story_0".equals(tag)) {
                    return new com.zenrador.whatsappstatussaver.databinding.ItemStoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final int code = tag.hashCode();
        switch (code) {
            // The switch on hashCode narrows the match cheaply, and equals still confirms it, so a
            // different tag with the same hash returns 0.
            case -1621023489: {
                if(tag.equals("layout/item_story_0")) {
                    return com.zenrador.whatsappstatussaver.R.layout.item_story;
                }
                break;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Indexes match the BR constants, so 2 gives "story", and IDs outside 0 to 2 give null.
        if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[localId];
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all"
            ,"callback"
            ,"story"};
    }
}
