/*
 * Lets the user back up the app's data into a document or restore it from one. The export button
 * is enabled by the boolean that RepeatTextViewHelper reports for the two password fields. Both
 * buttons open a document picker built by BackupSAFAccess. onActivityResult passes the chosen Uri
 * to DataViewModel, with the typed password for export or with the password entered in
 * ImportPasswordDialog for import. The view model's loading and result LiveData drive the progress
 * indicator and a long toast.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import norlator.mobile.apothekeelixier.ui.commons.RepeatTextViewHelper
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * Saves all data into a password-encrypted file chosen in the document picker (the password typed
 * twice), or restores it from such a file (the password asked for in a dialog).
 */
class DataExportFragment : BaseFragment(R.layout.fragment_data_export) {

    @Inject
    lateinit var importDataPasswordScreen: ImportPasswordDialog

    @Inject
    lateinit var backupSAFAccess: BackupSAFAccess

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: DataViewModel
    private var passwordDisposable = Disposables.disposed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so a running export or import and its LiveData survive a
        // configuration change.
        viewModel = ViewModelProvider(this, factory).get(DataViewModel::class.java)
        val export = view.findViewById<View>(R.id.backup_export)
        // The callback's boolean alone decides whether export can be pressed; the comparison
        // itself happens inside RepeatTextViewHelper.
        RepeatTextViewHelper(view.findViewById(R.id.backup_password), view.findViewById(R.id.backup_password_repeat),
            VerificationCallbackListener { export.isEnabled = it })
        export.setOnClickListener {
            startActivityForResult(backupSAFAccess.exportIntent(), REQUEST_EXPORT)
        }
        view.findViewById<View>(R.id.backup_import).setOnClickListener {
            startActivityForResult(backupSAFAccess.importIntent(), REQUEST_IMPORT)
        }
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            view.findViewById<View>(R.id.backup_progress).visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.result.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without a Uri, for example when the picker was cancelled, the result goes to the default
        // handling and nothing starts.
        val uri: Uri = data?.data ?: return super.onActivityResult(requestCode, resultCode, data)
        // A Uri that arrives with a non-OK result is ignored as well.
        if (resultCode != Activity.RESULT_OK) return
        // The password is read from the field at this moment. Any request code other than
        // REQUEST_EXPORT is handled as an import.
        if (requestCode == REQUEST_EXPORT) {
            viewModel.export(requireView().findViewById<EditText>(R.id.backup_password).text.toString(), uri)
            return
        }
        // An earlier password dialog is dropped first, so only one import dialog is tracked at a
        // time.
        passwordDisposable.dispose()
        passwordDisposable = importDataPasswordScreen.showPasswordDialog { viewModel.import(it, uri) }
    }

    override fun onDestroyView() {
        passwordDisposable.dispose()
        super.onDestroyView()
    }

    private companion object {
        /**
         * These codes tell apart the two picker results that arrive in onActivityResult.
         */
        const val REQUEST_EXPORT = 1
        const val REQUEST_IMPORT = 2
    }
}
