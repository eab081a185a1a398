/*
 * Holds the title and subtitle views of a two-line row and builds them through inflate, which
 * never attaches the new row to the given root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.prinerex.R;

public abstract class RowSubtitleBinding extends ViewDataBinding {

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public RowSubtitleBinding(Object _bindingComponent, View _root,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static RowSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // touches the shared mapper before inflating
    DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
    // Because false is passed, the caller adds the returned root view itself. root may be null and
    // only supplies layout parameters, and the binding component is null.
    return ViewDataBinding.<RowSubtitleBinding>inflateInternal(inflater, R.layout.row_substitle, root, false, null);
  }
}
