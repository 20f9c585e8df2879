/*
 * Creates VoiceSearchViewModel instances from three use cases: RecordVoiceInputUseCase,
 * RecognitionUseCase and VoiceSamplesUseCase. Their providers are kept from construction. get()
 * resolves all three, and newInstance hands them to the view model constructor with the recording
 * use case first. No instance is kept, so each get() returns a new view model.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.RecognitionUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.RecordVoiceInputUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.VoiceSamplesUseCase;

import javax.inject.Provider;

public final class VoiceInputStateFactory implements Factory<VoiceSearchViewModel> {
    private final Provider<RecognitionUseCase> recognitionUseCaseProvider;
    private final Provider<RecordVoiceInputUseCase> recordVoiceInputUseCaseProvider;
    private final Provider<VoiceSamplesUseCase> voiceSamplesUseCaseProvider;

    /**
     * Takes the recording provider first, then recognition, then voice samples. The fields are
     * declared in another order, so match arguments to this signature and not to the field list.
     */
    public VoiceInputStateFactory(Provider<RecordVoiceInputUseCase> provider, Provider<RecognitionUseCase> provider2, Provider<VoiceSamplesUseCase> provider3) {
        this.recordVoiceInputUseCaseProvider = provider;
        this.recognitionUseCaseProvider = provider2;
        this.voiceSamplesUseCaseProvider = provider3;
    }

    public static VoiceInputStateFactory create(Provider<RecordVoiceInputUseCase> provider, Provider<RecognitionUseCase> provider2, Provider<VoiceSamplesUseCase> provider3) {
        return new VoiceInputStateFactory(provider, provider2, provider3);
    }

    public static VoiceSearchViewModel newInstance(RecordVoiceInputUseCase recordVoiceInputUseCase, RecognitionUseCase recognitionUseCase, VoiceSamplesUseCase voiceSamplesUseCase) {
        return new VoiceSearchViewModel(recordVoiceInputUseCase, recognitionUseCase, voiceSamplesUseCase);
    }

    @Override
    public VoiceSearchViewModel get() {
        return newInstance(this.recordVoiceInputUseCaseProvider.get(), this.recognitionUseCaseProvider.get(), this.voiceSamplesUseCaseProvider.get());
    }
}
