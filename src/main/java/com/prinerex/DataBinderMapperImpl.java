package com.prinerex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * The app's data binding mapper: the binding class that each layout with a binding gets.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new HashMap<>();

    static {
        // One line a layout: BINDINGS.put(R.layout.name, NameBindingImpl::new);
        BINDINGS.put(R.layout.activity_player, bindings.ActivityPlayerBinding::new);
        BINDINGS.put(R.layout.activity_serie_details, app.binding.SerieDetailsBinding::new);
        BINDINGS.put(R.layout.row_player_episodes, app.binding.ProgressBinding::new);
        BINDINGS.put(R.layout.row_player_movies_list, app.binding.RowMoviesBinding::new);
        BINDINGS.put(R.layout.row_player_livetv, app.binding.RowLivetvBinding::new);
        BINDINGS.put(R.layout.row_substitle, app.binding.RowSubtitleBindingImpl::new);
        BINDINGS.put(R.layout.activity_anime_details, app.binding.AnimeDetailsBinding::new);
        BINDINGS.put(R.layout.item_anime_episode, app.binding.StreamItemBinding::new);
        BINDINGS.put(R.layout.layout_episodes_fragment, app.binding.EpisodesFragmentBinding::new);
        BINDINGS.put(R.layout.activity_embed, app.binding.EmbedActivityBinding::new);
        BINDINGS.put(R.layout.activity_streaming_details, app.binding.StreamingDetailsBinding::new);
        BINDINGS.put(R.layout.activity_cast_details, app.binding.CastDetailsBinding::new);
        BINDINGS.put(R.layout.activity_movie_details, app.binding.MovieDetailsBinding::new);
        BINDINGS.put(R.layout.item_comment, app.binding.CommentItemBinding::new);
        BINDINGS.put(R.layout.plan_card, app.binding.PlanCardBinding::new);
        BINDINGS.put(R.layout.payment, app.binding.PaymentBinding::new);
        BINDINGS.put(R.layout.payment_stripe, app.binding.PaymentStripeBinding::new);
        BINDINGS.put(R.layout.payment_paypal, app.binding.PaymentPaypalBinding::new);
        BINDINGS.put(R.layout.settings, app.binding.SettingsBinding::new);
        BINDINGS.put(R.layout.main_toolbar_others, app.binding.MainToolbarOthersBinding::new);
        BINDINGS.put(R.layout.layout_genres, app.binding.LayoutGenresBinding::new);
        BINDINGS.put(R.layout.activity_login, binding.ActivityLoginBinding::new);
        BINDINGS.put(R.layout.activity_signup, binding.ActivityRegisterBinding::new);
        BINDINGS.put(R.layout.registration_sucess, binding.RegistrationSucessBinding::new);
        BINDINGS.put(R.layout.activity_password_forget, binding.PasswordForgetBinding::new);
        BINDINGS.put(R.layout.activity_edit_profile, binding.ActivityEditProfileBinding::new);
        BINDINGS.put(R.layout.user_profiles, binding.UserProfilesBinding::new);
        BINDINGS.put(R.layout.user_devices, binding.UserDevicesBinding::new);
        BINDINGS.put(R.layout.activity_phone_auth, binding.ActivityPhoneAuthBinding::new);
        BINDINGS.put(R.layout.item_episodes_genres, app.binding.ItemEpisodesBinding::new);
        BINDINGS.put(R.layout.item_popular_casters, app.binding.ItemAvatarBindingImpl::new);
        BINDINGS.put(R.layout.item_pinned, app.binding.PinnedItemBinding::new);
        BINDINGS.put(R.layout.item_continue_watching, app.binding.ProgressViewBinding::new);
        BINDINGS.put(R.layout.item_search_result, app.binding.SearchResultBinding::new);
        BINDINGS.put(R.layout.fragment_search, bindings.FragmentSearchBinding::new);
        BINDINGS.put(R.layout.activity_main, bindings.ActivityMainBinding::new);
        BINDINGS.put(R.layout.episodes_spinner_list, app.binding.EpisodesBinding::new);
        BINDINGS.put(R.layout.stream_form, app.binding.StreamFormBinding::new);
        BINDINGS.put(R.layout.next_video_panel, app.binding.NextVideoBinding::new);
        BINDINGS.put(R.layout.episodes_list, app.binding.EpisodesListBinding::new);
        BINDINGS.put(R.layout.genre_picker, bindings.GenrePickerBinding::new);
        BINDINGS.put(R.layout.card_item, app.binding.CardItemBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<DataBindingComponent, View, ViewDataBinding> binding = BINDINGS.get(layoutId);
        return binding == null ? null : binding.apply(component, view);
    }
}
