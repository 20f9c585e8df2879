/*
 * Screen with no input of its own. It reads a list of Items from its start intent, shows a loading
 * state, and adds each item to the current cart through PreorderManager. It then shows a toast
 * with the number added and closes. On error it logs and closes without a toast. Its one
 * subscription is held in a field and disposed in onDestroy, so no result is delivered after the
 * activity is gone.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ActivityTransitionsKt;
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.LoadingLayout;
import norlator.mobile.wub.de.apothekeelixier.utils.ListParcelWrapper;
import norlator.mobile.wub.de.apothekeelixier.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.List;

import javax.inject.Inject;

import mobile.wub.de.ModauApotheke.R;

public class AddToCartActivity extends BaseActivity {

	/**
	 * Starts as an empty Disposable so dispose() can be called before any subscription exists.
	 */
	private Disposable disposable = Disposables.empty();

	@Inject
	PreorderManager preorderManager;

	public static Intent createIntent(Context context, List<Item> drugs) {
		return new Intent(context, AddToCartActivity.class)
				.putExtra("EXTRA_ITEM_LIST", new ListParcelWrapper(drugs));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		ActivityTransitionsKt.slideInFromBottom(this, false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityTransitionsKt.slideInFromBottom(this, false);
		setContentView(R.layout.activity_add_to_cart);

		LoadingLayout loadingLayout = findViewById(R.id.loading_layout);
		loadingLayout.setLoadingVisible(true);
		// drugsWrapper is null if the intent lacks the extra, so the activity must be started with
		// an intent built by createIntent, which writes the same key.
		ListParcelWrapper drugsWrapper = getIntent().getParcelableExtra(
				"EXTRA_ITEM_LIST");

		addItemsToCart(drugsWrapper.getListData());
	}

	@Override
	protected void onDestroy() {
		disposable.dispose();
		super.onDestroy();
	}

	private void addItemsToCart(List<Item> drugs) {
		// Drops any earlier subscription before the field is replaced.
		disposable.dispose();
		// flatMapSingle runs one addItemToCurrentCart per item, and count() emits once all of them
		// succeed. With items A, B and C the toast gets 3; an empty list gives 0. If any Single
		// fails, the error branch runs instead.
		disposable = Observable.fromIterable(drugs)
				.flatMapSingle(item -> preorderManager.addItemToCurrentCart(item))
				.count()
				.subscribe(success -> {
					Toast.makeText(AddToCartActivity.this, getString(R.string.preorder_added_multiple_drugs_toast,
							success), Toast.LENGTH_SHORT)
							.show();

					finish();
				}, error -> {
							Logger.logDebugThrowable("Error adding to cart", error);
							finish();
						}
				);
	}

}
