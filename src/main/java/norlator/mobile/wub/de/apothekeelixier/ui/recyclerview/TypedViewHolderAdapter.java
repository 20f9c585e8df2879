package norlator.mobile.wub.de.apothekeelixier.ui.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows come from view holder factories: each item gets the view type of the
 * first factory whose item type it is an instance of. Stable ids are on when an id generator is set.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class TypedViewHolderAdapter<T> extends RecyclerView.Adapter<TypedViewHolder> {

  private final List<ViewHolderFactory<? extends T>> factories;
  private final StableIdsGenerator<T> stableIdsGenerator;
  private List<T> items = new ArrayList<>();

  protected TypedViewHolderAdapter(List<ViewHolderFactory<? extends T>> factories,
      StableIdsGenerator<T> stableIdsGenerator) {
    this.factories = factories;
    this.stableIdsGenerator = stableIdsGenerator;
    setHasStableIds(stableIdsGenerator != null);
  }

  /** The shown items; changing the list itself needs a notify call afterwards. */
  public List<T> getItems() {
    return items;
  }

  /** Shows the given items, animating the rows that came, went or moved. */
  public void setItems(List<T> newItems) {
    List<T> old = items;
    items = new ArrayList<>(newItems);
    DiffUtil.calculateDiff(new DiffCallback<>(old, items)).dispatchUpdatesTo(this);
  }

  public void updateItems(List<T> newItems) {
    setItems(newItems);
  }

  public List<T> currentItems() {
    return items;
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

  /** Collects the factories (one per row type, first match wins) and the optional id generator. */
  public static class Builder<T> {
    private final List<ViewHolderFactory<? extends T>> factories = new ArrayList<>();
    private StableIdsGenerator<T> stableIdsGenerator;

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

    public TypedViewHolderAdapter<T> build() {
      return new TypedViewHolderAdapter<>(new ArrayList<>(factories), stableIdsGenerator);
    }
  }

  /** The same builder under the name the chained call sites use. */
  public static class Builder2<T> extends Builder<T> {
  }
}
