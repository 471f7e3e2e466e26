/*
 * Stand-in for androidx.databinding:viewbinding, which no registry here serves: the one member
 * the generated binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A binding class generated for a layout: it hands back the layout's root view.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
