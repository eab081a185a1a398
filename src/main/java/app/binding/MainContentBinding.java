/*
 * Serves two layouts through one binding class. The fields are typed as Object, View or ViewGroup
 * so each constructor can store its own view kinds in them. Callers must know which constructor
 * built the instance in order to cast a field back to its real type.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

// Holds the views of two different layouts; the second constructor leaves videoProgressBar unset.
public abstract class MainContentBinding extends ViewDataBinding {

    @NonNull
    public final Object container;

    @NonNull
    public final View backIcon;

    @NonNull
    public final ViewGroup galleryLayout;

    @NonNull
    public final Object imageView;

    @NonNull
    public final View selectedFileText;

    public Object videoProgressBar;

    public MainContentBinding(@NonNull Object _bindingComponent, @NonNull View _root, FrameLayout container, ImageButton backIcon, ConstraintLayout galleryLayout, ImageView imageView, TextView selectedFileText, ProgressBar videoProgressBar) {
        // Tracks no observable fields for the gallery layout variant.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.backIcon = backIcon;
        this.galleryLayout = galleryLayout;
        this.imageView = imageView;
        this.selectedFileText = selectedFileText;
        this.videoProgressBar = videoProgressBar;
    }

    public MainContentBinding(@NonNull Object _bindingComponent, @NonNull View _root, ContentIncludeBinding content, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, OverlayIncludeBinding overlay, Toolbar toolbar) {
        // Declares two observable slots for this variant.
        super(_bindingComponent, _root, 2);
        // In this variant, container holds the content include binding, backIcon the app bar,
        // galleryLayout the coordinator, imageView the overlay include binding and
        // selectedFileText the toolbar.
        this.container = content;
        this.backIcon = appBarLayout;
        this.galleryLayout = coordinatorLayout;
        this.imageView = overlay;
        this.selectedFileText = toolbar;
    }
}
