/*
 * Stand-in for the unserved viewbinding artifact: the interface that the data binding library's
 * ViewDataBinding implements, giving the root view of a bound layout.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
