/*
 * Fills a RelativeLayout row for the table of contents: one progress placeholder per expected
 * item, each replaced by a title over a column of page images when that item arrives from the
 * observable. Each item goes into the slot given by its article id, and the slots after it are
 * re-anchored to its right; thumbnails, thumbnailsByItem and viewIdsByIndex hold this per-slot
 * state. release() stops the subscription and drops the held views.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.tableofcontents;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainObservable0;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition;
import norlator.mobile.wub.de.apothekeelixier.modules.tableofcontents.domain.TableOfContentItem;
import norlator.mobile.wub.de.apothekeelixier.ui.base.UniqueIdGenerator;
import norlator.mobile.wub.de.apothekeelixier.utils.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mobile.wub.de.ModauApotheke.R;

public class TableOfContentsLayoutBuilder {
    /**
     * Page image views for each slot, keyed by slot index, so that a later item can re-anchor them
     * together with the slot's title.
     */
    final SparseArray<List<View>> thumbnailsByItem = new SparseArray<>();
    /**
     * For each slot index, the id of the view that the slot must sit to the right of; a missing
     * key reads as 0, meaning no anchor.
     */
    final SparseIntArray viewIdsByIndex = new SparseIntArray();
    final ItemClickListener clickHandler = new ItemClickListener();
    final int thumbnailWidth;
    final int thumbnailHeight;
    final int titlePadding;
    final int tocPadding;
    final int titleSize;
    /**
     * One view per slot: a progress placeholder until its item arrives, then its title. A slot's
     * position equals the item's article id.
     */
    final List<View> thumbnails = new ArrayList<>();
    RelativeLayout container;
    View.OnClickListener clickListener;
    private final IoMainObservable0<TableOfContentItem> itemSource;
    private Disposable subscription = Disposables.empty();

    public TableOfContentsLayoutBuilder(Context context,
                                        View view,
                                        int placeholdersNo,
                                        IoMainObservable0<TableOfContentItem> itemSource) {
        this.container = (RelativeLayout) view.findViewById(R.id.toc_relative_layout);
        this.context = context;
        thumbnailWidth = this.context.getResources().getDimensionPixelSize(R.dimen.toc_thumbnail_size);
        // Thumbnails are 0.74 times as tall as they are wide; for example, a 100 px size gives 100
        // * 0.74 = 74 px.
        thumbnailHeight = (int) (this.context.getResources().getDimensionPixelSize(R.dimen.toc_thumbnail_size) * 0.74);
        titlePadding = this.context.getResources().getDimensionPixelSize(R.dimen.title_padding);
        tocPadding = this.context.getResources().getDimensionPixelSize(R.dimen.toc_padding);
        titleSize = this.context.getResources().getDimensionPixelSize(R.dimen.toc_title_size);
        this.itemSource = itemSource;
        // Placeholders must exist before subscribing, because addItem looks up and replaces the
        // placeholder at each item's index.
        addPlaceholders(placeholdersNo, context);
        subscribeItems();
    }

    public void release() {
        subscription.dispose();
        thumbnails.clear();
        thumbnailsByItem.clear();
        context = null;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private static RelativeLayout.LayoutParams paramsOf(View view) {
        return (RelativeLayout.LayoutParams) view.getLayoutParams();
    }

    /**
     * One listener is shared by all page images and reads clickListener at click time, so
     * setClickListener can be called after the images exist.
     */
    class ItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }
    }

    private void addItem(TableOfContentItem item) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        view.setText(item.getTitle());
        view.setTextColor(Color.WHITE);
        // The article id is used as the slot index, so it must be below the placeholder count or
        // thumbnails.get throws.
        int index = item.getArticleId();
        View placeholder = thumbnails.get(index);
        RelativeLayout.LayoutParams params = newLayoutParams();
        params.setMargins(tocPadding, titlePadding, tocPadding, titlePadding);
        Logger.logInfoRaw("Robin", index + ". Top padding: " + titlePadding);
        // A recorded anchor takes priority; otherwise the placeholder's own RIGHT_OF rule is used,
        // which is 0 for slot 0, so the first item starts at the left edge.
        int previousId = viewIdsByIndex.get(index);
        if (previousId == 0) {
            previousId = paramsOf(placeholder).getRules()[RelativeLayout.RIGHT_OF];
        }
        if (previousId != 0) {
            params.addRule(RelativeLayout.RIGHT_OF, previousId);
        }
        // The title takes over the placeholder's id, so views already anchored RIGHT_OF the
        // placeholder now follow the title.
        int viewId = placeholder.getId();
        view.setId(viewId); //instead of placeholder
        view.setLayoutParams(params);
        container.removeView(placeholder);
        container.addView(view);
        thumbnails.set(index, view);
        List<View> insideThumbnails = thumbnailsByItem.get(index);
        int posicon = 0;
        for (String page : item.getPageThumbnails()) {
            if (insideThumbnails == null) {
                insideThumbnails = new ArrayList<>(item.getPageThumbnails().size());
                thumbnailsByItem.put(index, insideThumbnails);
            }
            ImageView imageView = new ImageView(context);
            insideThumbnails.add(imageView);
            params = new RelativeLayout.LayoutParams(thumbnailWidth, thumbnailHeight);
            params.setMargins(tocPadding, tocPadding, tocPadding, tocPadding);
            // Each image goes BELOW the previous view (the title, for the first image), so the
            // pages form one column under the title, all to the right of the same anchor.
            params.addRule(RelativeLayout.BELOW, viewId);
            if (previousId != 0) {
                params.addRule(RelativeLayout.RIGHT_OF, previousId);
            }
            imageView.setLayoutParams(params);
            viewId = UniqueIdGenerator.INSTANCE.getNextId();
            imageView.setId(viewId);
            RequestCreator creator = Picasso.get().load(new File(page));
            creator.fit();
            creator.into(imageView);
            imageView.setTag(new NorlatorPosition(item.getArticleId(), posicon++));
            imageView.setOnClickListener(clickHandler);
            container.addView(imageView);
        }
        // measure(0, 0) passes unspecified specs to get the title's natural width; the next item
        // then anchors to the title if it is wider than a thumbnail, otherwise to the last image,
        // or to the title when there are no pages.
        view.measure(0, 0);
        if (view.getMeasuredWidth() > thumbnailWidth) {
            viewId = view.getId();
        }
        // Example with placeholders A, B, C: item 1 with two pages gets a title with id B to the
        // right of A and images I1 and I2 below it. If the title is no wider than a thumbnail, I2
        // is recorded as slot 2's anchor and C moves to the right of I2.
        viewIdsByIndex.put(index + 1, viewId);
        index++;
        // move the following items to the right of the last placed view
        while (index < thumbnails.size()) {
            paramsOf(thumbnails.get(index)).addRule(RelativeLayout.RIGHT_OF, viewId);
            if (thumbnailsByItem.get(index) != null) {
                for (View imageView : thumbnailsByItem.get(index)) {
                    paramsOf(imageView).addRule(RelativeLayout.RIGHT_OF, viewId);
                }

            }
            // Each later slot's recorded anchor becomes the next id to apply, so slots beyond the
            // next one are re-anchored to the ids already recorded for them.
            viewId = viewIdsByIndex.get(++index);
        }
    }

    /**
     * Errors are logged and end the stream, so slots still waiting keep their spinners.
     */
    private void subscribeItems() {
        subscription = itemSource.start()
                .subscribe(this::addItem,
                        error -> Logger.logDebugThrowable("Error during populating ToC", error));
    }

    /**
     * Adds progress rings in a row as placeholders for the expected items.
     */
    private void addPlaceholders(int placeholdersNo, Context context) {
        for (int index = 0; index < placeholdersNo; index++) {
            ProgressBar progressBar = new ProgressBar(context);
            RelativeLayout.LayoutParams params = newLayoutParams();
            params.setMargins(tocPadding, tocPadding, tocPadding, tocPadding);
            if (thumbnails.size() > 0) {
                // Each placeholder after the first is chained to the right of the previous one,
                // and that previous id is recorded as this slot's anchor; slot 0 gets no entry.
                params.addRule(RelativeLayout.RIGHT_OF, thumbnails.get(index - 1).getId());
                viewIdsByIndex.put(index, thumbnails.get(index - 1).getId());
            }
            progressBar.setId(UniqueIdGenerator.INSTANCE.getNextId());
            progressBar.setLayoutParams(params);
            thumbnails.add(progressBar);
            container.addView(progressBar);
        }
    }

    private RelativeLayout.LayoutParams newLayoutParams() {
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    private Context context;
}
