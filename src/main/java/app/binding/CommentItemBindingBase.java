/*
 * Stores the comment row views that a subclass finds and passes in, and looks up the author's area
 * itself by the userProfile id. It passes zero observable fields to ViewDataBinding, so it only
 * holds views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.prinerex.R;

/**
 * The views of one comment row (item_comment) that the comments list reads: the author's name and
 * picture, the comment's text and time, its options button, and the author's area, which takes
 * the taps.
 */
public abstract class CommentItemBindingBase extends ViewDataBinding {
    public final ImageView moreOptions;
    public final RelativeLayout rootLayout;
    public final TextView commentText;
    public final TextView userName;
    public final TextView commentTime;
    public final CircularImageView userImage;
    public final View userContainer;

    protected CommentItemBindingBase(DataBindingComponent bindingComponent, View root, ImageView moreOptions,
                                     RelativeLayout rootLayout, TextView commentText, TextView userName,
                                     TextView commentTime, CircularImageView userImage) {
        super(bindingComponent, root, 0);
        this.moreOptions = moreOptions;
        this.rootLayout = rootLayout;
        this.commentText = commentText;
        this.userName = userName;
        this.commentTime = commentTime;
        this.userImage = userImage;
        // Unlike the other fields, this one is found here rather than passed in. If the row layout
        // has no userProfile view it is null, and setting a tap listener on it throws a
        // NullPointerException.
        this.userContainer = root.findViewById(R.id.userProfile);
    }
}
