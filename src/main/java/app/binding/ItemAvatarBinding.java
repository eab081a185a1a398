/*
 * Holds the avatar image, container and title views of one avatar item for direct access, with no
 * observable fields tracked.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemAvatarBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is title, avatar, container, which differs from the field order, so
   * subclasses must pass views in this order.
   */
  public ItemAvatarBinding(Object _bindingComponent, View _root,
      TextView titleText, CircularImageView avatarImage, LinearLayout containerLayout) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }

}
