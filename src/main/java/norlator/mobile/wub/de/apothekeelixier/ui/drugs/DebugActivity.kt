/*
 * Debug screen that bulk-saves copies of one drug. Each button looks up the drug for the text
 * typed in the edit field and repeats it 100, 1,000 or 10,000 times. Every repeat is stored as a
 * favorite item under a random PZN, and a loading overlay stays up until the whole batch succeeds
 * or fails. A new press drops the previous run's subscription, and all work is disposed when the
 * activity is destroyed.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.LoadingLayout
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.Random
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

class DebugActivity : BaseActivity() {
	companion object {

		private const val SMALL_COUNT = 100
		private const val MEDIUM_COUNT = 1000
		private const val LARGE_COUNT = 10000

		fun start(context: Context) {
			context.startActivity(Intent(context, DebugActivity::class.java))
		}
	}

	private val disposables = CompositeDisposable()
	/**
	 * Created only when the first random PZN is generated, through the random getter.
	 */
	private val randomSource = lazy { Random() }

	@Inject
	lateinit var mDrugManager: DrugManager

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_debug)
		findViewById<Button>(ViewIds.debug_100_btn).setOnClickListener {
			// clear() disposes any running batch but leaves the container usable for the new one,
			// unlike dispose() in onDestroy.
			disposables.clear()
			disposables.add(insertDrugs(SMALL_COUNT))
		}
		findViewById<Button>(ViewIds.debug_1k_btn).setOnClickListener {
			disposables.clear()
			disposables.add(insertDrugs(MEDIUM_COUNT))
		}
		findViewById<Button>(ViewIds.debug_10k_btn).setOnClickListener {
			disposables.clear()
			disposables.add(insertDrugs(LARGE_COUNT))
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// After dispose(), the container disposes anything added later instead of keeping it.
		disposables.dispose()
	}

	private fun insertDrugs(count: Int): Disposable {
		// Shown before subscribing and hidden in both the success and error callbacks, so a failed
		// batch never leaves the overlay up.
		findViewById<LoadingLayout>(ViewIds.debug_loading_layout).setLoadingVisible(true)
		// One lookup fans out to count saves. count() collapses them into a single value, so
		// success runs once after the last save. Any failed lookup or save ends the chain and
		// shows a toast.
		return mDrugManager.getDrug(findViewById<EditText>(ViewIds.debug_pzn_edit).text.toString())
				.flatMapObservable(DrugRepeater(count))
				.flatMapSingle { drug: Drug -> mDrugManager.updateItem(createItem(drug)) }
				.count()
			.ioMain()
			.subscribe({
					findViewById<LoadingLayout>(ViewIds.debug_loading_layout).setLoadingVisible(false)
				},
				{
					Toast.makeText(this@DebugActivity, "Error ${it.message}", Toast.LENGTH_LONG).show()
					findViewById<LoadingLayout>(ViewIds.debug_loading_layout).setLoadingVisible(false)
				})
	}

	private val random: Random get() = randomSource.value

	private fun generateRandomPzn(): String {
		// nextInt(99999999) yields 0 to 99,999,998, so the result ranges from 10,000,000 to
		// 109,999,998.
		return (random.nextInt(99999999) + 10000000).toString()
	}

	private fun createItem(drug: Drug): Item {
		return Item().apply {
			// Each saved item holds its own copy of the drug, built with a fresh random PZN value.
			this.drug = drug.copy(generateRandomPzn())
			this.itemType = Item.ItemType.DRUG
			this.favorite = true
		}
	}

	// Emits the same drug count times
	private class DrugRepeater(private val count: Int) : Function<Drug, ObservableSource<out Drug>> {
		/**
		 * Ignores the index and returns the same drug instance every time.
		 */
		private class ConstantDrugMapper(private val drug: Drug) : Function<Int, Drug> {
			override fun apply(it: Int): Drug {
				return drug
			}
		}

		/**
		 * Count 100 emits indexes 0 to 99, each mapped to the one drug. Count 0 emits nothing, so
		 * the batch counts zero saves.
		 */
		override fun apply(drug: Drug) =
			Observable.fromIterable((0 until count)).map<Drug>(ConstantDrugMapper(drug))
	}
}
