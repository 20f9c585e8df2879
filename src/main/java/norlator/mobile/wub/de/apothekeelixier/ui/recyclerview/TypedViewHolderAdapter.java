package norlator.mobile.wub.de.apothekeelixier.ui.recyclerview;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * A list adapter whose rows come from view holder factories: each item gets the view type of the
 * first factory whose item type it is an instance of. Stable ids are on when an id generator is set;
 * the filter narrows the items with the builder's filter function.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class TypedViewHolderAdapter<T> extends RecyclerView.Adapter<TypedViewHolder> implements Filterable {

  private final List<ViewHolderFactory<? extends T>> factories;
  private final StableIdsGenerator<T> stableIdsGenerator;
  private final Function2 filterFunction;
  private Filter filter;
  private List<T> items = new ArrayList<>();
  private OnItemClickListener<T> onItemClickListener;

  protected TypedViewHolderAdapter(List<ViewHolderFactory<? extends T>> factories,
      StableIdsGenerator<T> stableIdsGenerator, Function2 filterFunction) {
    this.factories = factories;
    this.stableIdsGenerator = stableIdsGenerator;
    this.filterFunction = filterFunction;
    setHasStableIds(stableIdsGenerator != null);
  }

  /** The shown items; changing the list itself needs a notify call afterwards. */
  public List<T> getItems() {
    return items;
  }

  /** Shows the given items (none for null), animating the rows that came, went or moved. */
  public void setItems(List<T> newItems) {
    List<T> old = items;
    items = newItems == null ? new ArrayList<>() : new ArrayList<>(newItems);
    DiffUtil.calculateDiff(new DiffCallback<>(old, items)).dispatchUpdatesTo(this);
  }

  /** Called with the item of a row when the row is tapped; shown rows are bound again to take it. */
  public void setOnItemClickListener(OnItemClickListener<T> listener) {
    onItemClickListener = listener;
    notifyDataSetChanged();
  }

  public void updateItems(List<T> newItems) {
    setItems(newItems);
  }

  public List<T> currentItems() {
    return items;
  }

  /** Filters the items with the builder's filter function; the first full list stays the source. */
  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new ListFilter<>(this, filterFunction);
    }
    return filter;
  }

  @Override
  public int getItemViewType(int position) {
    T item = items.get(position);
    for (int i = 0; i < factories.size(); i++) {
      if (factories.get(i).getViewHolderType().isInstance(item)) {
        return i;
      }
    }
    throw new IllegalStateException("No view holder factory for " + item);
  }

  @NonNull
  @Override
  public TypedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return factories.get(viewType).createViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(@NonNull TypedViewHolder holder, int position) {
    if (onItemClickListener != null) {
      holder.itemView.setOnClickListener(v -> {
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
          onItemClickListener.onItemClick(items.get(adapterPosition));
        }
      });
    }
    holder.bind(items.get(position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public long getItemId(int position) {
    return stableIdsGenerator == null ? RecyclerView.NO_ID : stableIdsGenerator.getId(items.get(position), position);
  }

  /** Receives the item of a tapped row. */
  public interface OnItemClickListener<T> {
    void onItemClick(T item);
  }

  /** Collects the factories (one per row type, first match wins) and the optional id generator. */
  public static class Builder<T> {
    private final List<ViewHolderFactory<? extends T>> factories = new ArrayList<>();
    private StableIdsGenerator<T> stableIdsGenerator;
    private Function2<CharSequence, List<T>, List<T>> filterFunction;

    public Builder<T> add(ViewHolderFactory<? extends T> factory) {
      factories.add(factory);
      return this;
    }

    public Builder<T> addFactory(ViewHolderFactory<? extends T> factory) {
      return add(factory);
    }

    public Builder<T> addViewHolderFactory(ViewHolderFactory<? extends T> factory) {
      return add(factory);
    }

    public Builder<T> viewHolderFactory(ViewHolderFactory<? extends T> factory) {
      return add(factory);
    }

    public Builder<T> setStableIdsGenerator(StableIdsGenerator<T> generator) {
      stableIdsGenerator = generator;
      return this;
    }

    public Builder<T> stableIdsGenerator(StableIdsGenerator<T> generator) {
      return setStableIdsGenerator(generator);
    }

    public Builder<T> withStableIds(StableIdsGenerator<T> generator) {
      return setStableIdsGenerator(generator);
    }

    /** The function the adapter's filter narrows the items with, given the search text. */
    public Builder<T> setFilter(Function2<CharSequence, List<T>, List<T>> filter) {
      filterFunction = filter;
      return this;
    }

    public TypedViewHolderAdapter<T> build() {
      return new TypedViewHolderAdapter<>(new ArrayList<>(factories), stableIdsGenerator, filterFunction);
    }
  }

  /** The same builder under the name the chained call sites use. */
  public static class Builder2<T> extends Builder<T> {
  }
}
