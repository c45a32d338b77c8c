package android.viewbinding;

import android.view.View;

/**
 * Stand-in for the viewbinding library's interface, which no registry here serves. The
 * data-binding library's ViewDataBinding implements it; it holds the one method it declares.
 */
public interface ViewBinding {
    View getRoot();
}
