/*
 * Drives the settings screen: it maps 45 slots, including an included toolbar binding, and toggles
 * two views from a ProfileEditModel. setViewModel, or setVariable with id 2, stores the model and
 * marks it dirty. executeBindings reads the model's login flag and, when logged in, its showCard
 * flag, registers both for change events and sets the visibility of a LinearLayout and a CardView.
 * Invalidation, pending checks, the lifecycle owner and each bind pass are also passed on to the
 * toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinerex.R;

import profile.ProfileEditModel;

public final class SettingsBinding extends SettingsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized for all 45 slots. setIncludes states that the view in slot 1 holds one included
        // main_toolbar_others layout whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(
                1
                , new String[]{"main_toolbar_others"}
                , new int[]{4}
                , new int[]{R.layout.main_toolbar_others});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 44 come from view ids. Slots 0 to 4 hold the root, the app bar, the two views
        // whose visibility is set here, and the toolbar include.
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.profilePicture, 6);
        sViewsWithIds.put(R.id.auth_name, 7);
        sViewsWithIds.put(R.id.auth_email, 8);
        sViewsWithIds.put(R.id.logout, 9);
        sViewsWithIds.put(R.id.authType, 10);
        sViewsWithIds.put(R.id.membership_expire_in, 11);
        sViewsWithIds.put(R.id.btn_login, 12);
        sViewsWithIds.put(R.id.btn_edit_profile, 13);
        sViewsWithIds.put(R.id.subcribe_button, 14);
        sViewsWithIds.put(R.id.cancel_subcription_button, 15);
        sViewsWithIds.put(R.id.btnDeviceManagement, 16);
        sViewsWithIds.put(R.id.downloadsOptions, 17);
        sViewsWithIds.put(R.id.fragment_container, 18);
        sViewsWithIds.put(R.id.myList, 19);
        sViewsWithIds.put(R.id.switch_push_extentions, 20);
        sViewsWithIds.put(R.id.switch_codec_software, 21);
        sViewsWithIds.put(R.id.switch_push_notification, 22);
        sViewsWithIds.put(R.id.wifi_switch, 23);
        sViewsWithIds.put(R.id.autoplay_switch, 24);
        sViewsWithIds.put(R.id.player_aspect_ratio, 25);
        sViewsWithIds.put(R.id.current_player_aspect_ratio, 26);
        sViewsWithIds.put(R.id.current_subs_default_linear, 27);
        sViewsWithIds.put(R.id.current_subs_default_lang, 28);
        sViewsWithIds.put(R.id.substitles_background, 29);
        sViewsWithIds.put(R.id.current_background_color, 30);
        sViewsWithIds.put(R.id.substitle_size, 31);
        sViewsWithIds.put(R.id.current_size, 32);
        sViewsWithIds.put(R.id.ClearMyList, 33);
        sViewsWithIds.put(R.id.clearMyWatchHistory, 34);
        sViewsWithIds.put(R.id.linearLayoutCleaCache, 35);
        sViewsWithIds.put(R.id.cacehSize, 36);
        sViewsWithIds.put(R.id.privacy_policy, 37);
        sViewsWithIds.put(R.id.aboutus, 38);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 39);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 40);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 41);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 42);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 43);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 44);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CardView mboundView1;
    /**
     * Bits: 0x1 means showCard changed, 0x2 login changed, 0x4 the toolbar binding changed, 0x8
     * the view model was replaced and 0x10 full invalidation. The start value -1 has every bit
     * set.
     */
    public long mDirtyFlags = -1;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes sIncludes so the toolbar layout is bound as a nested binding rather than a plain
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. Slot 4 arrives already as a
        // MainToolbarOthersBinding because of the include.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[38]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.Button) bindings[10]
                , (androidx.appcompat.widget.SwitchCompat) bindings[24]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[12]
                , (android.widget.TextView) bindings[36]
                , (android.widget.Button) bindings[15]
                , (android.widget.LinearLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[28]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[37]
                , (com.mikhaellopez.circularimageview.CircularImageView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.Button) bindings[14]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[29]
                , (androidx.appcompat.widget.SwitchCompat) bindings[21]
                , (androidx.appcompat.widget.SwitchCompat) bindings[20]
                , (androidx.appcompat.widget.SwitchCompat) bindings[22]
                , (app.binding.MainToolbarOthersBinding) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[42]
                , (androidx.constraintlayout.widget.Guideline) bindings[40]
                , (androidx.constraintlayout.widget.Guideline) bindings[41]
                , (androidx.constraintlayout.widget.Guideline) bindings[43]
                , (androidx.constraintlayout.widget.Guideline) bindings[44]
                , (androidx.constraintlayout.widget.Guideline) bindings[39]
                , (androidx.appcompat.widget.SwitchCompat) bindings[23]
        );
        this.appBarLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Slots 2 and 3 are the only views this class writes: executeBindings sets their
        // visibility.
        mboundView0 = (android.widget.LinearLayout) bindings[2];
        this.mboundView0.setTag(null);
        mboundView1 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView1.setTag(null);
        // Links the toolbar binding to this one as its container; onFieldChange handles the
        // toolbar under local id 2.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Must come after the fields are set, because invalidateAll also invalidates the toolbar
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 forces both visibility updates on the next pass, since it is in both masks 0x1a
            // and 0x1b.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // null is accepted and leaves no model; any other type throws ClassCastException.
            setViewModel((ProfileEditModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ProfileEditModel ViewModel) {
        // The model is stored before the flag is raised, so the next executeBindings reads the new
        // one. notifyPropertyChanged(2) tells listeners about variable id 2.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is showCard, 1 is
        // login and 2 is the toolbar binding. Only fieldId 0 sets a bit.
        switch (localFieldId) {
            case 0:
                androidx.databinding.k_2 viewModelShowCard = (androidx.databinding.k_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                androidx.databinding.k_2 viewModelLogin = (androidx.databinding.k_2) object;
                return onChangeViewModelToolbarTitle(fieldId);
            case 2:
                app.binding.MainToolbarOthersBinding toolbarBinding = (app.binding.MainToolbarOthersBinding) object;
                return onChangeViewModelToolbarViewModelChosen(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelToolbarTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelToolbarViewModelChosen(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // raises a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileEditModel viewModel = mViewModel;
        int cardVisibility = 0;
        boolean viewModelLoginBoolean;
        int layoutVisibility;

        // 0x1b covers showCard, login, model and full invalidation. A toolbar-only change (0x4)
        // skips all visibility work and goes straight to the toolbar.
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.k_2 viewModelLogin;
            if (viewModel != null) {
                // read viewModel.login
                viewModelLogin = viewModel.login;
            } else {
                viewModelLogin = null;
            }
            // Registers login as local field 1 so later changes come back through onFieldChange.
            // With a null model, login reads as false through safeUnbox.
            updateRegistration(1, viewModelLogin);
            viewModelLoginBoolean = ViewDataBinding.safeUnbox(viewModelLogin != null ? (Boolean) viewModelLogin.c : null);
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= viewModelLoginBoolean ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModelLoginBoolean) {
                    // 0x400 marks that showCard must be read below; it is only set when logged in.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // When logged out, the layout is hidden with INVISIBLE, which keeps its space.
            // Example: dirty 0x8 with login false gives INVISIBLE. Dirty 0x1 alone fails the 0x1a
            // test and yields VISIBLE, but that value is never applied.
            layoutVisibility = (dirtyFlags & 0x1aL) != 0 && !viewModelLoginBoolean ? View.INVISIBLE : View.VISIBLE;
        } else {
            viewModelLoginBoolean = false;
            layoutVisibility = 0;
        }

        boolean viewModelShowCardBoolean;
        // Skipped when logged out, so showCard is then neither read nor registered.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.k_2 viewModelShowCard;
            if (viewModel != null) {
                // read viewModel.showCard
                viewModelShowCard = viewModel.showCard;
            } else {
                viewModelShowCard = null;
            }
            // Registers showCard as local field 0, matching case 0 in onFieldChange.
            updateRegistration(0, viewModelShowCard);
            viewModelShowCardBoolean = ViewDataBinding.safeUnbox(viewModelShowCard != null ? (Boolean) viewModelShowCard.c : null);
        } else {
            viewModelShowCardBoolean = false;
        }

        long cardFlags = dirtyFlags & 0x1bL;
        if (cardFlags != 0) {
            // the card is only shown when both flags are set
            if (!viewModelLoginBoolean) {
                viewModelShowCardBoolean = false;
            }
            if (cardFlags != 0) {
                dirtyFlags |= viewModelShowCardBoolean ? 0x40L : 0x20L;
            }
            if (!viewModelShowCardBoolean) {
                cardVisibility = View.INVISIBLE;
            }
        }
        // Each view is written only when one of its source bits is dirty, so unrelated changes
        // leave it as last set.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView0.setVisibility(layoutVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.mboundView1.setVisibility(cardVisibility);
        }
        // Runs the toolbar's own pending bindings last, after this screen's views.
        executeBindingsOn(toolbar);
    }
}
