/*
 * Handles view clicks for several unrelated dialogs through one View.OnClickListener. The
 * constructor stores four untyped arguments plus an integer kind, and onClick switches on kind,
 * casting the arguments to the types that branch expects. Two branches send a content report and
 * watch the view model's report result, one posts a comment, and one starts a download. Five hand
 * the first quality option to an external-player helper, and any other kind forwards to the
 * address-book adapter's item handler. Callers must pair each kind with arguments of the matching
 * types, since a mismatch fails with ClassCastException only at click time.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import anime.AnimeInfo;
import app.ads2.AdSourceHelper;
import app.ads2.QualityChooser;
import app.ads2.QualityPickerCallback;
import app.core.ImageLoader;
import app.seasons.QualitySelectionCallback;
import app.ui.callbacks2.CategoryAdapter;
import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.prinerex.ui.viewmodels.AnimeViewModel;
import com.prinerex.ui.viewmodels.StreamingDetailViewModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.AddressBookAdapter;
import consumers.ResultConsumer;
import consumers.ValueConsumer;
import content.DownloadItem;
import content.MediaItem;
import episodes.Episode;
import episodes.Episode2;
import seasons.SeasonGroup;
import observers.ConsumerObserver;
import quality.QualityOption;
import reports.ReportResult;
import viewmodel.ItemRepository;

import java.util.ArrayList;
import java.util.Objects;

// One listener class serving several click handlers; "kind" selects which one runs.
public final class DialogActionListener
    implements View.OnClickListener {

    /**
     * What target, value, detail and extra mean depends on kind; for example, kind 2 reads them as
     * a download listener, a download item, a link string and a dialog.
     */
    public final Object target;
    /**
     * Branch selector read by onClick: values 0 to 8 each have their own case, and any other value
     * falls through to the address-book handler.
     */
    public final  int    kind;
    public final  Object value;
    public final  Object detail;
    public final  Object extra;

    /**
     * Kind comes last in the argument list, after the four payload objects, unlike the field
     * order.
     */
    public DialogActionListener(Object target, Object value, Object detail, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.detail = detail;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals once, and each case then casts only the ones it uses.
        int caseIndex = this.kind;
        Object extraArg = this.extra;

        Object detailArg = this.detail;

        Object valueArg = this.value;
        Object targetArg = this.target;

        switch(caseIndex) {
            // Report from the anime details screen: value is the text box, detail is a string sent
            // as the second reportContent argument, and extra is the report dialog.
            case 0: {
                AnimeDetailsActivity activityHolder = (AnimeDetailsActivity)targetArg;
                EditText input = (EditText)valueArg;
                String scope = (String)detailArg;
                Dialog reportDialog = (Dialog)extraArg;
                input.getText();
                if(input.getText() != null) {
                    AnimeViewModel viewModel = activityHolder.animeViewModel;
                    // The API key from the activity's current settings is sent as the first
                    // reportContent argument, and the typed text as the third.
                    String token = activityHolder.settingsManager.getSettings().apiKey;
                    String commentText = input.getText().toString();
                    // The request is set to run on the background scheduler and wrapped by the
                    // e_2.i helper before anything subscribes to it.
                    ii.h_2 ioCompletable = android.support.v4.media.e_2.i(viewModel.repository.remote.reportContent(token, scope, commentText).runOn(yi.a_2.background));
                    androidx.lifecycle.MutableLiveData<ReportResult> reportResult = viewModel.reportResult;
                    // Fails with NullPointerException if the view model has no report LiveData,
                    // before any subscription is made.
                    Objects.requireNonNull(reportResult);
                    // Success values are pushed into reportResult, while errors go to an
                    // ErrorConsumer built with the view model and 11; both are joined in one
                    // observer.
                    ValueConsumer resultConsumer = new ValueConsumer(reportResult, 0);
                    callbacks.ErrorConsumer errorConsumer = new callbacks.ErrorConsumer(viewModel, 11);
                    ConsumerObserver observer = new ConsumerObserver<>(resultConsumer, errorConsumer);
                    ioCompletable.subscribe(observer);
                    // The observer is registered in the view model's disposables, alongside the
                    // model's other subscriptions.
                    viewModel.disposables.add(observer);
                    // The dialog and activity go to an ObserverAction with selector 0, which
                    // receives report results; observation is bound to the activity's lifecycle.
                    activityHolder.animeViewModel.reportResult.observe(activityHolder, new ObserverAction(0, reportDialog, activityHolder));
                }
                break;
            }

            // Comment submission: detail is the entity id, and extra is the comments list that is
            // passed on to the result observer.
            case 1: {
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity)targetArg;
                EditText commentInput = (EditText)valueArg;
                String entityId = (String)detailArg;
                RecyclerView commentsList = (RecyclerView)extraArg;
                // TextUtils.isEmpty treats only zero-length text as empty, so text made only of
                // whitespace is still submitted.
                if(!TextUtils.isEmpty(commentInput.getText().toString())) {
                    ItemRepository itemRepo = animeActivity.itemRepository;
                    String commentBody = commentInput.getText().toString();
                    // The request runs on the IO scheduler and delivers on the scheduler from
                    // hi.b_2.get(); CommentSubmitObserver is handed the activity, the input, the
                    // id and the list.
                    itemRepo.remote.addAnimeComment(commentBody, entityId)
                           .runOn(yi.a_2.IO)
                           .observeOn(hi.b_2.get())
                           .subscribe(new CommentSubmitObserver(animeActivity, commentInput, entityId, commentsList));
                } else {
                    // Nothing is sent; the user sees the type_comment string as a toast.
                    ImageLoader.showToast(animeActivity.getApplicationContext(), animeActivity.getString(R.string.type_comment));
                }
                break;
            }

            // Download choice: starts the download for the item and link, then hides the popup,
            // which leaves the dialog undismissed.
            case 2: {
                DownloadClickListener downloadClickListener = (DownloadClickListener)targetArg;
                DownloadItem downloadItem = (DownloadItem)valueArg;
                String link = (String)detailArg;
                Dialog popupDialog = (Dialog)extraArg;
                downloadClickListener.startDownload(downloadItem, link);
                popupDialog.hide();
                break;
            }

            // Plays only the first entry of the quality list, however many there are, so an empty
            // list throws IndexOutOfBoundsException; context and settings come from the
            // presenter's adapter.
            case 3: {
                app.ui.callbacks2.QualityPickerCallback qualityPickerHolder = (app.ui.callbacks2.QualityPickerCallback)targetArg;
                ArrayList qualityList = (ArrayList)valueArg;
                Episode2 currentEpisode = (Episode2)detailArg;
                Dialog selectionDialog = (Dialog)extraArg;
                var presenter = qualityPickerHolder.presenter;
                ImageLoader.playInMxPlayer(presenter.adapter.context, ((QualityOption)qualityList.get(0)).url, currentEpisode, presenter.adapter.settingsManager);
                selectionDialog.hide();
                break;
            }

            // Plays the first episode of the media item's first season, so the item needs at least
            // one season holding at least one episode.
            case 4: {
                CategoryAdapter.CategoryHolder.QualityDialogListener qualityChooser = (CategoryAdapter.CategoryHolder.QualityDialogListener)targetArg;
                ArrayList qualitySources = (ArrayList)valueArg;
                MediaItem mediaItem = (MediaItem)detailArg;
                Dialog qualityDialog = (Dialog)extraArg;
                CategoryAdapter.CategoryHolder host = qualityChooser.host;
                ImageLoader.playInVlc(host.adapter.context, ((QualityOption)qualitySources.get(0)).url,
                        (Episode)((SeasonGroup)mediaItem.getSeasons().get(0)).getEpisodes().get(0), host.adapter.settingsManager);
                qualityDialog.hide();
                break;
            }

            // Same first-option rule as kind 3, but the activity itself supplies the context and
            // settings.
            case 5: {
                QualitySelectionCallback qualityCallback = (QualitySelectionCallback)targetArg;
                ArrayList qualityOptions = (ArrayList)valueArg;
                Episode2 episode = (Episode2)detailArg;
                Dialog qualityDialog = (Dialog)extraArg;
                String selectedUrl = ((QualityOption)qualityOptions.get(0)).url;
                EpisodeDetailsActivity activity = qualityCallback.activity;
                ImageLoader.playInMxPlayer(activity, selectedUrl, episode, activity.settingsManager);
                qualityDialog.hide();
                break;
            }

            // Same report flow as kind 0, driven by the streaming view model; here the API key
            // comes from the view model's settings rather than the activity's.
            case 6: {
                StreamingetailsActivity activity = (StreamingetailsActivity)targetArg;
                EditText reportInput = (EditText)valueArg;
                String reportText = (String)detailArg;
                Dialog reportDialog = (Dialog)extraArg;
                reportInput.getText();
                if(reportInput.getText() != null) {
                    StreamingDetailViewModel viewModel = activity.streamingDetailViewModel;
                    // The typed text again goes in as the third reportContent argument and detail
                    // as the second, matching kind 0.
                    String subject = reportInput.getText().toString();
                    String token = viewModel.settingsManager.getSettings().apiKey;
                    ii.h_2 task = android.support.v4.media.e_2.i(viewModel.repository.remote.reportContent(token, reportText, subject).runOn(yi.a_2.background));
                    androidx.lifecycle.MutableLiveData<ReportResult> reportResult = viewModel.reportResult;
                    Objects.requireNonNull(reportResult);
                    // Results go to a ResultConsumer with selector 8, and errors go to a handler
                    // built with the view model and 16.
                    ResultConsumer destHandler = new ResultConsumer(reportResult, 8);
                    com.appodeal.ads.services.adjust.d_2 errorHandler = new com.appodeal.ads.services.adjust.d_2(viewModel, 16);
                    ConsumerObserver observer = new ConsumerObserver<>(destHandler, errorHandler);
                    task.subscribe(observer);
                    viewModel.disposables.add(observer);
                    // A LiveDataObserver with selector 3 receives the activity and the dialog, and
                    // is bound to the activity's lifecycle.
                    activity.streamingDetailViewModel.reportResult.observe(activity, new LiveDataObserver(3, activity, reportDialog));
                }
                break;
            }

            // Plays the first quality option with the anime's first episode; context and settings
            // are reached through the host adapter's helper.
            case 7: {
                QualityChooser qualityHelper = (QualityChooser)targetArg;
                ArrayList options = (ArrayList)valueArg;
                AnimeInfo animeInfo = (AnimeInfo)detailArg;
                Dialog bottomSheet = (Dialog)extraArg;
                AdSourceHelper.CastPlayerFragmentAdapter.DownloadsAction host1 = qualityHelper.host;
                ImageLoader.playInMxPlayer(host1.adapter.helper.context, ((QualityOption)options.get(0)).url,
                        (Episode)animeInfo.getEpisodes().get(0), host1.adapter.helper.settingsManager);
                bottomSheet.hide();
                break;
            }

            // Same inputs as kind 7, but handed to ImageLoader.playInVlc; extra is simply the
            // dialog hidden afterwards.
            case 8: {
                QualityPickerCallback callbackHolder = (QualityPickerCallback)targetArg;
                ArrayList downloadOptions = (ArrayList)valueArg;
                AnimeInfo animeDetails = (AnimeInfo)detailArg;
                Dialog progressDialog = (Dialog)extraArg;
                AdSourceHelper.CastPlayerFragmentAdapter.DownloadsAction outerRef2 = callbackHolder.host;
                ImageLoader.playInVlc(outerRef2.adapter.helper.context, ((QualityOption)downloadOptions.get(0)).url,
                        (Episode)animeDetails.getEpisodes().get(0), outerRef2.adapter.helper.settingsManager);
                progressDialog.hide();
                break;
            }

            // Any other kind forwards the four stored objects plus the clicked view to the static
            // handler on AddressBookAdapter.ItemViewHolder; both target and detail are cast to
            // AddressBookAdapter.
            default: {
                AddressBookAdapter adapter = (AddressBookAdapter)targetArg;
                AddressBookAdapter.AddressBookAdapterClickListener clickListener = (AddressBookAdapter.AddressBookAdapterClickListener)valueArg;
                AddressBookAdapter pressedItemHolder = (AddressBookAdapter)detailArg;
                AddressBookAdapter.ItemViewHolder itemHolder = (AddressBookAdapter.ItemViewHolder)extraArg;
                View clickedView = view;
                AddressBookAdapter.ItemViewHolder.c(adapter, clickListener, pressedItemHolder, itemHolder, clickedView);
                break;
            }
        }
    }
}
