package android.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding:viewbinding, which no registry serves under this name:
 * the one member that data binding's ViewDataBinding implements.
 */
public interface ViewBinding {
    View getRoot();
}
