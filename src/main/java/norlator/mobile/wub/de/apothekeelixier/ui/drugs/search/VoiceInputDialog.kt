/*
 * Drives VoiceSearchViewModel from one record button and renders what it emits. state sets the
 * status text and the amplitude bar, recognizedTexts fills the phrase list, and errorEvent shows a
 * toast. Recording only toggles once RECORD_AUDIO is granted, either at once or from the
 * permission result. Tapping a phrase sends it to the first Callback found and closes the dialog.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import kotlinx.android.synthetic.main.dialog_voice_input.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.VoiceSearchViewModel.VoiceSearchState

/**
 * Records what the user says, has it recognized and lists the phrases heard; the phrase the user
 * picks goes to the parent, target or activity through Callback.
 */
class VoiceInputDialog : BaseDialogFragment(R.layout.dialog_voice_input) {

    interface Callback {
        fun onVoiceInputResult(text: String)
    }

    /**
     * Must be set before onViewCreated builds the view model with it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: VoiceSearchViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[VoiceSearchViewModel::class.java]

        voiceRecord.setOnClickListener { toggleRecording() }
        viewModel.state.observe(viewLifecycleOwner, Observer { showState(it) })
        // The amplitude is scaled to the bar's max and truncated; for example, 0.42 with a max of
        // 100 gives 42.
        viewModel.amplitude.observe(viewLifecycleOwner, Observer { voiceAmplitude.progress = (it * voiceAmplitude.max).toInt() })
        viewModel.recognizedTexts.observe(viewLifecycleOwner, Observer { showPhrases(it) })
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), R.string.voice_input_failed, Toast.LENGTH_SHORT).show()
        })
    }

    private fun toggleRecording() {
        // Without the microphone permission it is asked for first; the next tap records.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Requested through the fragment, so the answer comes back to
            // onRequestPermissionsResult below.
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
        } else {
            viewModel.toggleRecording()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked. A grant toggles recording right away, while a denial
        // or an unrelated request code does nothing.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            viewModel.toggleRecording()
        }
    }

    private fun showState(state: VoiceSearchState) {
        // Each VoiceSearchState maps to its own status text.
        voiceStatus.setText(when (state) {
            VoiceSearchState.IDLE -> R.string.voice_input_idle
            VoiceSearchState.LISTENING -> R.string.voice_input_listening
            VoiceSearchState.RECOGNIZING -> R.string.voice_input_recognizing
            VoiceSearchState.RESULTS -> R.string.voice_input_results
        })
        voiceAmplitude.visibleOrGone = state == VoiceSearchState.LISTENING
    }

    private fun showPhrases(phrases: List<String>) {
        voicePhrases.removeAllViews()
        if (phrases.isEmpty()) {
            // An empty result replaces the status text with the nothing-heard message and leaves
            // the list empty.
            voiceStatus.setText(R.string.voice_input_nothing_heard)
        }
        phrases.forEach { phrase ->
            val row = layoutInflater.inflate(R.layout.li_voice_phrase, voicePhrases, false) as TextView
            row.text = phrase
            row.setOnClickListener {
                // Reports first, then closes. If no Callback is found, the phrase is dropped but
                // the dialog still closes.
                findCallback()?.onVoiceInputResult(phrase)
                dismiss()
            }
            voicePhrases.addView(row)
        }
    }

    /**
     * Looked up in this order: parent fragment, target fragment, activity.
     */
    private fun findCallback() = (parentFragment as? Callback)
        ?: (targetFragment as? Callback)
        ?: (activity as? Callback)

    private companion object {
        // Request code matched in onRequestPermissionsResult.
        const val REQUEST_RECORD_AUDIO = 301
    }
}
